/*
 * Handles clicks on a CourseDetailSwitchView. When the view is not locked, the listener flips its
 * checked state and then restarts the view's own animator with three properties that run from the
 * old state to the new one. Those properties are values (between uncheckedValue and checkedValue),
 * progress (between 0 and 1) and rotate (between 0 and 90).
 */
package app.ui.misc;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import com.telveno.rc.mvvm.view.widget.CourseDetailSwitchView;

public final class CourseSwitchClickListener implements View.OnClickListener {
    public final CourseDetailSwitchView switchView;

    @Override
    public final void onClick(View view) {
        CourseDetailSwitchView switchView = this.switchView;
        if (!switchView.locked) {
            switchView.setChecked(true ^ switchView.checked);
            boolean checked;
            CourseDetailSwitchView switchView2 = this.switchView;
            ValueAnimator valueAnimator = switchView2.animator;
            if (valueAnimator != null) {
                // A running animation is cancelled before its values are replaced, so the new run
                // starts cleanly from the new start values.
                valueAnimator.cancel();
            }
            checked = switchView2.checked;
            // setChecked has already flipped checked, so the start value belongs to the opposite
            // state. For example, after switching on, values run from uncheckedValue to
            // checkedValue, progress from 0 to 1 and rotate from 0 to 90.
            PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("values", new float[]{checked ? switchView2.uncheckedValue : switchView2.checkedValue, checked ? switchView2.checkedValue : switchView2.uncheckedValue});
            checked = switchView2.checked;
            PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat("progress", new float[]{checked ? 0.0f : 1.0f, !checked ? 0.0f : 1.0f});
            checked = switchView2.checked;
            PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofFloat("rotate", new float[]{checked ? 0.0f : 90.0f, checked ? 90.0f : 0.0f});
            valueAnimator = switchView2.animator;
            // If the view has no animator, the state still flips, but nothing animates.
            if (valueAnimator != null) {
                valueAnimator.setValues(new PropertyValuesHolder[]{valuesHolder, progressHolder, rotateHolder});
            }
            ValueAnimator valueAnimator2 = switchView2.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.start();
            }
        }
    }

    public CourseSwitchClickListener(CourseDetailSwitchView courseDetailSwitchView) {
        super();
        this.switchView = courseDetailSwitchView;
    }
}
