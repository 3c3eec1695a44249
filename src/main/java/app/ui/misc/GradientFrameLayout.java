/*
 * FrameLayout that, once both startPoint and endPoint are set, paints its whole area beneath its
 * children with a linear gradient. The gradient runs from transparent at startPoint to color at
 * endPoint and is clamped past either end. The drawn field turns true after children have been
 * drawn.
 */
package app.ui.misc;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

import com.telveno.rc.app.bean.Point;

public final class GradientFrameLayout extends FrameLayout {
    public int color;
    public boolean drawn;
    public Point endPoint;
    public float radius;
    public Point startPoint;

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point point = this.startPoint;
        Point point2 = this.endPoint;
        if (point != null && point2 != null) {
            // Color 0 is fully transparent. A new shader and paint are built on each draw, so
            // changes to the points or color take effect at the next redraw.
            Shader linearGradient = new LinearGradient(point.getX(), point.getY(), point2.getX(), point2.getY(), 0, this.color, Shader.TileMode.CLAMP);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(linearGradient);
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        this.drawn = true;
    }

    protected GradientFrameLayout() {
        super(null);
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int i) {
        this.color = i;
    }
}
