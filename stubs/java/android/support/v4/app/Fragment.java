// Empty stand-in for the support library's Fragment: Glide 3.7.0 names the class.
package android.support.v4.app;

public class Fragment {
}
