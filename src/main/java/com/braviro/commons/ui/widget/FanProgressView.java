/*
 * A ProgressBar that draws its progress as a pie inside a thin outer ring. The reached share is
 * filled from a start angle, clockwise, and the rest is filled with the normal color. In error
 * mode it draws a red disc with a white "!" instead. Attributes are read once in the constructor.
 * The two rects are then derived from radius, outerSize and innerPadding, and the paints from the
 * color fields. The setters recompute whichever rects depend on them and call invalidate(), which
 * is overridden to rebuild every paint. onDraw moves the origin to the view's center, so all
 * geometry is built around (0,0).
 */
package com.braviro.commons.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.braviro.commons.R;
import com.braviro.commons.utils.Systems;

/**
 * 视图组件:扇形进度条
 */
public class FanProgressView extends ProgressBar {
    /**
     * 进度条 - 已达到部分的颜色
     */
    private int reachBarColor;

    /**
     * 进度条 - 未达到部分的颜色
     */
    private int normalBarColor;

    /**
     * 扇形半径
     */
    private int radius;

    /**
     * 扇形层初始绘制角度
     */
    private int startArc;

    /**
     * 扇形层内边距
     */
    private int innerPadding;

    /**
     * 扇形层外层圆环的颜色
     */
    private int outerColor;

    /**
     * 扇形层外层圆环的宽度
     */
    private int outerSize;

    /**
     * 扇形层外层圆环矩形区域
     */
    private RectF outerRect;

    /**
     * 扇形层内层矩形区域
     */
    private RectF progressRect;

    /**
     * 扇形层 - 未达到部分画笔
     */
    private Paint normalPaint;

    /**
     * 扇形层 - 已达到部分画笔
     */
    private Paint reachPaint;

    /**
     * 扇形层 - 错误时画笔
     */
    private Paint errorPaint;

    /**
     * 动画层 - 外层圆环画笔
     */
    private Paint outerPaint;

    /**
     * 进度条宽度
     */
    private int measuredWidth;

    /**
     * 进度条高度
     */
    private int measuredHeight;

    /**
     * 错误标识
     */
    private boolean error;
    /**
     * These are fixed rather than read from attributes, and drawError applies them to errorPaint
     * on each draw.
     */
    private int errorColor = Color.parseColor("#ff0000");
    private int errorTextColor = Color.parseColor("#ffffff");

    /**
     * The order matters: initRects needs radius, outerSize and innerPadding, and initPaints needs
     * the colors, all of which readAttributes sets.
     */
    public FanProgressView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        readAttributes(attrs);
        initRects();
        initPaints();
    }

    public FanProgressView(Context context) {
        // This chains to the three-argument constructor with null attrs and defStyleAttr 0, so
        // every value falls back to the defaults in readAttributes.
        this(context, null);
    }

    public FanProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 读取自定义样式
     */
    private void readAttributes(AttributeSet attrs) {
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FanProgressView);
        if (attributes != null) {
            normalBarColor = attributes.getColor(R.styleable.FanProgressView_fpv_progressNormalColor, Color.parseColor("#00000000"));
            reachBarColor = attributes.getColor(R.styleable.FanProgressView_fpv_progressReachColor, Color.parseColor("#E5ffffff"));
            radius = (int) attributes.getDimension(R.styleable.FanProgressView_fpv_radius, Systems.dpToPx(getContext(), 20.0F));
            // Canvas angles start at 3 o'clock and run clockwise. Adding 270 makes attribute 0
            // start at 12 o'clock, and attribute 90 gives 360, which is 3 o'clock.
            startArc = attributes.getInt(R.styleable.FanProgressView_fpv_progressStartArc, 0) + 270;

            innerPadding = (int) attributes.getDimension(R.styleable.FanProgressView_fpv_innerPadding, Systems.dpToPx(getContext(), 2.0F));
            outerColor = attributes.getColor(R.styleable.FanProgressView_fpv_outerColor, Color.parseColor("#E5ffffff"));
            outerSize = (int) attributes.getDimension(R.styleable.FanProgressView_fpv_outerSize, Systems.dpToPx(getContext(), 1.0F));
            // The TypedArray is returned to the pool once every value has been copied into fields.
            attributes.recycle();
        }
    }

    /**
     * 初始化矩形
     */
    private void initRects() {
        // The ring's rect is centered on the origin because onDraw translates to the view center
        // first.
        outerRect = new RectF(-radius, -radius, radius, radius);
        initProgressRect();
    }

    /**
     * 初始化动画的矩形
     */
    private void initProgressRect() {
        // Integer math: the inner radius leaves room for half the ring stroke plus the padding. At
        // density 2 the defaults give radius 40, outerSize 2 and innerPadding 4, so 40 - 1 - 4 =
        // 35 px.
        int progressRectRadius = radius - outerSize / 2 - innerPadding;
        progressRect = new RectF(-progressRectRadius, -progressRectRadius, progressRectRadius, progressRectRadius);
    }

    /**
     * 初始化动画的画笔
     */
    private void initPaints() {
        // Fresh Paint objects are created on every call, and the overridden invalidate() makes
        // this call each time.
        normalPaint = new Paint();
        normalPaint.setColor(normalBarColor);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);

        reachPaint = new Paint();
        reachPaint.setColor(reachBarColor);
        reachPaint.setStyle(Paint.Style.FILL);
        reachPaint.setAntiAlias(true);
        reachPaint.setStrokeCap(Paint.Cap.BUTT);

        errorPaint = new Paint();
        // This red is overwritten by errorColor at the start of each drawError call.
        errorPaint.setColor(Color.parseColor("#ff0000"));
        errorPaint.setStyle(Paint.Style.FILL);
        errorPaint.setAntiAlias(true);

        outerPaint = new Paint();
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setColor(outerColor);
        outerPaint.setStrokeWidth(outerSize);
        outerPaint.setAntiAlias(true);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Any real change of progress clears the error flag, while setting the same value leaves
        // error mode on.
        if (getProgress() != progress) {
            error = false;
        }
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ring stroke is centered on outerRect's edge, so half of outerSize spills outside on
        // each side, and the full outerSize is added to the diameter. With radius 20, outerSize 1
        // and no padding, the wanted size is 41 px, and resolveSize then caps or overrides it per
        // the spec.
        int expectHeight = getPaddingTop() + getPaddingBottom() + Math.abs(radius * 2) + outerSize;
        // These dimensions are kept in fields because onDraw uses them to find the center.
        measuredWidth = resolveSize(getPaddingLeft() + getPaddingRight() + Math.abs(radius * 2) + outerSize, widthMeasureSpec);
        measuredHeight = resolveSize(expectHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the center lets the origin-centered rects land in the middle of the
        // view.
        canvas.translate(measuredWidth / 2, measuredHeight / 2);
        if (error) {
            drawError(canvas);
        } else {
            drawProgress(canvas);
        }
        canvas.restore();
    }

    private void drawProgress(Canvas canvas) {
        // 画外缘圆环
        canvas.drawArc(outerRect, 0, 360, false, outerPaint);

        // 画扇形,(第一层是已完成的扇形)
        float sweepAngle = ((float) getProgress() / getMax()) * 360;

        canvas.drawArc(progressRect, startArc, sweepAngle, true, reachPaint);
        // With progress 25 of max 100, sweepAngle is 90. The reached sector covers startArc to
        // startArc+90, and the normal sector covers the remaining 270. At 100% the normal sector
        // is skipped because it would have zero sweep.
        if (sweepAngle != 360) {
            canvas.drawArc(progressRect, startArc + sweepAngle, 360 - sweepAngle, true, normalPaint);
        }
    }

    private void drawError(Canvas canvas) {
        errorPaint.setColor(errorColor);
        canvas.drawCircle(0, 0, radius, errorPaint);
        // The glyph is sized to 1.5 times the radius. Half its width shifts it left to center it
        // horizontally, and negating (descent+ascent)/2 moves the baseline down so it centers
        // vertically, since ascent is negative.
        errorPaint.setTextSize(radius * 1.5f);
        errorPaint.setColor(errorTextColor);
        canvas.drawText("!", -errorPaint.measureText("!") / 2, -(errorPaint.descent() + errorPaint.ascent()) / 2, errorPaint);
    }

    /*************************************************************
     ************************* 类本身方法   start ********************
     *************************************************************/

    public int getReachBarColor() {
        return reachBarColor;
    }

    /**
     * The new color reaches reachPaint only because the overridden invalidate() rebuilds the
     * paints.
     */
    public void setReachBarColor(int reachBarColor) {
        this.reachBarColor = reachBarColor;
        invalidate();
    }

    public int getNormalBarColor() {
        return normalBarColor;
    }

    public void setNormalBarColor(int normalBarColor) {
        this.normalBarColor = normalBarColor;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Both rects derive from radius, so both are rebuilt.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        initRects();
        invalidate();
    }

    public int getStartArc() {
        return startArc;
    }

    /**
     * The value is stored as-is, without the +270 applied to the attribute, so it is used directly
     * as a canvas angle.
     */
    public void setStartArc(int startArc) {
        this.startArc = startArc;
        invalidate();
    }

    public int getInnerPadding() {
        return innerPadding;
    }

    /**
     * Only the inner rect depends on padding, so only it is rebuilt.
     */
    public void setInnerPadding(int innerPadding) {
        this.innerPadding = innerPadding;
        initProgressRect();
        invalidate();
    }

    public int getOuterColor() {
        return outerColor;
    }

    public void setOuterColor(int outerColor) {
        this.outerColor = outerColor;
        invalidate();
    }

    public int getOuterSize() {
        return outerSize;
    }

    public void setOuterSize(int outerSize) {
        this.outerSize = outerSize;
        initProgressRect();
        invalidate();
    }

    /*************************************************************
     ************************* 调用系统方法 start ********************
     *************************************************************/
    @Override
    public void invalidate() {
        // Rebuilding every paint from the fields here is what makes the color and size setters
        // take effect on the next draw.
        initPaints();
        super.invalidate();
    }

    public void setError(boolean error) {
        this.error = error;
        // This goes straight to super.invalidate(), skipping the paint rebuild, since the error
        // colors are applied in drawError anyway.
        super.invalidate();
    }
}
