/*
 * Draws a folded-corner page effect over the children of a FrameLayout. onSizeChanged puts corner
 * point F at the bottom-right and point A one pixel inside it, and updateCurvePoints derives the
 * fold's other points from those two. dispatchDraw builds pathB, the flat page area, from those
 * points and clips the children to it. It then fills the flap polygon pathC and adds gradient and
 * blurred shadows along the fold. All geometry sits in shared mutable PointF and Path fields, so
 * updateCurvePoints must run after any change to A or F and before the next draw.
 */
package com.telveno.rc.app.widget.read;

import app.core.ui.widget.read.gesture.PageGestureListener;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

public final class RoundLayout2 extends FrameLayout {
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG. Right alignment makes each point label end at its point
    * rather than start there.
    */
   public final Paint textPaint = new Paint(1);
   public PointF pointA = new PointF();
   /**
    * updateCurvePoints replaces pointB and pointK with new objects but updates the other points in
    * place, so a reference to pointB or pointK taken earlier goes stale.
    */
   public PointF pointB = new PointF();
   public PointF pointC = new PointF();
   public PointF pointD = new PointF();
   public PointF pointE = new PointF();
   public PointF pointF = new PointF();
   public PointF pointG = new PointF();
   public PointF pointH = new PointF();
   public PointF pointI = new PointF();
   public PointF pointJ = new PointF();
   public PointF pointK = new PointF();
   public final Paint edgePaint = new Paint(1);
   public final Path pathB = new Path();
   public final Path pathC = new Path();
   public final Path shadowPath = new Path();
   public final Paint shadowPaint = new Paint(1);
   public final int gradientStartColor = Color.parseColor("#FF000000");
   public final int gradientEndColor = Color.parseColor("#80000000");
   public final int shadowColor = Color.parseColor("#40000000");
   public final BlurMaskFilter blurFilter = new BlurMaskFilter(32.0F, BlurMaskFilter.Blur.NORMAL);
   public int width;
   public int height;
   /**
    * Only dispatchDraw reads this: zero or below picks getPathBFromBottomRight, anything above
    * picks getPathBFromTopRight.
    */
   public float offset;
   public float unusedScale;
   public GestureDetectorCompat gestureDetector;
   public int unusedExtra;
   public static final int ORIGIN = 0;

   public RoundLayout2(Context context, AttributeSet attrs) {
      super(context, attrs);
      new Paint(1);
      this.textPaint.setColor(-65536);
      this.textPaint.setTextSize(64.0F);
      this.textPaint.setTextAlign(Paint.Align.RIGHT);
      this.edgePaint.setColor(-256);
      this.gestureDetector = new GestureDetectorCompat(this.getContext(), new PageGestureListener(this));
   }

   /**
    * After reset the path starts at the origin because there is no moveTo. It runs down the left
    * edge to (0,h), out to C, curves through control E to B, goes straight to A and K, curves
    * through H to J, then goes up to (w,0) and closes, leaving the corner near F outside the path.
    */
   private final Path getPathBFromBottomRight() {
      this.pathB.reset();
      this.pathB.lineTo(0.0F, (float)this.height);
      this.pathB.lineTo(this.pointC.x, this.pointC.y);
      this.pathB.quadTo(this.pointE.x, this.pointE.y, this.pointB.x, this.pointB.y);
      this.pathB.lineTo(this.pointA.x, this.pointA.y);
      this.pathB.lineTo(this.pointK.x, this.pointK.y);
      this.pathB.quadTo(this.pointH.x, this.pointH.y, this.pointJ.x, this.pointJ.y);
      this.pathB.lineTo((float)this.width, 0.0F);
      this.pathB.close();
      return this.pathB;
   }

   /**
    * Same fold outline, but the path goes from the origin straight to C, and after J runs through
    * (w,h) and (0,h) before closing, so the left-out region is bounded by the top edge instead.
    */
   private final Path getPathBFromTopRight() {
      this.pathB.reset();
      this.pathB.lineTo(this.pointC.x, this.pointC.y);
      this.pathB.quadTo(this.pointE.x, this.pointE.y, this.pointB.x, this.pointB.y);
      this.pathB.lineTo(this.pointA.x, this.pointA.y);
      this.pathB.lineTo(this.pointK.x, this.pointK.y);
      this.pathB.quadTo(this.pointH.x, this.pointH.y, this.pointJ.x, this.pointJ.y);
      this.pathB.lineTo((float)this.width, (float)this.height);
      this.pathB.lineTo(0.0F, (float)this.height);
      this.pathB.close();
      return this.pathB;
   }

   private final Path getPathC() {
      this.pathC.reset();
      this.pathC.moveTo(this.pointI.x, this.pointI.y);
      this.pathC.lineTo(this.pointD.x, this.pointD.y);
      this.pathC.lineTo(this.pointB.x, this.pointB.y);
      this.pathC.lineTo(this.pointA.x, this.pointA.y);
      this.pathC.lineTo(this.pointK.x, this.pointK.y);
      this.pathC.close();
      return this.pathC;
   }

   // Intersection of the line through p1 and p2 with the line through p3 and p4.
   public final PointF intersect(PointF p1, PointF p2, PointF p3, PointF p4) {
      // Determinant form of line intersection. Parallel lines give a zero denominator, which
      // yields Infinity or NaN from float division instead of an exception. Example: (0,0)-(2,2)
      // with (0,2)-(2,0) gives det2Div 0, det1Div -4, denominator 8 and both numerators 8, so the
      // result is (1,1).
      float x1 = p1.x;
      float y1 = p1.y;
      float x2 = p2.x;
      float y2 = p2.y;
      float x3 = p3.x;
      float y3 = p3.y;
      float x4 = p4.x;
      float y4 = p4.y;
      float dx1 = x1 - x2;
      float det1Div = x3 * y4 - x4 * y3;
      float dx2 = x3 - x4;
      float det2Div = x1 * y2 - x2 * y1;
      float dy1 = y1 - y2;
      float dy2 = y3 - y4;
      float denominator = dx2 * dy1 - dx1 * dy2;
      float xNumerator = dx1 * det1Div - dx2 * det2Div;
      float yNumerator = dy1 * det1Div - det2Div * dy2;
      return new PointF(xNumerator / denominator, yNumerator / denominator);
   }

   /**
    * Draws in layers, each within its own save/restore so one clip never leaks into the next:
    * clipped children, flap, two gradient shadows, then the blurred shadow.
    */
   @Override
   public void dispatchDraw(Canvas canvas) {
      if (canvas != null) {
         canvas.save();
   }

      if (this.offset <= 0.0F) {
         this.getPathBFromBottomRight();
      } else {
         this.getPathBFromTopRight();
   }

      // Children and labels are limited to pathB, so nothing under the folded corner is painted
      // with page content.
      if (canvas != null) {
         canvas.clipPath(this.pathB);
   }

      if (canvas != null) {
         // Fills the clipped area opaquely before the children draw, so whatever lies beneath does
         // not show through the flat page.
         canvas.drawColor(-1);
   }

      super.dispatchDraw(canvas);
      if (canvas != null) {
         // Labels are drawn while the pathB clip is active, so a point outside the flat page gets
         // no visible label.
         canvas.drawText("a", this.pointA.x, this.pointA.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("f", this.pointF.x, this.pointF.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("g", this.pointG.x, this.pointG.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("e", this.pointE.x, this.pointE.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("h", this.pointH.x, this.pointH.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("c", this.pointC.x, this.pointC.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("j", this.pointJ.x, this.pointJ.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("b", this.pointB.x, this.pointB.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("k", this.pointK.x, this.pointK.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("d", this.pointD.x, this.pointD.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.drawText("i", this.pointI.x, this.pointI.y, this.textPaint);
   }

      if (canvas != null) {
         canvas.restore();
   }

      // pathC is rebuilt even without a canvas, so the field always matches the current points.
      this.getPathC();
      if (canvas != null) {
         canvas.save();
   }

      if (canvas != null) {
         // Taking DIFFERENCE with pathB and then intersecting with pathC paints only the part of
         // the flap not covered by the flat page.
         canvas.clipPath(this.pathB, Region.Op.DIFFERENCE);
   }

      if (canvas != null) {
         canvas.clipPath(this.pathC);
   }

      if (canvas != null) {
         canvas.drawPath(this.pathC, this.edgePaint);
   }

      if (canvas != null) {
         canvas.restore();
   }

      // Triangle C, E, H and J, spanning the fold line, is the area the gradient shadows can
      // cover.
      this.shadowPath.reset();
      this.shadowPath.moveTo(this.pointC.x, this.pointC.y);
      this.shadowPath.lineTo(this.pointE.x, this.pointE.y);
      PointF point1 = new PointF(this.pointH.x, this.pointH.y);
      // When H falls above or below the view, it is moved along line E-H onto the top or bottom
      // edge.
      if (point1.y < 0.0F) {
         point1 = this.intersect(this.pointE, point1, new PointF(0.0F, 0.0F), new PointF((float)this.width, 0.0F));
      } else if (point1.y > (float)this.height) {
         point1 = this.intersect(this.pointE, point1, new PointF(0.0F, (float)this.height), new PointF((float)this.width, (float)this.height));
      }

      this.shadowPath.lineTo(point1.x, point1.y);
      PointF point2 = new PointF(this.pointJ.x, this.pointJ.y);
      // J is only moved, along line C-J onto the top or bottom edge, once it lies more than one
      // view height beyond that edge.
      if (point2.y < (float)(-this.height)) {
         point2 = this.intersect(this.pointC, point2, new PointF(0.0F, 0.0F), new PointF((float)this.width, 0.0F));
      } else if (point2.y > (float)(this.height * 2)) {
         point2 = this.intersect(this.pointC, point2, new PointF(0.0F, (float)this.height), new PointF((float)this.width, (float)this.height));
      }

      this.shadowPath.lineTo(point2.x, point2.y);
      this.shadowPath.close();
      this.shadowPaint.reset();
      // The gradient axis runs from where line A-F meets line C-J to G. If A-F coincides with C-J,
      // both numerators and the denominator are 0, the result is NaN, and both gradient shadows
      // are skipped.
      PointF intersection1 = this.intersect(this.pointA, this.pointF, this.pointC, this.pointJ);
      if (!Float.isNaN(intersection1.x) && !Float.isNaN(intersection1.y)) {
         // Fades from gradientStartColor to transparent (0). It is drawn only outside both pathB
         // and pathC, so it shades the area the corner uncovers.
         LinearGradient gradient1 = new LinearGradient(intersection1.x, intersection1.y, this.pointG.x, this.pointG.y, this.gradientStartColor, 0, Shader.TileMode.CLAMP);
         this.shadowPaint.setShader(gradient1);
         if (canvas != null) {
            canvas.save();
   }

         if (canvas != null) {
            canvas.clipPath(this.pathB, Region.Op.DIFFERENCE);
   }

         if (canvas != null) {
            canvas.clipPath(this.pathC, Region.Op.DIFFERENCE);
   }

         if (canvas != null) {
            canvas.drawPath(this.shadowPath, this.shadowPaint);
   }

         if (canvas != null) {
            canvas.restore();
   }

         // Reverse direction with the lighter gradientEndColor, clipped to the flap minus the flat
         // page, so it shades the flap's underside near the fold.
         LinearGradient gradient2 = new LinearGradient(this.pointG.x, this.pointG.y, intersection1.x, intersection1.y, this.gradientEndColor, 0, Shader.TileMode.CLAMP);
         this.shadowPaint.setShader(gradient2);
         if (canvas != null) {
            canvas.save();
   }

         if (canvas != null) {
            canvas.clipPath(this.pathC);
   }

         if (canvas != null) {
            canvas.clipPath(this.pathB, Region.Op.DIFFERENCE);
   }

         if (canvas != null) {
            canvas.drawPath(this.shadowPath, this.shadowPaint);
   }

         if (canvas != null) {
            canvas.restore();
   }
      }

      // Quadrilateral A, E, G, H around the fold line, blurred with a 32-pixel normal mask and
      // clipped to pathB, so the shadow falls only on the flat page.
      this.shadowPath.reset();
      this.shadowPath.moveTo(this.pointA.x, this.pointA.y);
      this.shadowPath.lineTo(this.pointE.x, this.pointE.y);
      this.shadowPath.lineTo(this.pointG.x, this.pointG.y);
      this.shadowPath.lineTo(this.pointH.x, this.pointH.y);
      this.shadowPath.close();
      this.shadowPaint.reset();
      this.shadowPaint.setColor(this.shadowColor);
      this.shadowPaint.setMaskFilter(this.blurFilter);
      if (canvas != null) {
         canvas.save();
   }

      if (canvas != null) {
         canvas.clipPath(this.pathB);
   }

      if (canvas != null) {
         canvas.drawPath(this.shadowPath, this.shadowPaint);
   }

      if (canvas != null) {
         canvas.restore();
   }
   }

   /**
    * The detector runs before super, so it sees every event even when a child consumes it. The
    * event counts as handled if either side returns true.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      boolean value = this.gestureDetector.onTouchEvent(event);
      return super.dispatchTouchEvent(event) || value;
   }

   // Computes the curl control points from the fold corner (startPoint) and the page corner (endPoint).
   public final void updateCurvePoints(PointF startPoint, PointF endPoint) {
      // G is the midpoint of startPoint and endPoint. Example with startPoint (99,199) and
      // endPoint (100,200): G=(99.5,199.5), E=(99,200), H=(100,199), C=(98.5,200), J=(100,198.5),
      // B=(99,199.5), K=(99.5,199).
      PointF point = this.pointG;
      point.x = (startPoint.x + endPoint.x) / 2.0F;
      point.y = (startPoint.y + endPoint.y) / 2.0F;
      point = this.pointE;
      // Division by endPoint.x - G.x here and by endPoint.y - G.y below means startPoint and
      // endPoint must differ in both x and y, or the points become Infinity or NaN.
      point.x = this.pointG.x - (endPoint.y - this.pointG.y) * (endPoint.y - this.pointG.y) / (endPoint.x - this.pointG.x);
      point.y = endPoint.y;
      point = this.pointH;
      point.x = endPoint.x;
      point.y = this.pointG.y - (endPoint.x - this.pointG.x) * (endPoint.x - this.pointG.x) / (endPoint.y - this.pointG.y);
      PointF controlPoint = this.pointC;
      // C sits on endPoint's row, half of the E-to-endPoint distance further from endPoint than E;
      // J does the same in the column above H.
      controlPoint.x = this.pointE.x - (endPoint.x - this.pointE.x) / 2.0F;
      controlPoint.y = endPoint.y;
      controlPoint = this.pointJ;
      controlPoint.x = endPoint.x;
      controlPoint.y = this.pointH.y - (endPoint.y - this.pointH.y) / 2.0F;
      // B is where line startPoint-E meets line C-J, and K is where line startPoint-H meets it;
      // together they bound the flap's fold edge.
      this.pointB = this.intersect(startPoint, this.pointE, this.pointC, this.pointJ);
      this.pointK = this.intersect(startPoint, this.pointH, this.pointC, this.pointJ);
      controlPoint = this.pointD;
      controlPoint.x = (this.pointC.x + 2.0F * this.pointE.x + this.pointB.x) / 4.0F;
      controlPoint.y = (this.pointC.y + 2.0F * this.pointE.y + this.pointB.y) / 4.0F;
      controlPoint = this.pointI;
      controlPoint.x = (this.pointJ.x + 2.0F * this.pointH.x + this.pointK.x) / 4.0F;
      controlPoint.y = (this.pointJ.y + 2.0F * this.pointH.y + this.pointK.y) / 4.0F;
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Width and height feed both pathB builders and the shadow clamping, so they must be set
      // before the next draw.
      this.width = w;
      this.height = h;
      this.pointF.x = (float)w;
      this.pointF.y = (float)h;
      // A starts one pixel diagonally inside F. Setting A equal to F would make updateCurvePoints
      // divide by zero.
      this.pointA.x = this.pointF.x - 1.0F;
      this.pointA.y = this.pointF.y - 1.0F;
      this.updateCurvePoints(this.pointA, this.pointF);
      this.postInvalidate();
   }
}
