/*
 * A RecyclerView that adds nothing of its own; the three constructors only chain down to the
 * platform one.
 */
package com.braviro.commonui.view.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView base of the app's lists (LoadMoreRecyclerView builds on it).
 */
public class FixedRecyclerView extends RecyclerView {

    /**
     * Code-created instances pass null attributes and style 0, so they take no XML settings.
     */
    public FixedRecyclerView(Context context) {
        this(context, null);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
