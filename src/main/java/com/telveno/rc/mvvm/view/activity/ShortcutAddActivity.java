/*
 * A screen that offers shortcut types in a two-column grid under a full-width header, with a title
 * that fades in once the content has moved far enough. init pads the frame below the status bar,
 * hides the title, creates the adapter and grid, and loads one header followed by four shortcut
 * items. It also sets the fade threshold to 55dp. initListeners feeds spring overscroll and list
 * scroll into the shared overscrollY and scrollY fields, and each change calls updateTitleAlpha.
 * It also adds per-column spacing and routes item clicks to ShortcutAddItemClickListener.
 * initListeners reads the adapter, so it throws unless init has assigned it first.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import app.shortcut.item.HeaderItem;
import app.shortcut.item.ShortcutItem;
import com.melvitix.tools.analytics.Analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ActivityShortcutAddBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.view.adapter.ShortcutAddAdapter;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAddActivity extends BaseActivity
{
    /**
     * Created in init. The span lookup, the item decoration and the click wiring all read it
     * through requireAdapter or a null check.
     */
    public ShortcutAddAdapter adapter;
    /**
     * Overscroll distance, never negative. It is set on every spring callback and reset to 0 when
     * the offset is not negative.
     */
    public float overscrollY;
    /**
     * Running total of every dy the list has reported since the scroll listener was added, so
     * scrolling back up subtracts from it.
     */
    public float scrollY;
    /**
     * The last alpha the title was animated to, 0 or 1. It starts at 0, which matches the alpha of
     * 0 that init gives the title.
     */
    public float titleAlpha;
    /**
     * Threshold in pixels, set in init. At density 3 it is 55 × 3 = 165px.
     */
    public float titleThreshold;

    /**
     * Throws instead of returning null when the adapter is read before init has created it.
     */
    public static final ShortcutAddAdapter requireAdapter(ShortcutAddActivity shortcutAddActivity) {
        final ShortcutAddAdapter adapter = shortcutAddActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    // Fades the toolbar title in once the content has moved past the threshold, and out again below it.
    public static final void updateTitleAlpha(final ShortcutAddActivity shortcutAddActivity) {
        // Overscroll and list scroll add up, so pulling the spring past the bottom and scrolling the
        // list both count toward the threshold.
        if (shortcutAddActivity.overscrollY + shortcutAddActivity.scrollY > shortcutAddActivity.titleThreshold) {
            // An animation starts only when the target alpha actually changes, so a run of scroll
            // events past the threshold does not restart the fade each time.
            if (shortcutAddActivity.titleAlpha != 1.0f) {
                shortcutAddActivity.titleAlpha = 1.0f;
                ((ActivityShortcutAddBinding) shortcutAddActivity.getBinding()).titleBinding.titleText.animate().alpha(shortcutAddActivity.titleAlpha).start();
            }
        }
        else if (shortcutAddActivity.titleAlpha != 0.0f) {
            shortcutAddActivity.titleAlpha = 0.0f;
            ((ActivityShortcutAddBinding) shortcutAddActivity.getBinding()).titleBinding.titleText.animate().alpha(shortcutAddActivity.titleAlpha).start();
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // Each required child is looked up in turn below, and the binding is built only if every
        // lookup succeeds.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_shortcut_add, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.frameLayout;
        final FrameLayout frameLayout = (FrameLayout)inflate.findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.springLayout;
                final SpringLayout springLayout = (SpringLayout)inflate.findViewById(R.id.springLayout);
                if (springLayout != null) {
                    id = R.id.titleBinding;
                    final View titleView = inflate.findViewById(R.id.titleBinding);
                    if (titleView != null) {
                        final ViewTitleBinding viewTitleBinding = ViewTitleBinding.bind(titleView);
                        final ActivityShortcutAddBinding activityShortcutAddBinding = new ActivityShortcutAddBinding((ConstraintLayout)inflate, frameLayout, recyclerView, springLayout, viewTitleBinding);
                        Intrinsics.checkNotNullExpressionValue(activityShortcutAddBinding, "ActivityShortcutAddBinding.inflate(layoutInflater)");
                        return activityShortcutAddBinding;
                    }
                }
            }
        }
        // Reached when any lookup above returns null. The message names the resource of that first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void initListeners() {
        ((ActivityShortcutAddBinding) this.getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivityShortcutAddBinding) this.getBinding()).springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(final float offset) {
                final ShortcutAddActivity activity = ShortcutAddActivity.this;
                float overscrollY;
                // A negative offset becomes a positive overscroll distance, for example -30 gives
                // 30. Any offset of 0 or more clears it.
                if (offset < 0.0f) {
                    overscrollY = -offset;
                }
                else {
                    overscrollY = 0.0f;
                }
                activity.overscrollY = overscrollY;
                ShortcutAddActivity.updateTitleAlpha(activity);
            }
        });
        ((ActivityShortcutAddBinding) this.getBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                final ShortcutAddActivity activity = ShortcutAddActivity.this;
                // dy is signed, so this keeps the list's net vertical offset, which is added to
                // overscrollY in updateTitleAlpha.
                activity.scrollY += dy;
                ShortcutAddActivity.updateTitleAlpha(activity);
            }
        });
        ((ActivityShortcutAddBinding) this.getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(rect, view, recyclerView, state);
                // Parity assumes the single header sits at position 0, so position 1 falls in the
                // left column and position 2 in the right.
                final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                if (requireAdapter(ShortcutAddActivity.this).getItems().get(childAdapterPosition) instanceof ShortcutItem) {
                    final int column = childAdapterPosition % 2;
                    if (column == 1) {
                        final Context context = ShortcutAddActivity.this;
                        Objects.requireNonNull(context);
                        Intrinsics.checkNotNullParameter(context, "context");
                        final Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                        // A left-column item gets a 10dp inset on its left edge. At density 2 that
                        // is 20px.
                        rect.left = (int)(10.0f * resources.getDisplayMetrics().density);
                    }
                    else if (column == 0) {
                        final Context context2 = ShortcutAddActivity.this;
                        Objects.requireNonNull(context2);
                        Intrinsics.checkNotNullParameter(context2, "context");
                        final Resources resources2 = context2.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
                        // A right-column item gets its 10dp inset on the right edge. Header items
                        // skip all of this because of the instanceof check above.
                        rect.right = (int)(10.0f * resources2.getDisplayMetrics().density);
                    }
                    else if (requireAdapter(ShortcutAddActivity.this).getItemCount() - childAdapterPosition <= 2) {
                        final Context context3 = ShortcutAddActivity.this;
                        Objects.requireNonNull(context3);
                        Intrinsics.checkNotNullParameter(context3, "context");
                        final Resources resources3 = context3.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
                        rect.bottom = (int)(48.0f * resources3.getDisplayMetrics().density);
                    }
                }
            }
        });
        final ShortcutAddAdapter adapter = this.adapter;
        if (adapter != null) {
            // Clicks go to a listener that opens a different activity for each shortcut type.
            adapter.setClickListener(new ShortcutAddItemClickListener());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
    
    @Override
    public void init() {
        this.setImmersive(true);
        final FrameLayout fl = ((ActivityShortcutAddBinding) this.getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        Intrinsics.checkNotNullParameter((Context)this, "context");
        Intrinsics.checkNotNullParameter(fl, "view");
        Intrinsics.checkNotNullParameter((Context)this, "context");
        // The platform's status_bar_height dimen supplies the top padding, so the frame's content
        // starts below the status bar. An identifier of 0 means the resource was not found.
        final int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize;
        if (identifier > 0) {
            dimensionPixelSize = this.getResources().getDimensionPixelSize(identifier);
        }
        else {
            dimensionPixelSize = -1;
        }
        fl.setPadding(0, dimensionPixelSize, 0, 0);
        final TextView title = ((ActivityShortcutAddBinding) this.getBinding()).titleBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(title, "binding.tb.title");
        title.setText((CharSequence)"\u521b\u5efa\u5feb\u6377\u6307\u4ee4");
        final TextView title2 = ((ActivityShortcutAddBinding) this.getBinding()).titleBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(title2, "binding.tb.title");
        // The title starts invisible and only fades in through updateTitleAlpha once the threshold
        // is crossed.
        title2.setAlpha(0.0f);
        this.adapter = new ShortcutAddAdapter(this);
        final GridLayoutManager layoutManager = new GridLayoutManager((Context)this, 2);
        // A header takes both columns and every other item takes one, so each header fills its own
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                int spanSize;
                if (requireAdapter(ShortcutAddActivity.this).getItems().get(position) instanceof HeaderItem) {
                    spanSize = 2;
                }
                else {
                    spanSize = 1;
                }
                return spanSize;
            }
        });
        final RecyclerView rv = ((ActivityShortcutAddBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setLayoutManager(layoutManager);
        final RecyclerView rv2 = ((ActivityShortcutAddBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        final ShortcutAddAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rv2.setAdapter(adapter);
        // Positions come out as header 0 and shortcuts 1 to 4, which is the layout the item
        // decoration's parity test relies on.
        final ArrayList list = new ArrayList();
        list.add(new HeaderItem("\u9009\u62e9\u521b\u5efa\u7c7b\u578b"));
        list.add(new ShortcutItem(null));
        list.add(new ShortcutItem(null));
        list.add(new ShortcutItem(null));
        list.add(new ShortcutItem(null));
        final ShortcutAddAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.replaceItems(list);
            Intrinsics.checkNotNullParameter((Context)this, "context");
            final Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // The threshold is set after the items are loaded, and it is measured in the same
            // pixels as the scroll and overscroll values it is compared with.
            this.titleThreshold = resources.getDisplayMetrics().density * 55.0f;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
    
    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The separator is the only view handled here, and a tap on it closes the screen.
        if (view.getId() == R.id.separatorView) {
            this.finish();
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen from another activity reports a view
        // again.
        Analytics.track("ShortcutAdd_view");
    }
}
