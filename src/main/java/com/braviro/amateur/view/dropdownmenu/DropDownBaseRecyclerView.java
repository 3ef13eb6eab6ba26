/*
 * Base list for drop-down menus that builds its layout manager, background, height cap and
 * DropDownAdapter from abstract hooks during construction. The one- and two-argument constructors
 * chain to the three-argument one, which calls initView. onMeasure then caps the measured height.
 */
package com.braviro.amateur.view.dropdownmenu;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;

import com.braviro.commonui.view.paging.LoadMoreRecyclerView;

public abstract class DropDownBaseRecyclerView extends LoadMoreRecyclerView {

    private DropDownAdapter adapter;
    private int maxHeight;

    public DropDownBaseRecyclerView(Context context) {
        this(context, null);
    }

    public DropDownBaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownBaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    /**
     * These hooks run from the superclass constructor, before subclass field initialisers, so they
     * must not rely on fields set that way. initData runs first to prepare state for the later
     * getters.
     */
    private void initView() {
        initData();
        maxHeight = getMaxHeight();
        setLayoutManager(createLayoutManager());
        setBackgroundColor(getBackgroundColor());
        setHasFixedSize(true);
        adapter = new DropDownAdapter(getContext(), getItemLayoutRes(), getCheckBoxIdRes(), getListType(),
                getTextSize());
        setAdapter(adapter);
    }

    protected abstract void initData();

    protected abstract int getMaxHeight();

    protected abstract LayoutManager createLayoutManager();

    @ColorInt
    protected abstract int getBackgroundColor();

    @LayoutRes
    protected abstract int getItemLayoutRes();

    @IdRes
    protected abstract int getCheckBoxIdRes();

    protected abstract int getTextSize();

    protected abstract int getListType();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int confHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Only a positive cap below the offered size takes effect, and the spec mode is kept. E.g.
        // maxHeight 600 with 1000 offered measures against 600, while maxHeight 0 disables the cap
        // and a 400 offer is left alone.
        if (maxHeight > 0 && maxHeight < confHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public DropDownAdapter getDropDownAdapter() {
        return adapter;
    }
}
