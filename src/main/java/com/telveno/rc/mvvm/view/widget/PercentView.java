/*
 * Draws a horizontal progress bar made of a rounded track centered vertically and a rounded fill
 * covering progress out of maxValue of the width. A "progress%" label is right-aligned inside the
 * fill when it fits. onMeasure records width, height and an 18dp stroke width, all of which onDraw
 * reads, and setPosition updates progress and requests a redraw.
 */
package com.telveno.rc.mvvm.view.widget;

import com.telveno.rc.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/*
 *  百分比进度条控件
 */
public final class PercentView extends View {

  public Paint paint;
  public int backgroundColor;
  public int progressColor;
  public int textColor;
  public int textSize;
  //  进度
  public int progress = 0;
  //    总比例
  public int maxValue = 100;

  public int strokeWidth;
  public int width;
  public int height;

  public PercentView(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    paint.setAntiAlias(true);

    backgroundColor = ContextCompat.getColor(context, 2131034218);
    progressColor = ContextCompat.getColor(context, 2131034197);
    textColor = ContextCompat.getColor(context, R.color.color_text_dark);
    // The text size is 14dp converted to pixels by the screen density.
    textSize = (int) (14 * context.getResources().getDisplayMetrics().density);

    progress = 0;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

//        绘制成透明背景，而不是白色背景
    canvas.drawColor(0);

//        绘制背景槽
    paint.setStrokeWidth(strokeWidth);

    paint.setColor(backgroundColor);

//        绘制背景槽的矩形，上下各偏移 （strokeWidth / 2.0f）px，两头为半圆形。
    float rectTop = (float) height / 2.0f - (float) strokeWidth / 2.0f;
    float rectBottom = (float) height / 2.0f + (float) strokeWidth / 2.0f;
    canvas.drawRoundRect(0.0f, rectTop, (float) width, rectBottom, (float) strokeWidth / 2.0f,
        (float) strokeWidth / 2.0f, paint);
//        进度 > 0 才绘制进度
    if (progress > 0) {
      paint.setColor(progressColor);
//            绘制进度矩形
      float position = 1.0f * (float) width / (float) maxValue * (float) progress;
      canvas.drawRoundRect(0.0f, rectTop, position, rectBottom, (float) strokeWidth / 2.0f,
          (float) strokeWidth / 2.0f, paint);
      paint.setTextSize(textSize);
      String text = progress + "%";
      float textWidth = paint.measureText(text);
      // The label is drawn only when the fill is longer than one stroke plus the text width, so
      // short fills stay unlabeled.
      if (position > (float) strokeWidth + textWidth) {
        paint.setColor(textColor);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This baseline centers the font box on height / 2, using the font's top and bottom
        // metrics.
        float baseLine =
            (float) height / 2.0f + ((fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.bottom);
        // The right edge of the text sits half a stroke inside the end of the fill, clear of the
        // rounded cap.
        canvas.drawText(text,
            position - textWidth - (float) strokeWidth / 2.0f, baseLine,
            paint);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
//        宽度
    width = MeasureSpec.getSize(widthMeasureSpec);
//        高度
    height = MeasureSpec.getSize(heightMeasureSpec);
    Context context = this.getContext();
    Resources resources = context.getResources();
    // The stroke is fixed at 18dp and is recomputed on every measure pass.
    int strokeWidth = (int) (18 * resources.getDisplayMetrics().density);
    this.strokeWidth = strokeWidth;

    ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
//        当布局为wrap_content并且高度小于槽的粗细时，处理成为槽的固定高度
    if (layoutParams.height == -2 || height < this.strokeWidth) {
      height = this.strokeWidth;
      setMeasuredDimension(width, strokeWidth);
    }
  }

  /**
   * Takes a progress value in the same units as maxValue.
   */
  public final void setPosition(int i) {
    this.progress = i;
    this.invalidate();
  }

}
