/*
 * Lets the normal ScrollView measurement run, then measures the children and sums their heights.
 * It overrides its own height only when that sum falls outside a density-scaled range. The width
 * becomes the size of the incoming width spec.
 */
package com.telveno.rc.mvvm.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 子视图总高度超出74dp到121dp范围时,把自身高度限制在该范围内的ScrollView
 */
public final class VersionScrollView extends ScrollView {
	public VersionScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super result stays in place when the children's total is inside the range. Only a
        // total outside the range replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        Intrinsics.checkNotNullExpressionValue(getContext(), "context");
        Intrinsics.checkNotNullParameter(getContext(), "context");
        Resources resources = getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Converts dp to pixels by display density, then truncates. At density 2.75 the bounds are
        // 203 px (74 dp) and 332 px (121 dp).
        int minHeight = (int) (resources.getDisplayMetrics().density * 74.0f);
        Intrinsics.checkNotNullExpressionValue(getContext(), "context");
        Intrinsics.checkNotNullParameter(getContext(), "context");
        Resources resources2 = getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        int maxHeight = (int) (resources2.getDisplayMetrics().density * 121.0f);
        int childCount = getChildCount();
        int totalHeight = 0;
        // Sums every child's measured height. For example, at density 2.75, children of 150 and
        // 250 px total 400, which is above 332, so the height becomes 332. A total of 100 would be
        // raised to 203.
        for(int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(i)");
            totalHeight += childAt.getMeasuredHeight();
        }
        
        if(totalHeight < minHeight) {
        	setMeasuredDimension(width, minHeight);
        } else if(totalHeight > maxHeight) {
        	setMeasuredDimension(width, maxHeight);
        }
    }
}
