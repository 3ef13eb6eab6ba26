/*
 * Draws a stroked arc that grows clockwise from the top from 0 to 360 degrees over
 * animationDuration milliseconds. A linear ValueAnimator stores each sweep value and invalidates
 * the view. onSizeChanged builds square bounds centred on the origin, and onDraw uses them after
 * moving the origin to the view centre. A draw that sees a full sweep calls the
 * ArcAnimationListener.
 */
package com.welvanor.androidtranscoder.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.welvanor.androidtranscoder.utils.Logger;

public class PieArcView extends View {
  private Paint arcPaint = new Paint();

  private int viewWidth;
  private int viewHeight;

  private float drawAngle = 0;
  private float startAngle = 0;

  /** 默认线宽 */
  private float strokeWidth = 0.5f + 6 * getResources().getDisplayMetrics().density;

  /** 默认颜色 */
  private int arcColor = Color.parseColor("#28a76f");

  private RectF arcBounds = new RectF();

  private ValueAnimator sweepAnimator;

  /** 动画执行时间 */
  private long animationDuration = 9500;

  private ArcAnimationListener arcAnimationListener;

  public PieArcView(Context context) {
    this(context, null);
  }

  public PieArcView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PieArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    arcPaint.setAntiAlias(true);
    arcPaint.setDither(true);
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeWidth(strokeWidth);
    arcPaint.setColor(arcColor);
  }

  /**
   * 设置动画执行时间
   *
   * @param duration 动画执行时间
   */
  public void setAnimationDuration(long duration) {
    if (duration < 0) {
      throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
    }
    animationDuration = duration;
  }

  /**
   * 设置线度
   *
   * @param strokeWidthDp 线宽
   */
  public void setStrokeWidth(float strokeWidthDp) {
    // The value is used as pixels with no dp conversion, and arcBounds is not recomputed until the
    // next size change.
    if (strokeWidthDp < 0) {
      throw new IllegalArgumentException("PieArcView cannot have negative strokeWidth: " + strokeWidthDp);
    }
    strokeWidth = strokeWidthDp;
    arcPaint.setStrokeWidth(strokeWidth);
  }

  /**
   * 设置进度条颜色
   *
   * @param color 颜色值
   */
  public void setArcColor(int color) {
    arcColor = color;
    arcPaint.setColor(arcColor);
  }

  /** 启动动画 */
  public void startAnimation() {
    setVisibility(VISIBLE);
    // A running animator is cancelled and restarted from 0; otherwise a new one is built, which
    // picks up the current animationDuration.
    if (sweepAnimator != null && sweepAnimator.isRunning()) {
      sweepAnimator.cancel();
      sweepAnimator.start();
    } else {
      sweepAnimator =
          ValueAnimator.ofFloat(0f, 360f)
              .setDuration(animationDuration);
      sweepAnimator.setInterpolator(new LinearInterpolator());
      sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          drawAngle = (float) animation.getAnimatedValue();
          invalidate();
        }
      });
      sweepAnimator.start();
    }
  }

  /** 停止动画 */
  public void stopAnimation() {
    // Hides the view first; drawAngle keeps its last value after the cancel.
    setVisibility(GONE);
    if (sweepAnimator != null && sweepAnimator.isRunning()) {
      sweepAnimator.cancel();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
    // The radius is half the smaller inner side, halved with integer division, minus half the
    // stroke so the stroke stays inside the padding; e.g. 200x200 with no padding and a 12.5 px
    // stroke gives 100 - 6.25 = 93.75.
    float size =
        (Math.min(
                    viewWidth - getPaddingLeft() - getPaddingRight(),
                    viewHeight - getPaddingTop() - getPaddingBottom())
                / 2
            - strokeWidth / 2);
    arcBounds.top = arcBounds.left = -size;
    arcBounds.bottom = arcBounds.right = size;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Logger.logDebug(String.format("call onDraw(): mDrawAngle = [%s]", drawAngle));
    super.onDraw(canvas);
    // Moves the origin to the centre to fit the origin-centred arcBounds; the 270-degree rotation
    // puts angle 0 at the top.
    canvas.translate(viewWidth / 2, viewHeight / 2);
    canvas.rotate(270);
    canvas.save();
    canvas.drawArc(arcBounds, 0f, drawAngle, false, arcPaint);
    canvas.restore();
    // Checked on every draw, so the listener can fire again on any redraw after the sweep reaches
    // 360.
    if (drawAngle >= 360 && arcAnimationListener != null) {
      arcAnimationListener.onArcComplete();
    }
  }

  public void setArcAnimationListener(ArcAnimationListener arcAnimationListener) {
    this.arcAnimationListener = arcAnimationListener;
  }

  public interface ArcAnimationListener { void onArcComplete(); }
}
