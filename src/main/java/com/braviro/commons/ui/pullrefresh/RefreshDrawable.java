package com.braviro.commons.ui.pullrefresh;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Indicator drawn by a PullRefreshLayout above its content. A drawable made with the no-argument
 * constructor is given its context and layout through setDrawableInfo.
 */
public abstract class RefreshDrawable extends Drawable implements IRefreshDrawable {

    private Context context;
    private PullRefreshLayout refreshLayout;

    public RefreshDrawable() {
    }

    public RefreshDrawable(Context context, PullRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
    }

    public void setDrawableInfo(Context context, PullRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
    }

    public Context getContext() {
        return context;
    }

    public PullRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
