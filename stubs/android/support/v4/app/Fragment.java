// Stand-in for the Android support library's Fragment, which Glide 3 refers to (the support library
// is not on Maven Central). No page here is one, so Glide takes its other paths.
package android.support.v4.app;

public class Fragment {
}
