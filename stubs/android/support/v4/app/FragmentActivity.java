// Stand-in for the Android support library's FragmentActivity, which Maven Central does not serve:
// Glide 3 tests a context against it before it takes an Activity. The app's activities are androidx.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
