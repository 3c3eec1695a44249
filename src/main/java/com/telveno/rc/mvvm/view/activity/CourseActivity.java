/*
 * Shows a scrollable course list whose large header text moves up with the list and hands over to
 * a faded-in toolbar title. init builds the adapter, item decoration and view model and starts the
 * load; onCourseLoaded fills the adapter. initListeners feeds two scroll sources, spring
 * over-scroll and list scroll, into shared offset fields. updateTitleBar combines those fields
 * each time either one changes. Item taps speak the title and open a detail or sub-list screen
 * depending on the course type.
 */
package com.telveno.rc.mvvm.view.activity;

import lib.app.core.mvvm.contract.CourseCallback;
import lib.app.core.mvvm.contract.CourseListPresenter;
import com.melvitix.tools.utils.SpeechUtil;
import com.melvitix.tools.utils.ToastUtil;
import com.melvitix.tools.utils.ActivityNavigator;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.melvitix.tools.analytics.Analytics;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ActivityCourseBinding;
import com.telveno.rc.databinding.ItemCourseBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.model.bean.CourseBean;
import com.telveno.rc.mvvm.view.adapter.CourseAdapter;
import com.telveno.rc.mvvm.viewmodel.CourseViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CourseActivity extends BaseActivity implements CourseCallback {

    public static final int ZERO_INDEX = 0;
    public SpeechUtil speechUtil;
    public CourseListPresenter dataLoader;
    public CourseAdapter adapter;
    /**
     * Over-scroll distance from the spring layout, kept non-negative; it is added to scrollOffset
     * to give the header's total upward shift.
     */
    public float overScrollOffset;
    /**
     * How far the list has scrolled past its resting position, measured from the first item's top.
     */
    public float scrollOffset;
    /**
     * Top gap given to the first item, set by the item decoration: header height plus 34dp.
     */
    public int topInset;
    /**
     * Shift beyond which the toolbar title shows: header height plus 13dp. With density 2 and a
     * 60px header, topInset is 128 and the threshold is 86.
     */
    public int titleThreshold;
    /**
     * Last alpha target sent to the toolbar title, so an animation starts only when the target
     * flips.
     */
    public float titleAlpha;

    /**
     * Moves the large title with the list and fades the toolbar title in once it has scrolled past the threshold.
     */
    public static final void updateTitleBar(final CourseActivity activity) {
        // The header is translated by minus the total shift, so it slides up exactly as far as the
        // content has moved.
        final float top = activity.overScrollOffset + activity.scrollOffset;
        final TextView messageTv = ((ActivityCourseBinding) activity.getBinding()).emptyText;
        messageTv.setTranslationY(-top);
        if (top > activity.titleThreshold) {
            // Scroll callbacks fire many times per gesture, and restarting the fade on each one
            // would keep resetting it.
            if (activity.titleAlpha != 1.0f) {
                activity.titleAlpha = 1.0f;
                ((ActivityCourseBinding) activity.getBinding()).titleBinding.titleText.animate().alpha(activity.titleAlpha).start();
            }
        } else {
            if (activity.titleAlpha != 0.0f) {
                activity.titleAlpha = 0.0f;
                ((ActivityCourseBinding) activity.getBinding()).titleBinding.titleText.animate().alpha(activity.titleAlpha).start();
            }
        }
    }

    @Override
    public void onError(@NonNull final Throwable e) {

    }

    @Override
    public void onCourseLoaded(@NonNull final Bean<CourseBean> bean) {
        // A code of 0 is treated as success; any other code shows the server message instead.
        if (bean.getCode() == 0) {
            final CourseBean headlineBean = bean.getData();
            if (headlineBean != null) {
                // A null body or null list leaves the adapter's current data untouched.
                final List<CourseBean> mergeData = headlineBean.getList();
                if (mergeData != null) {
                    adapter.setData(mergeData);
                }
            }
        } else {
            ToastUtil.INSTANCE.show(bean.getMessage());
        }
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding() {
        // Each required view is looked up in turn; a null result at any step falls through to the
        // exception below.
        final View root = getLayoutInflater().inflate(2131492902, null, false);
        // Tracks which required view was missing for the error message
        int missingId = R.id.frameLayout;
        final FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.springLayout;
                final SpringLayout springLayout = (SpringLayout) root.findViewById(R.id.springLayout);
                if (springLayout != null) {
                    missingId = R.id.titleBinding;
                    final View titleView = root.findViewById(R.id.titleBinding);
                    if (titleView != null) {
                        final ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleView);
                        missingId = 2131297146;
                        final TextView titleText = (TextView) root.findViewById(2131297146);
                        if (titleText != null) {
                            return new ActivityCourseBinding((ConstraintLayout) root, frameLayout,
                                    recyclerView, springLayout, titleBinding, titleText);
                        }
                    }
                }
            }
        }
        // missingId is updated before every lookup, so it names the first view that was not found.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ActivityCourseBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivityCourseBinding) getBinding()).springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(final float offset) {
                // Only negative offsets count, taken as their magnitude; positive offsets reset
                // the shift to 0.
                overScrollOffset = offset < 0 ? -offset : 0;
                updateTitleBar(CourseActivity.this);
            }
        });
        ((ActivityCourseBinding) getBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the top visible child matters, because only the first adapter item carries
                // a measurable offset.
                final View topView = recyclerView.getChildAt(ZERO_INDEX);
                if (topView != null) {
                    if (recyclerView.getChildAdapterPosition(topView) == ZERO_INDEX) {
                        // Resting top equals topInset, giving 0; if the first item's top is at 28
                        // with a topInset of 128, the offset is 100.
                        scrollOffset = -(float) (topView.getTop() - topInset);
                    } else {
                        // Once the first item has left the screen its top can't be read, so the
                        // offset is held at least at topInset, which is above titleThreshold and
                        // keeps the toolbar title shown.
                        scrollOffset = Math.max(scrollOffset, topInset);
                    }
                    updateTitleBar(CourseActivity.this);
                }
            }
        });
        // adapter is created in init, so init has to have run before this assignment.
        adapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable final View view, final Object itemBinding, final Object itemData, final int position) {
                final ItemCourseBinding binding = (ItemCourseBinding) itemBinding;
                final CourseBean bean = (CourseBean) itemData;
                final String content = bean.getTitle();
                if (content != null) {
                    speechUtil.speak(content);
                }
                final Bundle bundle = new Bundle();
                // Both target screens receive the tapped bean under the key "bean".
                bundle.putParcelable("bean", bean);
                if (bean.getType() == 1) {
                    ActivityNavigator.startActivity(CourseDetailActivity.class, bundle);
                } else {
                    // The analytics event is sent only when the title is non-null, but navigation
                    // to the list screen happens either way.
                    final String id = bean.getTitle();
                    if (id != null) {
                        final Iterable entries = MapsKt.mapOf(TuplesKt.to("Course_sort", id)).entrySet();
                        final JSONObject properties = new JSONObject();
                        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            try {
                                properties.put((String) entry.getKey(), entry.getValue());
                            } catch (Exception e) {
                                // an entry that cannot be stored is skipped
                            }
                        }
                        Analytics.track("CourseList1_click", properties);
                    }
                    ActivityNavigator.startActivity(CourseListActivity.class, bundle);
                }
            }
        };
    }

    @Override
    public void init() {
        setImmersive(true);
        // Padding this container by the status bar height keeps the title below the status bar in
        // immersive mode.
        final View statusBar = ((ActivityCourseBinding) getBinding()).frameLayout;
        // Top padding equal to the system status bar height
        final int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBar.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        ((ActivityCourseBinding) getBinding()).titleBinding.titleText.setText("\u624b\u673a\u6559\u7a0b");
        ((ActivityCourseBinding) getBinding()).titleBinding.titleText.setAlpha(0);
        adapter = new CourseAdapter(this);
        ((ActivityCourseBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityCourseBinding) getBinding()).recyclerView.setAdapter(adapter);
        ((ActivityCourseBinding) getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);
                if (position == ZERO_INDEX) {
                    // Header height is read during layout, so both values are refreshed whenever
                    // the first item is laid out.
                    topInset = ((ActivityCourseBinding) getBinding()).emptyText.getHeight() + (int) (getResources().getDisplayMetrics().density * 34.0F);
                    outRect.top = topInset;
                    titleThreshold = ((ActivityCourseBinding) getBinding()).emptyText.getHeight() + (int) (getResources().getDisplayMetrics().density * 13.0F);

                    outRect.bottom = ZERO_INDEX;
                } else if (position == adapter.getItemCount() - 1){
                    outRect.top = ZERO_INDEX;
                    outRect.bottom = (int) (getResources().getDisplayMetrics().density * 50.0F);
                }
            }
        });

        // The view model comes from ViewModelProvider, so it outlives configuration changes.
        final ViewModel model = new ViewModelProvider(this).get(CourseViewModel.class);
        final BaseViewModel viewModel = (BaseViewModel) model;
        // Attaching this activity routes load results back through the CourseCallback methods.
        viewModel.attachView(this);
        dataLoader = (CourseListPresenter) viewModel;
        dataLoader.loadCourse("0");
        // speechUtil is created here and released in onDestroy, so item taps rely on init having
        // run.
        speechUtil = new SpeechUtil(this);
    }

    @Override
    public void onClick(@Nullable final View view) {
        // Only the separator view is registered with this listener; a tap on it closes the screen.
        final Integer id = view != null ? view.getId() : null;
        if (id != null) {
            if (id == R.id.separatorView) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        speechUtil.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen logs a new view event.
        Analytics.track("CourseList1_view");
    }
}
