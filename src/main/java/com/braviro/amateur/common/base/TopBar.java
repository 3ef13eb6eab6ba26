package com.braviro.amateur.common.base;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the base screens (the {@code topBar} field): back on the left, the title in the
 * middle, one view on the right that shows an icon or a text. It is put above the screen's layout
 * once the layout is set, and stays hidden until the screen sets a title or a right item, so
 * layouts with a title bar of their own are left as they are.
 */
public class TopBar {

    /** The click hooks of the screen that owns the bar. */
    public interface Host {
        void onClickTopBarLeft(View view);

        void onClickTopBarRight(View view);

        void onClickTopBarRightAction(View view);
    }

    private final Activity activity;
    private final LinearLayout view;
    private final TextView titleView;
    private final TextView rightView;
    private boolean rightIsIcon;

    private TopBar(Activity activity, Host host) {
        this.activity = activity;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        view.setVisibility(View.GONE);

        TextView leftView = newText("返回");
        leftView.setOnClickListener(host::onClickTopBarLeft);
        titleView = newText(null);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = newText(null);
        rightView.setVisibility(View.INVISIBLE);
        rightView.setOnClickListener(v -> {
            if (rightIsIcon) {
                host.onClickTopBarRight(v);
            } else {
                host.onClickTopBarRightAction(v);
            }
        });
        view.addView(leftView, new LinearLayout.LayoutParams(dp(64), ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.addView(rightView, new LinearLayout.LayoutParams(dp(64), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts a bar above the layout just set on the activity: the content view is moved into a
     * column under the bar. The binding keeps its views, only their parent changes.
     */
    static TopBar attach(Activity activity, Host host) {
        TopBar topBar = new TopBar(activity, host);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() == 1) {
            View layout = content.getChildAt(0);
            content.removeView(layout);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(topBar.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topBar.dp(48)));
            column.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return topBar;
    }

    private TextView newText(CharSequence text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        view.setVisibility(View.VISIBLE);
    }

    public void setTitle(int resId) {
        setTitle(activity.getString(resId));
    }

    public void setTitleRes(int resId) {
        setTitle(resId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** An icon on the right; a click calls the screen's onClickTopBarRight. */
    public void setRightIcon(int resId) {
        rightIsIcon = true;
        rightView.setText(null);
        rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        showRight();
    }

    /** A text on the right; a click calls the screen's onClickTopBarRightAction. */
    public void setRightText(CharSequence text) {
        rightIsIcon = false;
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rightView.setText(text);
        showRight();
    }

    public void setRightText(int resId) {
        setRightText(activity.getString(resId));
    }

    public void setRightTitle(int resId) {
        setRightText(resId);
    }

    public void setRightActionText(int resId) {
        setRightText(resId);
    }

    public void setRightAction(int resId) {
        setRightText(resId);
    }

    private void showRight() {
        rightView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    public TextView getRightView() {
        return rightView;
    }

    public TextView getRightButton() {
        return rightView;
    }

    public TextView getRightActionView() {
        return rightView;
    }

    public View getView() {
        return view;
    }

    public int getHeight() {
        return view.getHeight();
    }

    /** What the back item does when the screen does not handle it: leave the screen. */
    public void handleLeftClick(View view) {
        activity.finish();
    }
}
