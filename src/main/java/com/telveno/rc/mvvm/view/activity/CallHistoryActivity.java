/*
 * Shows call history in two tabs, each a CallHistoryFragment with type 1 or 2, which
 * FragmentSwitcher swaps in a single container when the segmented control changes. The chosen tab
 * is stored in SharedPreferences, so init can restore it and show the same fragment when the
 * screen opens again. On destroy an EventMessage with code 6001 and value 1 is posted on the
 * default EventBus.
 */
package com.telveno.rc.mvvm.view.activity;

import android.content.Context;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.utils.FragmentSwitcher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ActivityCallHistoryBinding;
import com.telveno.rc.mvvm.view.fragment.CallHistoryFragment;
import com.telveno.rc.mvvm.view.widget.SegmentedView;
import com.melvitix.tools.base.BaseActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

public final class CallHistoryActivity extends BaseActivity {

    public FragmentSwitcher fragmentUtil;

    /**
     * Index into the fragment list: 0 for type 1 and 1 for type 2.
     */
    public int selectedPosition;

    @Override
    public ViewBinding inflateBinding() {
        ActivityCallHistoryBinding inflate = ActivityCallHistoryBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initListeners() {
        ((ActivityCallHistoryBinding) getBinding()).tb.separatorView.setOnClickListener(this);

        ((ActivityCallHistoryBinding) getBinding()).segmentedView.setOnSelectedListener(new SegmentedView.OnSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Selecting the tab that is already shown does nothing: nothing is written and the
                // fragment is not switched.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    CallHistoryActivity.saveCurrentPosition(CallHistoryActivity.this, selectedPosition);
                    fragmentUtil.showFragment(selectedPosition);
                }
            }
        });
    }

    @Override
    public void init() {
        setImmersive(true);

        // Push the header below the status bar.
        View view = ((ActivityCallHistoryBinding) getBinding()).fl;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        CallHistoryFragment first = new CallHistoryFragment();
        first.type = 1;
        CallHistoryFragment second = new CallHistoryFragment();
        second.type = 2;
        // The list order fixes the tab positions that selectedPosition and the segmented control
        // use.
        ArrayList<CallHistoryFragment> fragments = CollectionsKt.arrayListOf(first, second);
        fragmentUtil = new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.fl_container);

        // Falls back to 0 when nothing is stored. The control is set before showFragment so that
        // the highlighted tab and the content agree.
        selectedPosition = getCurrentPosition(this);
        ((ActivityCallHistoryBinding) getBinding()).segmentedView.setPosition(selectedPosition);
        fragmentUtil.showFragment(selectedPosition);

    }


    // The selected tab is kept in a preferences file named after this screen.
    private static void saveCurrentPosition(Activity activity, int position) {
        // The same string serves as both the preferences file name and the key; apply writes it
        // asynchronously.
        String name = activity.getLocalClassName() + ".position";
        SharedPreferences.Editor editor = activity.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putInt(name, position);
        editor.apply();
    }

    private static int getCurrentPosition(Activity activity) {
        String name = activity.getLocalClassName() + ".position";
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(name, 0);
    }

    @Override
    public void onClick(View v) {
        // A null view leaves id null, so the click is ignored.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.separatorView) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new EventMessage<>(6001, Long.valueOf(1L)));
    }
}
