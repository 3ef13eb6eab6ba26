/*
 * Turns a SwipeMenu into a row of clickable buttons and reports each click with the row and button
 * it came from. setMenu rebuilds the children and gives each button its menu index as view id.
 * setItemClickListener and bindHolder store the listener, the switch and the current ViewHolder.
 * onClick then joins the holder's adapter position with the clicked view's id, and drops the click
 * until both a listener and a holder are set.
 */
package com.braviro.amateur.view.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.view.swipe.listener.OnSwipeMenuItemClickListener;
import com.braviro.amateur.view.swipe.listener.SwipeSwitch;

/**
 * The buttons of one side of a SwipeMenuLayout, built from a SwipeMenu. A click reports the row's
 * adapter position and the button's index.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    private RecyclerView.ViewHolder holder;
    private OnSwipeMenuItemClickListener itemClickListener;
    private SwipeSwitch swipeSwitch;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMenu(SwipeMenu swipeMenu) {
        removeAllViews();
        int index = 0;
        for (SwipeMenuItem item : swipeMenu.getItems()) {
            // Width and height are passed as LinearLayout sizes, and the weight lets the buttons
            // share any leftover space.
            LayoutParams params = new LayoutParams(item.getWidth(), item.getHeight());
            params.weight = item.getWeight();
            LinearLayout itemView = new LinearLayout(getContext());
            // Ids run 0, 1, 2 in menu order, and onClick reports this id as the button's index, so
            // the first button reports 0.
            itemView.setId(index++);
            itemView.setGravity(Gravity.CENTER);
            itemView.setOrientation(VERTICAL);
            // Every button shares this view as its click listener, which is why the index has to
            // travel in the view id.
            itemView.setOnClickListener(this);
            Drawable icon = item.getIcon();
            // An icon without a size of its own (a colour) fills the button behind the title.
            if (item.getBackground() != null) {
                itemView.setBackground(item.getBackground());
            } else if (icon != null && icon.getIntrinsicWidth() <= 0) {
                itemView.setBackground(icon);
                // Cleared so the drawable already used as background is not also added as an
                // ImageView.
                icon = null;
            }
            if (icon != null) {
                ImageView iconView = new ImageView(getContext());
                iconView.setImageDrawable(icon);
                itemView.addView(iconView);
            }
            // A null or empty title adds no TextView, so a button may hold only an icon, or
            // nothing at all.
            if (!TextUtils.isEmpty(item.getTitle())) {
                TextView titleView = new TextView(getContext());
                titleView.setText(item.getTitle());
                titleView.setGravity(Gravity.CENTER);
                if (item.getTitleColor() != null) {
                    titleView.setTextColor(item.getTitleColor());
                }
                // Only a positive size is applied, read as sp; 0 keeps the TextView's default
                // size.
                if (item.getTitleSize() > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                if (item.getTitleTypeface() != null) {
                    titleView.setTypeface(item.getTitleTypeface());
                }
                itemView.addView(titleView);
            }
            addView(itemView, params);
        }
    }

    public void setItemClickListener(OnSwipeMenuItemClickListener itemClickListener, SwipeSwitch swipeSwitch) {
        this.itemClickListener = itemClickListener;
        this.swipeSwitch = swipeSwitch;
    }

    public void bindHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null && holder != null) {
            // The adapter position is read at click time rather than bind time, so it follows
            // moves in the list; it can be RecyclerView.NO_POSITION while a layout is pending.
            // swipeSwitch is passed on even when null.
            itemClickListener.onItemClick(swipeSwitch, holder.getAdapterPosition(), v.getId());
        }
    }
}
