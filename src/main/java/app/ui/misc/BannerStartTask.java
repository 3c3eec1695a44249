package app.ui.misc;

import com.telveno.rc.mvvm.view.activity.VipActivity;
import com.telveno.rc.mvvm.view.widget.VipScrollBanner;

/**
 * Posted by the VIP page once its banner is laid out: puts the banner's lower row below its bottom
 * edge, out of sight, where the ticker (BannerScrollTask) moves it up from. Only the banner is
 * needed for that; the page is what posts it.
 */
public final class BannerStartTask implements Runnable {
    private final VipScrollBanner banner;

    public BannerStartTask(VipScrollBanner banner, VipActivity activity) {
        this.banner = banner;
    }

    @Override
    public void run() {
        VipScrollBanner.getBinding1(banner).rootView.setTranslationY(banner.getHeight());
    }
}
