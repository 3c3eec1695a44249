package com.telveno.rc.mvvm.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * One step of VipScrollBanner's ticker: both rows move up by the banner's height, the lower row
 * taking the upper row's place; then the rows go back to their places showing the next two
 * messages, and the step is posted again after a pause.
 */
public final class BannerScrollTask implements Runnable {
    private static final long PAUSE = 2000L;
    private static final long DURATION = 500L;

    private final VipScrollBanner banner;

    public BannerScrollTask(VipScrollBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        final View current = banner.binding0.rootView;
        final View next = VipScrollBanner.getBinding1(banner).rootView;
        final float height = banner.getHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(current, View.TRANSLATION_Y, 0F, -height),
                ObjectAnimator.ofFloat(next, View.TRANSLATION_Y, height, 0F));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                banner.showMessageAt(banner.currentIndex + 1);
                current.setTranslationY(0F);
                next.setTranslationY(banner.getHeight());
                banner.postDelayed(BannerScrollTask.this, PAUSE);
            }
        });
        set.start();
    }
}
