package com.braviro.amateur.view.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a panel: tapping a tab opens its menu view in the panel below the row,
 * tapping it again (or the dimmed area under the menu) closes it. Other views can be added to the
 * tab row through getTabWrapper.
 */
public class DropDownMenu extends LinearLayout {

    public interface OnMenuStatusChangeListener {
        void onMenuStatusChanged(boolean isMenuOpen);
    }

    private final LinearLayout tabWrapper;
    private final FrameLayout panel;
    private List<View> menuViews;
    private int openIndex = -1;
    private OnMenuStatusChangeListener onMenuStatusChangeListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabWrapper = new LinearLayout(context);
        tabWrapper.setOrientation(HORIZONTAL);
        tabWrapper.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        panel.setOnClickListener(v -> closeMenu());
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * One tab per text, each opening the menu view at the same index. menuHeight 0 lets a menu take
     * its own height; maskColor fills the panel around the menu (0 for none).
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> menuViews, int menuHeight, int maskColor) {
        this.menuViews = menuViews;
        panel.removeAllViews();
        panel.setBackgroundColor(maskColor);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(0xFF333333);
            final int index = i;
            tab.setOnClickListener(v -> {
                if (openIndex == index) {
                    closeMenu();
                } else {
                    openMenu(index);
                }
            });
            tabWrapper.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            View menuView = menuViews.get(i);
            menuView.setVisibility(GONE);
            menuView.setClickable(true);
            panel.addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    menuHeight > 0 ? menuHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public LinearLayout getTabWrapper() {
        return tabWrapper;
    }

    public void openMenu(int index) {
        if (menuViews == null || index < 0 || index >= menuViews.size()) {
            return;
        }
        for (int i = 0; i < menuViews.size(); i++) {
            menuViews.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        setTabSelected(index);
        boolean wasOpen = openIndex >= 0;
        openIndex = index;
        panel.setVisibility(VISIBLE);
        if (!wasOpen && onMenuStatusChangeListener != null) {
            onMenuStatusChangeListener.onMenuStatusChanged(true);
        }
    }

    public void closeMenu() {
        if (openIndex < 0) {
            return;
        }
        openIndex = -1;
        setTabSelected(-1);
        panel.setVisibility(GONE);
        if (onMenuStatusChangeListener != null) {
            onMenuStatusChangeListener.onMenuStatusChanged(false);
        }
    }

    /**
     * Tab views added by callers sit before the menu tabs, so the menu tabs are the last children.
     */
    private void setTabSelected(int index) {
        int first = tabWrapper.getChildCount() - menuViews.size();
        for (int i = 0; i < menuViews.size(); i++) {
            tabWrapper.getChildAt(first + i).setSelected(i == index);
        }
    }

    public void setOnMenuStatusChangeListener(OnMenuStatusChangeListener onMenuStatusChangeListener) {
        this.onMenuStatusChangeListener = onMenuStatusChangeListener;
    }
}
