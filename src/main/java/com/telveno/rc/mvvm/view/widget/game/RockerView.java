/*
 * Touch joystick: the touch-down point becomes the center, later moves set the knob position, and
 * each change reports the knob's offset from the center as a percentage of baseRadius through
 * onRockerTouchAction. Release or cancel moves the knob back to the center and reports (0, 0).
 * onSizeChanged sets baseRadius and knobRadius from the view size, and the knob is drawn only
 * while a touch is active.
 */
package com.telveno.rc.mvvm.view.widget.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 游戏摇杆控件
 */
public final class RockerView extends View {
    public final Paint paint;
    public float centerX;
    public float centerY;
    public float knobX;
    public float knobY;
    public float baseRadius;
    public float knobRadius;
    /**
     * True from touch-down until release or cancel; onDraw draws the knob only then.
     */
    public boolean touching;

    // 回调接口（提供相对底座半径的百分比偏移量）
    public Function2<? super Float, ? super Float, Unit> onRockerTouchAction;

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        Path path = new Path();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //计算圆心
        centerX = w / 2f;
        centerY = h / 2f;
        //计算底座半径
        baseRadius = Math.min(centerX, centerY);
        knobX = centerX;
        knobY = centerY;
        //计算摇杆半径
        knobRadius = baseRadius / 9f;
        // 设置底板渐变
        RadialGradient gradient = new RadialGradient(centerX, centerY, centerX, 0, Color.parseColor("#33FF0000"), Shader.TileMode.CLAMP);
    }

    public final void dispatchOffset() {
        // 将像素偏移按底座半径换算为百分比
        float offsetX = (knobX - centerX) / baseRadius * 100;
        float offsetY = (knobY - centerY) / baseRadius * 100;
        //反馈
        if (onRockerTouchAction != null) {
            onRockerTouchAction.invoke(offsetX, offsetY);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a null event no branch runs, but the event is still reported as consumed.
        Integer type = event != null ? event.getAction() : null;
        if (type != null && type == MotionEvent.ACTION_DOWN) {
            touching = true;
            // The center moves to the finger, so the first report after touch-down is (0, 0)
            // wherever the touch starts.
            centerX = event.getX();
            centerY = event.getY();
            // 初始化摇杆位置为中心
            knobX = event.getX();
            knobY = event.getY();
            invalidate();
            dispatchOffset();
        } else if (type != null && type == MotionEvent.ACTION_MOVE) {
            knobX = event.getX();
            knobY = event.getY();
            invalidate();
            dispatchOffset();
        } else if ((type != null && type == MotionEvent.ACTION_UP) || (type != null && type == MotionEvent.ACTION_CANCEL)) {
            touching = false;
            // The knob returns to the last touch-down point, not to the view's middle.
            knobX = centerX;
            knobY = centerY;
            invalidate();
            if (onRockerTouchAction != null) {
                onRockerTouchAction.invoke(0f, 0f);
            }
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            // 绘制摇杆
            if (canvas != null)
                canvas.drawCircle(knobX, knobY, knobRadius, paint);
        }
    }

    public final Function2<Float, Float, Unit> getOnRockerTouchAction() {
        return (Function2<Float, Float, Unit>) this.onRockerTouchAction;
    }

    public final void setOnRockerTouchAction(Function2<? super Float, ? super Float, Unit> onRockerTouchAction) {
        this.onRockerTouchAction = onRockerTouchAction;
    }
}
