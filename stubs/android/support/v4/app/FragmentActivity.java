// Stand-in for the old Android support library's FragmentActivity, which this AndroidX build can't
// have beside AndroidX: Glide 3 (built against the support library) asks whether a Context it is
// given is one before it picks its request manager. No screen here is one, so Glide takes the
// plain Activity or application path, as it does for AndroidX screens in a jetified build.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
