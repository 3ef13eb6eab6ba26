/*
 * Draws a ring chart in which each non-zero value becomes a coloured arc sized by its share of the
 * total. Arcs run clockwise from twelve o'clock, with optional fixed-size gaps painted in their
 * own colour between them. setData copies the values and colours, and computeAngles turns them
 * into the angles list. startAnimation runs a 0-to-360 animator whose value is stored in
 * sweepAngle. onSizeChanged sizes arcBounds around the origin, and onDraw moves the origin to the
 * view centre and clips arcs and gaps at sweepAngle, so the ring grows while the animation runs.
 */
package ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {
    private boolean animated = true;                 // 是否允许动画
    private ValueAnimator animator = new ValueAnimator();
    private long animationDuration = 2000L;                  // 动画时长
    /**
     * Animation progress in degrees, 0 to 360, and the clip limit used by onDraw and drawArc; it
     * starts at 360 so the ring is drawn whole when no animation has run.
     */
    private float sweepAngle = 360f;                         // 当前动画绘制到的角度
    /**
     * Ring thickness in pixels, 6 dp plus 0.5; for example density 2 gives 12.5. getResources
     * works in a field initializer because the View superclass constructor has already stored the
     * context.
     */
    private float strokeWidth = 6 * getResources().getDisplayMetrics().density + 0.5f; // 环形宽度
    /**
     * Read by computeAngles, so a new gap size changes the segment angles only on the next
     * setData.
     */
    private float intervalAngle = 0;                         // 各分段弧线的间隔（0~360）
    private int intervalColor = Color.WHITE;                   // 各分段弧线的间隔颜色
    private List<Integer> itemData;
    private List<Integer> itemColor;
    /**
     * Shares indices with itemData and itemColor: the angle for index i, or 0 where the value is
     * 0.
     */
    private List<Float> angles;                              // 各分段弧线实际的角度
    /**
     * Square centred on the origin, because onDraw translates the canvas to the view centre before
     * drawing.
     */
    private RectF arcBounds;                                 // 各段弧线绘制区域
    private Paint paint;                                     // 画笔
    private int width;                                       // 控件宽度
    private int height;                                      // 控件高度

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcBounds = new RectF();
        itemData = new ArrayList<>();
        itemColor = new ArrayList<>();
        angles = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }


    /**
     * Read only by startAnimation, so it affects the next setData or size change.
     */
    public void setAnimated(boolean animate) {
        this.animated = animate;
    }


    /**
     * Applies to animators created afterwards; restarting an animator that is still running keeps
     * its old duration.
     */
    public void setAnimationDuration(long animateDuration) {
        if (animateDuration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative getDuration: " + animateDuration);
        }
        this.animationDuration = animateDuration;
    }

    /**
     * The paint changes at once, but arcBounds keeps the radius from the last onSizeChanged until
     * the size changes again.
     */
    public void setStrokeWidth(float strokeWidth) {
        if (strokeWidth < 0) {
            throw new IllegalArgumentException("PieChartView cannot have negative strokeWidth: " + strokeWidth);
        }
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(this.strokeWidth);
    }

    public void setIntervalAngle(float intervalAngle) {
        if (intervalAngle < 0) {
            throw new IllegalArgumentException("PieChartView interval cannot have negative angle: " + intervalAngle);
        }
        this.intervalAngle = intervalAngle;
    }

    public void setIntervalColor(int intervalColor) {
        this.intervalColor = intervalColor;
    }

    /**
     * 设置饼图数据和对应颜色
     *
     * @param itemData  数据
     * @param itemColor 颜色集合
     */
    public void setData(List<Integer> itemData, List<Integer> itemColor) {
        // A null for either list clears the chart and redraws it with no animation.
        if (itemData == null || itemColor == null) {
            this.itemData.clear();
            this.itemColor.clear();
            angles.clear();
            invalidate();
            return;
        }

        // Checked before any state is cleared, so a mismatch leaves the previous chart in place.
        if (itemData.size() != itemColor.size()) {
            throw new IllegalArgumentException("itemData.size() != itemColor.size()");
        }

        this.itemData.clear();
        this.itemColor.clear();
        angles.clear();

        this.itemData.addAll(itemData);
        this.itemColor.addAll(itemColor);

        computeAngles();
        startAnimation();
    }

    /**
     * 计算各分段的真实角度
     */
    private void computeAngles() {
        // 总数量
        int totalCount = 0;
        // Shadows the field; starts at 360 and loses one intervalAngle per non-zero value, leaving
        // the degrees the segments share.
        float sweepAngle = 360f;  // 需要排除掉间隔后的总角度
        int actualDataCount = 0; // 有效的数据（某些项为0，需要去掉）
        for (Integer value : itemData) {
            totalCount += value;
            if (value != 0) {
                actualDataCount++;
                if (intervalAngle > 0) {
                    sweepAngle -= intervalAngle;
                }
            }
        }

        // 只有一个，则不需要间隔
        if (actualDataCount == 1) {
            sweepAngle = 360;
        }

        // 计算每个分段的弧度
        for (int i = 0; i < itemData.size(); i++) {
            // The value's share of the total times the remaining degrees, with the float cast
            // avoiding integer division. Example: values [1, 1, 2] with a gap of 10 give
            // sweepAngle 330 and angles 82.5, 82.5 and 165, and with three gaps the ring totals
            // 360.
            float degree = (float) itemData.get(i) / totalCount * sweepAngle;
            angles.add(degree);
        }
    }

    // 开始动画
    private void startAnimation() {
        // A running animator is restarted from 0 with its existing settings, even if animated has
        // since been set to false.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.start();
        } else {
            if (animated) {
                // A new animator each time, so the current animationDuration applies; when
                // animated is false nothing runs and sweepAngle keeps its last value.
                animator = ValueAnimator.ofFloat(0, 360).setDuration(animationDuration);
                animator.addUpdateListener(animation -> {
                    sweepAngle = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Half the smaller padded side, minus half the stroke, so the stroke, centred on the arc
        // path, stays inside the view. The int halving truncates: 201 by 300 with no padding and a
        // 12.5 px stroke gives 100 - 6.25 = 93.75.
        float r = (Math.min(this.width - getPaddingLeft() - getPaddingRight(),
                this.height - getPaddingTop() - getPaddingBottom())) / 2 - strokeWidth / 2;
        arcBounds.left = -r;
        arcBounds.top = -r;
        arcBounds.right = r;
        arcBounds.bottom = r;
        // Replays the grow animation whenever the view is resized.
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view centre to match arcBounds; the 270-degree rotation turns
        // the canvas's zero angle from three o'clock to twelve o'clock, with angles still growing
        // clockwise.
        canvas.translate(width / 2, height / 2);
        canvas.rotate(270);
        canvas.save();
        // 已绘制的累计角度，作为下一段弧线的起始角度
        float total = 0;
        for (int i = 0; i < angles.size(); i++) {
            // 分段值为0时不绘制
            if (angles.get(i) == 0) {
                continue;
            }
            paint.setColor(itemColor.get(i));
            float startAngle = total;
            float sweepAngle = angles.get(i);
            drawArc(canvas, startAngle, sweepAngle);
            total += sweepAngle;
            // Stops once the drawn total reaches the animated limit, since later segments would
            // start beyond it.
            if (total >= this.sweepAngle) {
                break;
            }
            // 如果有间隔时，就用间隔颜色绘制一段间隔弧线
            if (intervalAngle > 0) {
                paint.setColor(intervalColor);
                drawArc(canvas, total, intervalAngle);
                total += intervalAngle;
                if (total >= this.sweepAngle) {
                    break;

                }
            }
        }
        canvas.restore();
    }

    /**
     * 绘制一段弧线
     *
     * @param canvas     画布
     * @param startAngle 起始角度
     * @param sweepAngle 扫过角度
     */
    private void drawArc(Canvas canvas, float startAngle, float sweepAngle) {
        // Clips each arc at the animated limit. Example: sweepAngle 100 with start 82.5 and sweep
        // 82.5 draws only 17.5 degrees.
        float targetSweep = this.sweepAngle - startAngle;
        canvas.drawArc(arcBounds, startAngle, Math.min(targetSweep, sweepAngle), false, paint);
    }
}
