// Stand-in for the Android support library's Fragment, which Maven Central does not serve: Glide 3
// names it in Glide.with's overloads, so it must load. The app uses androidx; nothing makes one.
package android.support.v4.app;

public class Fragment {
}
