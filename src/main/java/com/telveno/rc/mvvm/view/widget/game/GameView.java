/*
 * Draws a ball moving inside a fixed grid of walls on a SurfaceView, using two background threads
 * that share the ball, speed and wall fields. onSizeChanged fits a 16-by-9 grid into the view,
 * draws the dashed grid and the wall segments once into gridBitmap, rebuilds the wall list and
 * centers the ball. Once the surface exists, run repaints gridBitmap and the ball through
 * viewMatrix in a loop. Meanwhile physicsTask eases speedX/speedY toward
 * targetSpeedX/targetSpeedY, shortens each step against the walls and moves the ball. Callers
 * steer the ball by writing the target speeds.
 */
package com.telveno.rc.mvvm.view.widget.game;

import app.ui.misc.base.core.game.model.Ball;
import app.ui.misc.base.core.game.model.Wall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import lombok.SneakyThrows;

/**
 * <Pre>
 * 游戏视图
 * </Pre>
 */
public final class GameView extends SurfaceView implements SurfaceHolder.Callback2, Runnable {

    /**
     * 行数
     */
    public int gridRows;
    /**
     * 列数
     */
    public int gridColumns;
    /**
     * 绘制网格画笔
     */
    public Paint gridPaint;
    /**
     * 绘制网格图
     */
    public Bitmap gridBitmap;
    /**
     * 绘制网格画布
     */
    public Canvas gridCanvas;
    /**
     * 网格大小
     */
    public float cellSize;
    /**
     * 变换矩阵
     */
    public Matrix viewMatrix;
    /**
     * 球
     */
    public final Ball ball;
    /**
     * 球画笔
     */
    public Paint ballPaint;

    /**
     * 墙壁
     */
    public final ArrayList<Wall> walls;

    /**
     * Per-tick displacement in bitmap pixels that physicsTask adds to the ball position; each tick
     * it moves toward the target speed by at most 0.1.
     */
    public float speedX;
    public float speedY;

    /**
     * Desired speed set from outside the view; physicsTask eases speedX/speedY toward these values
     * instead of jumping to them.
     */
    public float targetSpeedX;
    public float targetSpeedY;

    public Bitmap cachedBitmap;
    public Bitmap cachedBitmap2;

    /**
     * Each loop runs only while its own thread is the one stored here, so replacing or nulling the
     * field stops the old loop after its current iteration; volatile makes that change visible to
     * the loop thread.
     */
    private volatile Thread renderThread;
    private volatile Thread physicsThread;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gridRows = 9;
        this.gridColumns = 16;
        this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.viewMatrix = new Matrix();
        this.ball = new Ball();
        this.ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.walls = new ArrayList<>();
        //初始化
        getHolder().addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置初始缩放
        final float scaleRatio = (float) gridColumns * 1f / gridRows;
        float defaultScale = 1f * w / h;
        viewMatrix.reset();
        // When the view is wider than 16:9 the height sets the cell size, otherwise the width
        // does, and the spare space on the other axis is split evenly by the translation.
        if (scaleRatio < defaultScale) {
            // 缩放
            w = (int) (scaleRatio * h);
            //计算网格大小
            cellSize = (float) h * 1f / gridRows;
            // 平移
            viewMatrix.postTranslate((getWidth() - w) / 2f, 0);
        } else {
            //缩放
            h = (int) (w / scaleRatio);
            //计算网格大小
            cellSize = (float) w * 1f / gridColumns;
            // 平移
            viewMatrix.postTranslate(0, (getHeight() - h) / 2f);
        }
        // The bitmap has the fitted size, so all wall and ball coordinates are bitmap pixels, and
        // viewMatrix maps them to the screen in run.
        gridBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (gridBitmap == null) {
            return;
        }
        //绘制网格
        gridCanvas = new Canvas(gridBitmap);
        //填充白色背景
        gridCanvas.drawColor(Color.WHITE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2);
        gridPaint.setColor(Color.RED);
        // Grid lines are dashed 4 pixels on, 4 off; the paint is reset before the walls are drawn,
        // which removes the dash.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        //绘制网格的垂直线
        for (int i = 0; i <= gridColumns; i++) {
            float pos = i * cellSize;
            if (gridCanvas != null) {
                gridCanvas.drawLine(pos, 0, pos, gridBitmap.getHeight(), gridPaint);
            }
        }
        // 绘制网格的水平线
        for (int i = 0; i <= gridRows; i++) {
            float pos = i * cellSize;
            if (gridCanvas != null) {
                gridCanvas.drawLine(0, pos, gridBitmap.getWidth(), pos, gridPaint);
            }
        }
        //设置缓存
        cachedBitmap = Bitmap.createBitmap(gridBitmap);
        if (cachedBitmap != null) {
            Canvas canvas = new Canvas(cachedBitmap);
        }
        cachedBitmap2 = Bitmap.createBitmap(gridBitmap);
        if (cachedBitmap2 != null) {
            Canvas canvas2 = new Canvas(cachedBitmap2);
        }
        // Cleared first so repeated size changes do not stack duplicate walls.
        walls.clear();
        // 绘制上墙壁
        Wall topWall = new Wall();
        topWall.start = new PointF(0, 0);
        topWall.end = new PointF(gridBitmap.getWidth(), 0);
        // For "h" walls physicsTask reads only start.y and checks the ball's x between start.x and
        // end.x, so start must hold the smaller x.
        topWall.orientation = "h";
        walls.add(topWall);
        // 绘制下墙壁
        Wall bottomWall = new Wall();
        bottomWall.start = new PointF(0, gridBitmap.getHeight());
        bottomWall.end = new PointF(gridBitmap.getWidth(), gridBitmap.getHeight());
        bottomWall.orientation = "h";
        walls.add(bottomWall);
        // 绘制左墙壁
        Wall leftWall = new Wall();
        leftWall.start = new PointF(0, 0);
        leftWall.end = new PointF(0, gridBitmap.getHeight());
        leftWall.orientation = "v";
        walls.add(leftWall);
        // 绘制右墙壁
        Wall rightWall = new Wall();
        rightWall.start = new PointF(gridBitmap.getWidth(), 0);
        rightWall.end = new PointF(gridBitmap.getWidth(), gridBitmap.getHeight());
        rightWall.orientation = "v";
        walls.add(rightWall);
        //添加墙壁
        Wall wall5 = new Wall();
        wall5.start = new PointF(8 * cellSize, 6 * cellSize);
        wall5.end = new PointF(10 * cellSize, 6 * cellSize);
        wall5.orientation = "h";
        walls.add(wall5);
        Wall wall6 = new Wall();
        wall6.start = new PointF(8 * cellSize, 7 * cellSize);
        wall6.end = new PointF(10 * cellSize, 7 * cellSize);
        wall6.orientation = "h";
        walls.add(wall6);
        Wall wall7 = new Wall();
        wall7.start = new PointF(8 * cellSize, 6 * cellSize);
        wall7.end = new PointF(8 * cellSize, 7 * cellSize);
        wall7.orientation = "v";
        walls.add(wall7);
        Wall wall8 = new Wall();
        wall8.start = new PointF(10 * cellSize, 6 * cellSize);
        wall8.end = new PointF(10 * cellSize, 7 * cellSize);
        wall8.orientation = "v";
        walls.add(wall8);
        //绘制墙壁
        gridPaint.reset();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStrokeWidth(8);
        gridPaint.setColor(Color.RED);
        for (Wall wall : walls) {
            if (wall.start != null && wall.end != null && gridCanvas != null) {
                gridCanvas.drawLine(wall.start.x, wall.start.y, wall.end.x, wall.end.y, gridPaint);
            }
        }
        // 初始化小球
        ball.x = gridBitmap.getWidth() / 2f;
        ball.y = gridBitmap.getHeight() / 2f;
        ball.radius = cellSize / 4f;
        ballPaint.setColor(Color.RED);
        ballPaint.setShadowLayer(8, 4, 4, Color.GRAY);
    }

    @Override
    public void run() {
        //ui刷新
        while (Thread.currentThread() == renderThread) {
            Canvas canvas = getHolder().lockCanvas();
            if (canvas != null) {
                //填充黑色背景
                canvas.drawColor(Color.BLACK);
                if (gridBitmap != null) {
                    // Applies the centering translation, so ball.x and ball.y, kept in bitmap
                    // coordinates, land in the right place on screen.
                    canvas.setMatrix(viewMatrix);
                    //绘制网格
                    canvas.drawBitmap(gridBitmap, 0, 0, null);
                    canvas.drawCircle(ball.x, ball.y, ball.radius, ballPaint);
                }
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 物理更新：平滑速度、处理墙壁碰撞并移动小球
     */
    public final Runnable physicsTask = new Runnable() {
        @Override
        @SneakyThrows
        public void run() {
            // Each tick eases the speed toward the target, shrinks the step so the ball's edge
            // stops at any blocking wall, then moves the ball.
            while (Thread.currentThread() == physicsThread) {
                long startTime = System.currentTimeMillis();
                // 最大速度变化
                final float ACCELERATION = 0.1f;
                // X轴速度平滑更新
                float deltaX = targetSpeedX - speedX;
                if (deltaX > 0) {
                    speedX += deltaX > ACCELERATION ? ACCELERATION : deltaX;
                } else if (deltaX < 0) {
                    speedX += deltaX < -ACCELERATION ? -ACCELERATION : deltaX;
                }
                // Y轴速度平滑更新
                float deltaY = targetSpeedY - speedY;
                if (deltaY > 0) {
                    speedY += deltaY > ACCELERATION ? ACCELERATION : deltaY;
                } else if (deltaY < 0) {
                    speedY += deltaY < -ACCELERATION ? -ACCELERATION : deltaY;
                }

                // The step starts at the full speed; the wall checks below can only move it toward
                // zero.
                float newX = speedX;
                float newY = speedY;
                final Wall[] currentWalls;
                synchronized (GameView.this) {
                    // Copied under the view's lock so onSizeChanged refilling walls cannot change
                    // the list during iteration.
                    currentWalls = walls.toArray(new Wall[0]);
                }
                for (Wall wall : currentWalls) {
                    // 根据墙壁方向处理碰撞
                    if (wall.orientation == null) {
                        continue;
                    }
                    switch (wall.orientation) {
                        case "h":
                            // 检查Y轴碰撞
                            if (wall.start != null && wall.end != null && ball.x > wall.start.x - ball.radius && ball.x < wall.end.x + ball.radius) {
                                // Ball below the wall moving up: the allowed step is the gap to
                                // the ball's top edge; wall y 0, ball y 30, radius 27.8 and newY
                                // -5 give a gap of -2.2, so newY becomes -2.2 and the ball just
                                // touches.
                                if (wall.start.y < ball.y && newY < 0) {
                                    float limitedDeltaY = wall.start.y - (ball.y - ball.radius);
                                    // If the ball already overlaps the wall the gap is positive;
                                    // clamping it to 0 stops motion into the wall without pushing
                                    // the ball out.
                                    limitedDeltaY = limitedDeltaY > 0 ? 0 : limitedDeltaY;
                                    newY = limitedDeltaY > newY ? limitedDeltaY : newY;
                                } else if (wall.start.y > ball.y && newY > 0) {
                                    float limitedDeltaY = wall.start.y - (ball.y + ball.radius);
                                    limitedDeltaY = limitedDeltaY < 0 ? 0 : limitedDeltaY;
                                    newY = limitedDeltaY < newY ? limitedDeltaY : newY;
                                }
                            }
                            break;
                        case "v":
                            // 检查X轴碰撞
                            if (wall.start != null && wall.end != null && ball.y > wall.start.y - ball.radius && ball.y < wall.end.y + ball.radius) {
                                if (wall.start.x < ball.x && newX < 0) {
                                    float limitedDeltaX = wall.start.x - (ball.x - ball.radius);
                                    limitedDeltaX = limitedDeltaX > 0 ? 0 : limitedDeltaX;
                                    newX = limitedDeltaX > newX ? limitedDeltaX : newX;
                                } else if (wall.start.x > ball.x && newX > 0) {
                                    float limitedDeltaX = wall.start.x - (ball.x + ball.radius);
                                    limitedDeltaX = limitedDeltaX < 0 ? 0 : limitedDeltaX;
                                    newX = limitedDeltaX < newX ? limitedDeltaX : newX;
                                }
                            }
                            break;
                    }
                }
                //更新小球的位置
                ball.x = ball.x + newX;
                ball.y = ball.y + newY;
                // 刷新率控制
                long spend = System.currentTimeMillis() - startTime;
                // A tick is padded to at least 1 millisecond; since spend is whole milliseconds,
                // it sleeps only when spend is 0.
                long diff = 1 - spend;
                if (diff > 0) {
                    Thread.sleep(diff);
                }
            }
        }
    };

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both loops start on every surface creation and exit once the surface is destroyed or
        // a newer pair of threads replaces them.
        renderThread = new Thread(this);
        physicsThread = new Thread(physicsTask);
        // The fields are set before start, so each loop's first identity check already matches its
        // own thread.
        renderThread.start();
        physicsThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Nulling the fields makes both loops' identity checks fail so they end; this does not
        // wait for them to finish.
        renderThread = null;
        physicsThread = null;
    }
}
