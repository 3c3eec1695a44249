/*
 * SegmentedView creates one of these callbacks per segment to draw a single label, given the
 * possibly truncated text and its width. It centers the text within the segment at index and draws
 * it in textColor. It then draws the text again in selectedTextColor, with an alpha that falls as
 * animatedPosition moves away from index, so the label crossfades as the indicator slides.
 */
package com.telveno.rc.mvvm.view.widget;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// 先以普通颜色绘制文字，再按与当前选中位置的距离以选中颜色叠加绘制
public final class SegmentedItemDrawer extends Lambda implements Function2 {
  public final int index;
  public final float textBaseline;
  public final SegmentedView view;
  public final Canvas canvas;

  public SegmentedItemDrawer(int index, float textBaseline, SegmentedView view, Canvas canvas) {
    super(2);
    this.index = index;
    this.textBaseline = textBaseline;
    this.view = view;
    this.canvas = canvas;
  }

  @Override
  public Object invoke(Object realText, Object width) {
    String text = (String) realText;
    float textWidth = ((Number) width).floatValue();
    float left = (float) this.index * this.view.itemWidth;
    float x = (this.view.itemWidth - textWidth) / (float) 2 + left;
    this.view.textPaint.setColor(this.view.textColor);
    this.view.textPaint.setAlpha(255);
    Canvas target = this.canvas;
    if (target != null) {
      target.drawText(text, x, this.textBaseline, this.view.textPaint);
    }

    this.view.textPaint.setColor(this.view.selectedTextColor);
    // At animatedPosition 1.25, segment 1 gets alpha 191 and segment 2 gets 63; any segment a full
    // step or more away gets 0.
    float alphaFraction = (float) 1 - Math.abs(this.view.animatedPosition
        - (float) this.index);
    this.view.textPaint.setAlpha(alphaFraction > (float) 0 ? (int) (255 * alphaFraction) : 0);
    target = this.canvas;
    if (target != null) {
      target.drawText(text, left + (this.view.itemWidth - textWidth) / (float) 2,
          this.textBaseline, this.view.textPaint);
    }

    return Unit.INSTANCE;
  }
}
