/*
 * Clips an image view's drawing to a circle or a rounded rectangle and can stroke a border along
 * the same outline. The constructor reads the shape, the per-corner radii (each falling back to a
 * shared radius), the border width and the border color from styled attributes. onSizeChanged
 * stores the size. onDraw rebuilds the path on every frame, clips to it, lets AppCompatImageView
 * draw, and then strokes the border. The radius and shape setters only store values, which take
 * effect on the next draw.
 */
package com.telveno.rc.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telveno.rc.R;

/*
 *
 * 圆角 图片 包括圆形
 */
public final class RoundImageView extends AppCompatImageView {
  public final Path path = new Path();
  public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public boolean circle = true;
  public int borderColor = -1;
  public float radiusTopLeft;
  public float radiusTopRight;
  public float radiusBottomLeft;
  public float radiusBottomRight;
  public float borderWidth;
  public float radius;
  //    四个角的圆角半径
  public final float[] radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
  public RectF rect = new RectF();
  public int height;
  public int width;

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
      // When attributes are present, circle defaults to false, unlike the field's initial true,
      // which stays in place when attrs is null.
      circle = array.getBoolean(14, false);
      radiusTopLeft =
          array.getDimension(18, radius = array.getDimension(15, 0.0F));
      radiusTopRight = array.getDimension(19, radius);
      radiusBottomLeft =
          array.getDimension(16, radius);
      radiusBottomRight =
          array.getDimension(17, radius);
      borderWidth = array.getDimension(13, 0.0F);
      this.setBorderColor(array.getColor(12, -1));
      array.recycle();
    }

    borderPaint.setStyle(Paint.Style.STROKE);
    // The stroke is twice borderWidth because the clip removes the outer half of a stroke centered
    // on the path, leaving borderWidth visible inside the shape.
    borderPaint.setStrokeWidth(this.borderWidth * (float) 2);
    borderPaint.setColor(borderColor);
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (canvas != null) {
      // Saving here lets the restore at the end drop the clip, so it applies only to this draw.
      canvas.save();
    }

    path.reset();
    if (circle) {
      float r = (float) width / 2.0F;
      float cy = (float) height / 2.0F;
      // The circle is centered in the view with the shorter half-side as its radius: a 200x100
      // view gets center (100, 50) and radius 50. This overwrites the stored radius field.
      radius = Math.min(r, cy);
      path.addCircle(r, cy, radius, Path.Direction.CW);
    } else {
//            设置为控件大小的矩形
      rect.set(0.0F, 0.0F, (float) width, (float) height);
//            获取圆角
      float tl = radiusTopLeft;
      float tr = radiusTopRight;
      float br = radiusBottomRight;
      float bl = radiusBottomLeft;
//            设置圆角半径
      radii[0] = tl;
      radii[1] = tl;
      radii[2] = tr;
      radii[3] = tr;
      radii[4] = br;
      radii[5] = br;
      radii[6] = bl;
      radii[7] = bl;
      this.path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    if (canvas != null) {
      canvas.clipPath(path);
    }
//        调用ImageView（父类）的onDraw()
    super.onDraw(canvas);
//        绘制边框
    if (borderWidth > 0 && canvas != null) {
      canvas.drawPath(path, borderPaint);
    }

    if (canvas != null) {
      canvas.restore();
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The size is cached here because onDraw builds the path from these fields.
    width = w;
    height = h;
  }


  public final int getBorderColor() {
    return this.borderColor;
  }

  /**
   * Unlike the other setters, this one updates the paint and requests a redraw immediately.
   */
  public final void setBorderColor(int value) {
    borderColor = value;
    borderPaint.setColor(value);
    invalidate();
  }

  public final float getBorderWidth() {
    return this.borderWidth;
  }

  /**
   * Stores the value; onDraw compares it with zero to decide whether to stroke the border.
   */
  public final void setBorderWidth(float value) {
    borderWidth = value;
  }


  public final float getRadius() {
    return this.radius;
  }

  /**
   * In circle mode, onDraw replaces this with the computed radius. The rounded rectangle is shaped
   * by the four corner fields, not by this one.
   */
  public final void setRadius(float value) {
    radius = value;
  }

  public final float getRadiusBottomLeft() {
    return this.radiusBottomLeft;
  }

  public final void setRadiusBottomLeft(float value) {
    radiusBottomLeft = value;
  }

  public final float getRadiusBottomRight() {
    return this.radiusBottomRight;
  }

  public final void setRadiusBottomRight(float value) {
    radiusBottomRight = value;
  }

  public final void setCircle(boolean value) {
    circle = value;
  }

  public final float getRadiusTopLeft() {
    return this.radiusTopLeft;
  }

  public final void setRadiusTopLeft(float value) {
    radiusTopLeft = value;
  }

  public final float getRadiusTopRight() {
    return this.radiusTopRight;
  }

  public final void setRadiusTopRight(float value) {
    radiusTopRight = value;
  }

}
