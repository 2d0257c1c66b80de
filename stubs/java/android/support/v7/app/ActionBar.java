// Replacement for the support library's ActionBar: the app only declares a field of this type.
package android.support.v7.app;

public abstract class ActionBar {
}
