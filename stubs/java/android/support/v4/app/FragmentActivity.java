// Empty stand-in for the support library's FragmentActivity: Glide 3.7.0 names the class.
// Nothing may extend it, or Glide takes a path that needs the real library.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
