/*
 * Draws the chat list's pull-to-refresh indicator: a spinner bitmap with a status label beside it.
 * The context constructor or setDrawableInfo loads the bitmap, derives layout numbers and
 * registers the drawable with the refresh layout. setPercent then swaps the label and moves the
 * drawable vertically. start posts this Runnable every 30 ms; each run turns the spinner and
 * redraws until stop clears running. draw rotates only while running, so the spinner freezes at
 * its last angle afterwards.
 */
package com.braviro.amateur.view.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.TypedValue;

import com.braviro.amateur.R;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.ui.pullrefresh.RefreshDrawable;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.logger.Ln;

/**
 * description: 聊天列表的刷新Drawable
 */

public class ChatDrawable extends RefreshDrawable implements Runnable {

    private static final int spinnerRes = R.drawable.loading_spinner;
    public static final int textColor = Colors.parseCachedColor("#999999");

    private Bitmap spinnerBitmap;
    private Paint textPaint;
    /**
     * The no-argument Handler binds to the looper of the creating thread, so run executes on that
     * thread.
     */
    private Handler handler = new Handler();

    private Matrix rotateMatrix;
    private int pivotX;
    private int pivotY;
    /**
     * Kept in [0, 360) degrees and advanced only by run.
     */
    private float rotation;

    private int textX;
    private int textY;
    private float offsetX;
    private float offsetY;

    private boolean running;
    private String text = "下拉加载更多";

    public ChatDrawable() {
    }

    public ChatDrawable(Context context, PullRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        initDrawable();
    }

    @Override
    public void setDrawableInfo(Context context, PullRefreshLayout refreshLayout) {
        super.setDrawableInfo(context, refreshLayout);
        initDrawable();
    }

    /**
     * Any exception is logged and leaves the drawable unregistered with the layout, for example a
     * missing context after the no-argument constructor.
     */
    private void initDrawable() {
        try {
            rotateMatrix = new Matrix();
            rotation = 0;

            initPaint();

            spinnerBitmap = BitmapFactory.decodeResource(getContext().getResources(), spinnerRes);

            pivotX = spinnerBitmap.getWidth() / 2;
            pivotY = spinnerBitmap.getHeight() / 2;

            // The label starts 6dp right of the spinner, with its baseline 14dp below the
            // drawable's top.
            textX = spinnerBitmap.getWidth() + dpToPx(6);
            textY = dpToPx(14);

            // Centres spinner and label across the screen, taking the label width as six
            // characters of 12dp; e.g. 1080px at density 3 with a 60px spinner gives (1080 - 216 -
            // 60) / 2 = 402.
            offsetX = (getContext().getResources().getDisplayMetrics().widthPixels - "下拉加载更多".length() * dpToPx(12) - spinnerBitmap.getWidth()) / 2;

            getRefreshLayout().setRefreshDrawable(this);
        } catch (Exception e) {
            Ln.error("ChatDrawable error", e);
        }
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(12));
        textPaint.setAntiAlias(true);
    }

    /**
     * 下拉事件回调
     *
     * @param percent   （总下拉高度 / 刷新完成需下拉高度）
     * @param isDragged 是否下拉
     */
    @Override
    public void setPercent(float percent, boolean isDragged) {
        // The label changes only while dragging: below a full pull it asks to pull, at exactly 1
        // it asks to release. Other values keep the current label, so the loading text set by
        // start stays.
        if (isDragged && percent < 1) {
            text = "下拉加载更多";
        } else if (isDragged && percent == 1) {
            text = "释放加载更多";
        }
        // Puts the spinner's centre at percent * finalOffset + topOffset - finalOffset / 2; e.g.
        // finalOffset 200, topOffset 0, height 40 and percent 1 give 80, centring it at 100.
        offsetY = percent * getRefreshLayout().getFinalOffset()
                + getRefreshLayout().getTopOffset()
                - getRefreshLayout().getFinalOffset() / 2
                - spinnerBitmap.getHeight() / 2;
        invalidateSelf();
    }

    @Override
    public void setColorSchemeColors(int[] colors) {

    }

    @Override
    public void start() {
        text = "加载中...";
        running = true;
        handler.postDelayed(this, 30);
    }

    @Override
    public void stop() {
        text = "加载中...";
        running = false;
        // Removing pending posts ends the loop at once rather than waiting for run to see running
        // false.
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // 20 degrees per 30 ms tick is one turn in 18 ticks, about 540 ms; e.g. 340 + 20 = 360
        // wraps to 0.
        rotation += 20;
        if (rotation >= 360) {
            rotation = rotation % 360;
        }
        if (running) {
            handler.postDelayed(this, 30);
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        // When not running the matrix keeps its last rotation, which is the identity before any
        // run.
        if (running) {
            rotateMatrix.setRotate(rotation, pivotX, pivotY);
        }
        canvas.drawBitmap(spinnerBitmap, rotateMatrix, null);
        canvas.drawText(text, textX, textY, textPaint);
        canvas.restore();
    }

    @Override
    public void offsetTopAndBottom(int offset) {

    }

    /**
     * The cast truncates the converted pixel value toward zero.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
