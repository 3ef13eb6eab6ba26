/*
 * Configures the county grid of the team filter panel through the hooks of
 * DropDownBaseRecyclerView. It lays out five items per row vertically and uses a grid item layout
 * with its check box. It also gives fixed values for the base class's height, colour, text size
 * and list type hooks.
 */
package com.braviro.amateur.view.dropdownmenu;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.braviro.amateur.R;

public class TeamCountyRecyclerView extends DropDownBaseRecyclerView {

    public TeamCountyRecyclerView(Context context) {
        super(context);
    }

    public TeamCountyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamCountyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Turning off change animations stops an item from cross-fading when its selection state
     * changes; the grid fills its parent's width and wraps its height.
     */
    @Override
    protected void initData() {
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Five items per row.
        return new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.drop_down_grid_item;
    }

    @Override
    protected int getCheckBoxIdRes() {
        return R.id.cb_item;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getBackgroundColor() {
        return 0;
    }

    @Override
    protected int getTextSize() {
        return 12;
    }

    @Override
    protected int getListType() {
        return 2;
    }
}
