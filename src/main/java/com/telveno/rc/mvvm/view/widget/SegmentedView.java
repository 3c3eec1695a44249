/*
 * Draws a segmented selector: a rounded background, a shadowed rounded indicator spanning one
 * equal-width segment at animatedPosition, and one label per entry in textList, with an ellipsis
 * when a label does not fit. Labels come from a comma-separated styled attribute or from
 * setMTextList. A touch down computes the tapped segment and animates from animatedPosition toward
 * it over 200 ms, through a ValueAnimator whose listeners are registered in the constructor;
 * setPosition jumps without animating. onDraw recomputes itemWidth, and dispatchTouchEvent relies
 * on the value from the last draw.
 */
package com.telveno.rc.mvvm.view.widget;

import app.ui.misc.widget.segmented.listener.SegmentedAnimatorListener;
import app.ui.misc.widget.segmented.listener.SegmentedUpdateListener;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.telveno.rc.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SegmentedView extends View {
  public final Paint backgroundPaint;
  public int backgroundColor;
  public float cornerRadius;
  public final Paint selectedPaint;
  public int selectedColor;
  public float indicatorRadius;
  public float indicatorPadding;
  public final Paint textPaint;
  public int textColor;
  public int selectedTextColor;
  public float textSize;
  public float textBaseline;
  public float itemSpacing;
  public List<String> textList;
  public int position;
  public float animatedPosition;
  public final ValueAnimator animator;
  public OnSelectedListener onSelectedListener;
  public int width;
  public int height;
  public float itemWidth;

  public SegmentedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    backgroundPaint = new Paint(1);
    backgroundColor = -7829368;
    selectedPaint = new Paint(1);
    selectedColor = -1;
    textPaint = new Paint(1);
    textColor = -7829368;
    selectedTextColor = -16777216;
    animator = new ValueAnimator();
    if (attrs != null) {
      TypedArray array =
          this.getContext().obtainStyledAttributes(attrs, R.styleable.SegmentedView);
      this.backgroundColor = array.getColor(0, -7829368);
      this.selectedColor = array.getColor(2, -1);
      this.textColor = array.getColor(7, -7829368);
      this.selectedTextColor = array.getColor(8, -16777216);
      this.cornerRadius = array.getDimension(1, 0.0F);
      this.indicatorRadius = array.getDimension(4, 0.0F);
      this.indicatorPadding = array.getDimension(3, 0.0F);
      this.itemSpacing = array.getDimension(9, 0.0F);
      this.textSize = array.getDimension(10, 32.0F);
      String text = array.getString(6);
      // The text attribute is split on commas into the segment labels, so "Day,Week,Month" yields
      // three segments. The labels must be set before the position, because setPosition checks the
      // position against the list size.
      this.setMTextList(text != null ? CollectionsKt.toList(StringsKt.split(text, new String[]{","}, false, 0)) : null);
      this.setPosition(array.getInt(5, 0));
      array.recycle();
    }

    animator.setDuration(200L);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(
        new SegmentedUpdateListener(this));
    animator.addListener(
        new SegmentedAnimatorListener(this));
  }

  public final List<String> getMTextList() {
    return this.textList;
  }

  public final OnSelectedListener getOnSelectedListener() {
    return this.onSelectedListener;
  }

  public final void setOnSelectedListener(OnSelectedListener listener) {
    this.onSelectedListener = listener;
  }

  public final int getPosition() {
    return this.position;
  }

  public final void setPosition(int position) {
    // Ignores positions at or beyond the list size, and any position while textList is null. A
    // valid position also resets animatedPosition, so the indicator jumps there without animating.
    if (this.textList != null && position < this.textList.size()) {
      this.position = position;
      this.animatedPosition = (float) position;
      this.postInvalidate();
    }

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.width = MeasureSpec.getSize(widthMeasureSpec);
    this.height = MeasureSpec.getSize(heightMeasureSpec);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event != null && event.getAction() == 0) {
      // Computes the tapped segment index from the x coordinate: with itemWidth 100, x 250 gives
      // 2. It is kept as a float so it can be compared with animatedPosition.
      float target = (int) (event.getX() / this.itemWidth);
      // A tap on the segment already under the indicator starts no animation.
      if (target != this.animatedPosition) {
        // Cancelling first lets a tap that arrives mid-animation restart from the current
        // animatedPosition.
        this.animator.cancel();
        ValueAnimator valueAnimator = this.animator;
        // Animates a float named "values" from the current position to the target; the listeners
        // registered in the constructor get each frame.
        PropertyValuesHolder values =
            PropertyValuesHolder.ofFloat(
                "values", new float[]{this.animatedPosition, target});
        valueAnimator.setValues(values);
        this.animator.start();
      }
    }

    // Always passes the event on to the superclass; this method does not consume the tap.
    return super.dispatchTouchEvent(event);
  }

  /**
   * A null list is still stored but does not trigger a redraw.
   */
  public final void setMTextList(List<String> list) {
    this.textList = list;
    if (list != null) {
      this.postInvalidate();
    }

  }

  // 逐个去掉末尾字符并加上省略号，直到宽度小于 maxWidth
  public final void truncateText(
      String text, float maxWidth, Function2<? super String, ? super Float, Unit> callback) {
    // Blank text is reported as an empty string with width 0.
    if (StringsKt.isBlank(text)) {
      callback.invoke("", 0f);
    } else {
      // Drops one trailing character per call, so "Monthly" tries "Monthl..." and then "Month..."
      // until the width is under maxWidth.
      String realText = text.substring(0, text.length() - 1);
      String showText = realText + "...";
      float textWidth = textPaint.measureText(showText);
      if (textWidth < maxWidth) {
        callback.invoke(showText, textWidth);
      } else {
        this.truncateText(realText, maxWidth, callback);
      }
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.backgroundPaint.setColor(this.backgroundColor);
    if (canvas != null) {
      canvas.drawRoundRect(
          0.0F,
          0.0F,
          (float) this.width,
          (float) this.height,
          this.cornerRadius,
          this.cornerRadius,
          this.backgroundPaint);
    }

    List<String> texts = this.textList;
    if (texts != null) {
      // itemWidth is recomputed on every draw, and dispatchTouchEvent uses the latest value.
      this.itemWidth = (float) this.width / (float) texts.size();
      // The shadow blur equals indicatorPadding and is shifted down by half of it, so the padding
      // leaves room for the shadow around the indicator.
      this.selectedPaint.setShadowLayer(
          this.indicatorPadding,
          0.0F,
          this.indicatorPadding / (float) 2,
          ContextCompat.getColor(this.getContext(), R.color.color_segmented_shadow));
      this.selectedPaint.setColor(this.selectedColor);
      // The indicator follows the fractional animatedPosition: at 1.5 with itemWidth 100 it spans
      // 150 to 250 before padding is applied.
      float left = this.animatedPosition * this.itemWidth;
      float right = left + this.itemWidth;
      if (canvas != null) {
        canvas.drawRoundRect(
            left + this.indicatorPadding,
            this.indicatorPadding,
            right - this.indicatorPadding,
            (float) this.height - this.indicatorPadding,
            this.indicatorRadius,
            this.indicatorRadius,
            this.selectedPaint);
      }

      this.textPaint.setTextSize(this.textSize);
      float textHeight =
          this.textPaint.getFontMetrics().bottom - this.textPaint.getFontMetrics().top;
      // The offset from the vertical center to the baseline that centers the font box; it is added
      // to height / 2 below.
      this.textBaseline =
          textHeight / 2F - this.textPaint.getFontMetrics().bottom;
      float baseline =
          (float) this.height / 2.0F + this.textBaseline;
      // The space left for a label after padding and spacing on both sides; itemWidth 120 with
      // padding 4 and spacing 10 leaves 92.
      float maxWidth =
          this.itemWidth
              - this.indicatorPadding * 2F
              - this.itemSpacing * 2F;

      for (int index = 0; index < texts.size(); ++index) {
        String text = texts.get(index);
        // A new drawer is created for each label and carries its index and the shared baseline.
        Function2 drawer = new SegmentedItemDrawer(index, baseline, this, canvas);
        float textWidth = this.textPaint.measureText(text);
        // Labels that fit are drawn as they are; the others go through truncateText, which calls
        // the same drawer with the shortened text.
        if (textWidth < maxWidth) {
          drawer.invoke(text, textWidth);
        } else {
          this.truncateText(text, maxWidth, drawer);
        }
      }
    }

  }

  public interface OnSelectedListener {
    void onItemSelected(int position);
  }
}
