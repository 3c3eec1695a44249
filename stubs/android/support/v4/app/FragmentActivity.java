// Stand-in for the Android support library's FragmentActivity, which Glide 3 refers to (the support
// library is not on Maven Central). No screen here is one, so Glide takes its android.app paths.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
