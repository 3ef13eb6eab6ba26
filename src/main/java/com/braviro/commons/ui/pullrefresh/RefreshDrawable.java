package com.braviro.commons.ui.pullrefresh;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * What a PullRefreshLayout shows above its content: told how far the content is pulled, and
 * started while refreshing. A subclass made through the no-argument constructor (the one
 * GlobalUI.refreshDrawableClass names) gets its layout through setDrawableInfo.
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
