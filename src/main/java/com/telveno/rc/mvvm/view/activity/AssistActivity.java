/*
 * Shows a two-entry remote-assistance menu whose large title moves with the list and hands over to
 * a toolbar title that fades in once it has scrolled far enough. init builds the list, its
 * top-spacing decoration, the speech helper and an observer of the shared unread count.
 * initListeners sets the item click listener on adapter, which init creates, so init must have run
 * first. The scroll and overscroll callbacks each write one field, and updateTitle sums
 * overscrollY and scrollOffset to place both titles. Tapping an entry speaks a prompt and opens
 * Dial2Activity with an isController flag; the history link opens CallHistoryActivity.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.SpeechUtil;
import com.melvitix.tools.utils.ActivityNavigator;
import com.ui.view.util.MapUtil;
import com.melvitix.tools.analytics.Analytics;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ActivityAssistBinding;
import com.telveno.rc.mvvm.view.adapter.AssistAdapter;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.collections.CollectionsKt;

public final class AssistActivity extends BaseActivity {

    /**
     * Used both as the child index inside the list and as the adapter position of the first item.
     */
    public static final int DEFAULT_POSITION = 0;

    public AssistAdapter adapter;

    public SpeechUtil speechUtil;

    // Scroll distance after which the toolbar title fades in.
    public int titleShowOffset;

    /**
     * Last alpha given to the toolbar title, 0 or 1, kept so that an animation starts only when
     * the state flips.
     */
    public float titleAlpha;

    /**
     * How far the first visible child sits above its resting place, set by the scroll listener.
     */
    public float scrollOffset;

    /**
     * Overscroll distance from the spring layout, always zero or positive.
     */
    public float overscrollY;

    // Space reserved above the first list item.
    public int listTopOffset;

    @Override
    public ViewBinding inflateBinding() {
        ActivityAssistBinding inflate = ActivityAssistBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initListeners() {

        ((ActivityAssistBinding) getBinding()).tb.separatorView.setOnClickListener(this);

        ((ActivityAssistBinding) getBinding()).tvHistory.setOnClickListener(this);


        // Callback when the content is pulled out of bounds.
        ((ActivityAssistBinding) getBinding()).springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {

            @Override
            public void onOutOfBounds(float height) {

                // Only a negative pull is kept, stored as a positive offset.
                AssistActivity.this.overscrollY = height < 0 ? -height : 0;

                // Update the style and status of the title.
                updateTitle();
            }
        });


        // Listen for the scrolling position of the list to calculate the position of the title.
        ((ActivityAssistBinding) getBinding()).rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Distance the first visible child has moved above the reserved top space.
                View child = recyclerView.getChildAt(DEFAULT_POSITION);
                if (child != null) {
                    // Example: listTopOffset 222 and child top 172 give scrollOffset 50; an
                    // unscrolled list with child top 222 gives 0.
                    AssistActivity.this.scrollOffset = -(float) (child.getTop() - listTopOffset);
                    updateTitle();
                }
            }
        });

        adapter.onItemClickListener = (new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                // Positions follow the two entries passed to setData: 0 asks for help and 1 helps
                // others. Both open the same dial screen and differ only in the isController flag.
                switch (position) {
                    case 0:

                        Analytics.INSTANCE.track("Remote_AssistMe_click");
                        speechUtil.speak("请求协助");

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isController", false);
                        ActivityNavigator.startActivity(Dial2Activity.class, bundle);
                        break;
                    case 1:

                        Analytics.INSTANCE.track("Remote_AssistOthers_click");
                        speechUtil.speak("协助他人");

                        bundle = new Bundle();
                        bundle.putBoolean("isController", true);
                        ActivityNavigator.startActivity(Dial2Activity.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void init() {
        setImmersive(true);

        // Push the header below the status bar.
        View view = ((ActivityAssistBinding) getBinding()).fl;
        // The status bar height is looked up by its system resource name; getIdentifier returns 0
        // when no such resource exists.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);


        ((ActivityAssistBinding) getBinding()).tb.titleText.setText("远程协助");
        ((ActivityAssistBinding) getBinding()).tb.titleText.setAlpha(0f);

        // Created here because initListeners later attaches its click listener.
        adapter = new AssistAdapter(this);
        ((ActivityAssistBinding) getBinding()).rv.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityAssistBinding) getBinding()).rv.setAdapter(adapter);

        // Reserve space above the first item for the large title.
        ((ActivityAssistBinding) getBinding()).rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Add a margin to the data of the top section, which is used for moving to the title.
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager != null && manager.getPosition(view) == DEFAULT_POSITION) {

                    // Runs during layout, so it depends on the large title already being measured,
                    // since getHeight is 0 before layout. Example at density 3 with a title 120 px
                    // tall: listTopOffset = 120 + 102 = 222 and titleShowOffset = 120 + 39 = 159.
                    // Both values are recomputed whenever the first item's offsets are requested.
                    listTopOffset = ((ActivityAssistBinding) getBinding()).tvTitle.getHeight() + (int) (getResources().getDisplayMetrics().density * 34.0F);
                    outRect.top = listTopOffset;

                    titleShowOffset = ((ActivityAssistBinding) getBinding()).tvTitle.getHeight() + (int) (getResources().getDisplayMetrics().density * 13.0F);
                }
            }
        });


        // Two entries, so the click listener only ever sees positions 0 and 1.
        adapter.setData(CollectionsKt.arrayListOf("0", "1"));

        speechUtil = new SpeechUtil(this);

        // The observer follows this activity's lifecycle. Only a result with code 0 and non-null
        // data changes the history link; any other result leaves it as it is.
        AppState.unreadCount.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean bean = (Bean) o;
                if (bean.getCode() == 0) {
                    Integer unreadCount = (Integer) bean.getData();
                    if (unreadCount != null) {
                        // A positive count shows the missed-calls label and a badge with the
                        // count. Zero or less restores the connection-records label in the
                        // highlight color and hides the badge.
                        if (unreadCount > 0) {
                            ((ActivityAssistBinding) getBinding()).tvHistory.setText("未接记录");
                            ((ActivityAssistBinding) getBinding()).tvHistory.setTextColor(ContextCompat.getColor(AssistActivity.this, 2131034197));

                            ((ActivityAssistBinding) getBinding()).tvUnread.setVisibility(View.VISIBLE);
                            MapUtil.setBadge(((ActivityAssistBinding) getBinding()).tvUnread, "binding.tvUnread", unreadCount);
                        } else {
                            ((ActivityAssistBinding) getBinding()).tvHistory.setText("连接记录");
                            ((ActivityAssistBinding) getBinding()).tvHistory.setTextColor(ContextCompat.getColor(AssistActivity.this, R.color.color_highlight));

                            ((ActivityAssistBinding) getBinding()).tvUnread.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });

    }

    // Moves the large title with the list and fades the toolbar title in or out.
    private void updateTitle() {
        // Example with titleShowOffset 159: overscrollY 0 and scrollOffset 200 move the large
        // title up 200 px and fade the toolbar title to 1; scrolling back to 100 fades it to 0.
        float translateY = overscrollY + scrollOffset;
        ((ActivityAssistBinding) getBinding()).tvTitle.setTranslationY(-translateY);

        if (translateY > titleShowOffset) {
            // The alpha check stops a new animation from starting on every scroll event.
            if (titleAlpha != 1f) {
                titleAlpha = 1f;
                ((ActivityAssistBinding) getBinding()).tb.titleText.animate().alpha(titleAlpha).start();
            }
        } else {
            if (titleAlpha != 0f) {
                titleAlpha = 0f;
                ((ActivityAssistBinding) getBinding()).tb.titleText.animate().alpha(titleAlpha).start();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The separator view closes the screen, and the history link opens the call history.
        switch (v.getId()) {
            case R.id.separatorView:
                finish();
                break;
            case R.id.tv_history:

                Analytics.INSTANCE.track("ConnectionRecord_click");
                ActivityNavigator.startActivity(CallHistoryActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The speech helper lives only as long as this activity.
        speechUtil.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.track("Remote_view");
    }
}
