// Stand-in for the old Android support library's Fragment (see FragmentActivity.java beside it):
// Glide 3 asks whether what it is given is one; nothing here is.
package android.support.v4.app;

public class Fragment {
}
