/*
 * Plays a looping football frame animation as the pull-to-refresh indicator. init decodes the
 * frame bitmaps, builds an endless ValueAnimator that steps the frame index, centres the frames
 * horizontally and registers the drawable. setPercent slides the frame down with the pull, starts
 * the animator once the pull is above zero and cancels it at zero. start and stop do nothing, so
 * the animation follows the pull position alone; draw blits the frame at mIndex.
 */
package com.braviro.amateur.view.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.braviro.amateur.R;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.ui.pullrefresh.RefreshDrawable;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.List;

public class FootballDrawable extends RefreshDrawable {

    private List<Bitmap> mFrameList;
    private Context mContext;
    private ValueAnimator mValueAnimator;
    private float mTop;
    private float mLeft;
    /**
     * Index into mFrameList, kept within 0 to size - 1 by the animator's range.
     */
    private int mIndex = 0;

    public FootballDrawable() {

    }

    public FootballDrawable(Context context, PullRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        this.mContext = context;
        init();
    }

    @Override
    public void setDrawableInfo(Context context, PullRefreshLayout refreshLayout) {
        super.setDrawableInfo(context, refreshLayout);
        this.mContext = context;
        init();
    }

    private void init() {
        try {
            // An existing list is reused, and addFrameList appends to whatever it already holds.
            if (mFrameList == null) {
                mFrameList = new ArrayList<>();
            }
            addFrameList();
            initAnimator();
            getRefreshLayout().setRefreshDrawable(this);
        } catch (Exception e) {
            Ln.error("FootballDrawableError error:%s", e);
        }
    }

    /**
     * Frames are added in this order; a resource that fails to decode is skipped, so the list can
     * hold fewer than seventeen.
     */
    private void addFrameList() {
        addFrame(R.drawable.loadingball_0000);
        addFrame(R.drawable.loadingball_0001);
        addFrame(R.drawable.loadingball_0002);
        addFrame(R.drawable.loadingball_0003);
        addFrame(R.drawable.loadingball_0004);
        addFrame(R.drawable.loadingball_0005);
        addFrame(R.drawable.loadingball_0006);
        addFrame(R.drawable.loadingball_0007);
        addFrame(R.drawable.loadingball_0008);
        addFrame(R.drawable.loadingball_0009);
        addFrame(R.drawable.loadingball_0010);
        addFrame(R.drawable.loadingball_0011);
        addFrame(R.drawable.loadingball_0012);
        addFrame(R.drawable.loadingball_0013);
        addFrame(R.drawable.loadingball_0014);
        addFrame(R.drawable.loadingball_0015);
        addFrame(R.drawable.loadingball_0016);
    }

    private void initAnimator() {
        // Steps the index from 0 to the last frame every 450 ms, restarting forever; with
        // seventeen frames each shows for about 26 ms. An empty list makes get(0) below throw,
        // which init logs.
        mValueAnimator = ValueAnimator.ofInt(0,  mFrameList.size() - 1);
        mValueAnimator.setDuration(450);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.addUpdateListener(animation -> {
            mIndex = (int) animation.getAnimatedValue();
            invalidateSelf();
        });

        // Integer halves centre the first frame; e.g. a 1080px screen and a 100px frame give 540 -
        // 50 = 490.
        mLeft = mContext.getResources().getDisplayMetrics().widthPixels / 2 - mFrameList.get(0).getWidth() / 2;
    }

    private void addFrame(@DrawableRes int frame) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), frame);
        if (bitmap != null) {
            mFrameList.add(bitmap);
        }
    }

    /**
     * 下拉事件回调
     *
     * @param percent 总下拉高度/刷新完成需下拉高度
     */
    @Override
    public void setPercent(float percent, boolean invalidate) {
        // At percent 0 the frame's top sits 1.2 frame heights above topOffset; e.g. height 50,
        // finalOffset 200, topOffset 0 and percent 0.5 give 100 - 60 = 40.
        mTop = percent * getRefreshLayout().getFinalOffset() - mFrameList.get(0).getHeight() * 1.2f + getRefreshLayout().getTopOffset();
        // isStarted stops each pull update from restarting an active animator. Resetting mIndex on
        // cancel makes the next pull begin on the first frame. Redraws come from the update
        // listener, not from this method.
        if (percent > 0 && !mValueAnimator.isStarted()) {
            mIndex = 0;
            mValueAnimator.start();
        } else if (percent <= 0 && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            mIndex = 0;
        }
    }

    @Override
    public boolean isRunning() {
        // Reports the animator's state rather than whether a refresh is in progress.
        return mValueAnimator.isRunning();
    }

    @Override
    public void setColorSchemeColors(int[] colors) {

    }

    @Override
    public void offsetTopAndBottom(int offset) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.translate(mLeft, mTop);
        canvas.drawBitmap(mFrameList.get(mIndex), 0, 0, null);
        canvas.restore();
    }
}
