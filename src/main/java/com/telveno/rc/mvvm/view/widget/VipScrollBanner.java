/*
 * Builds 30 randomly generated membership messages once, at construction, and shows them through
 * two stacked copies of the same item layout. showMessageAt puts message i in binding0 and the
 * following message, wrapping to 0, in binding1, so the pair always holds two consecutive entries.
 * Once both rows are added, the constructor posts a BannerScrollTask, which reaches binding1
 * through getBinding1.
 */
package com.telveno.rc.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telveno.rc.databinding.ItemVipScrollBannerBinding;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VipScrollBanner extends FrameLayout {
    public static final int INITIAL_INDEX = 0;
    public final int messageCount = 30;
    /**
     * Filled only in the constructor, so it holds exactly messageCount entries once construction
     * finishes.
     */
    public final ArrayList<String> messages = new ArrayList<>();
    public final ArrayList<Integer> phonePrefixes = CollectionsKt.arrayListOf(133, 153, 180, 181, 189, 177, 173, 149, 130, 131, 132, 155, 156, 145, 185, 186, 176, 175, 134, 135, 136, 137, 138, 139, 150, 151, 152, 157, 158, 159, 182, 183, 184, 187, 188, 147, 178);
    public ItemVipScrollBannerBinding binding0;
    public ItemVipScrollBannerBinding binding1;
    public int currentIndex;
    public int previousIndex;

    /**
     * Expects a non-negative i; any index at or past the end resets to 0. With 30 messages, i = 29
     * puts entry 29 in binding0 and entry 0 in binding1, while i = 30 resets and shows entries 0
     * and 1.
     */
    public final void showMessageAt(int i) {
        if (i >= this.messages.size()) {
            i = 0;
        }
        this.currentIndex = i;
        ItemVipScrollBannerBinding itemVipScrollBannerBinding = this.binding0;
        TextView textView = itemVipScrollBannerBinding.textView;
        textView.setText(this.messages.get(this.currentIndex));
        int nextIndex = this.currentIndex + 1;
        if (nextIndex >= this.messages.size()) {
            nextIndex = 0;
        }
        ItemVipScrollBannerBinding itemVipScrollBannerBinding2 = this.binding1;
        TextView textView2 = itemVipScrollBannerBinding2.textView;
        textView2.setText(this.messages.get(nextIndex));
    }

    public VipScrollBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int i = 0;
        while (i < this.messageCount) {
            ArrayList<String> arrayList = this.messages;
            // Masked phone number: random prefix, "****", then four random digits
            StringBuilder line = new StringBuilder("用户");
            // until(0, size) excludes size, so the chosen index is always a valid position in
            // phonePrefixes.
            line.append(this.phonePrefixes.get(RangesKt.random(RangesKt.until(0, this.phonePrefixes.size()), Random.Default)).intValue());
            line.append("****");
            StringBuilder sb = new StringBuilder();
            // IntRange(0, 9) includes both ends and the loop runs for digit 0 to 3, giving four
            // digits, each from 0 to 9.
            for (int digit = 0; digit <= 3; digit++) {
                sb.append(RangesKt.random(new IntRange(0, 9), Random.Default));
            }
            String digits = sb.toString();
            line.append(digits);
            line.append("开通了");
            ArrayList<String> periods = CollectionsKt.arrayListOf("月度", "年度", "永久");
            Random.Default random = Random.Default;
            // The list always has three entries here, so this branch cannot run, and nextInt(3)
            // picks index 0, 1 or 2.
            if (periods.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int periodIndex = random.nextInt(periods.size());
            line.append((String) periods.get(periodIndex));
            line.append("会员");
            arrayList.add(line.toString());
            i++;
        }
        // Both rows are inflated without a parent and only added as children later, binding1 last,
        // so the FrameLayout draws it above binding0.
        ItemVipScrollBannerBinding inflatedBinding0 = ItemVipScrollBannerBinding.inflate(LayoutInflater.from(getContext()));
        this.binding0 = inflatedBinding0;
        ItemVipScrollBannerBinding inflatedBinding1 = ItemVipScrollBannerBinding.inflate(LayoutInflater.from(getContext()));
        this.binding1 = inflatedBinding1;
        // Text is set before the rows are added; currentIndex is still 0 here, so entries 0 and 1
        // are shown first.
        showMessageAt(this.currentIndex);
        ItemVipScrollBannerBinding itemVipScrollBannerBinding = this.binding0;
        addView(itemVipScrollBannerBinding.rootView);
        ItemVipScrollBannerBinding itemVipScrollBannerBinding2 = this.binding1;
        addView(itemVipScrollBannerBinding2.rootView);
        // post queues the task on the view's message queue, so it runs after the constructor has
        // returned rather than during it.
        post(new BannerScrollTask(this));
    }

    // Accessor used by the scroll task
    public static final ItemVipScrollBannerBinding getBinding1(VipScrollBanner banner) {
        return banner.binding1;
    }
}
