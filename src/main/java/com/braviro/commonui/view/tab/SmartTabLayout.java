/*
 * Builds one tab view per ViewPager page inside a horizontal strip and keeps them in step with the
 * pager. setViewPager fills the strip, hooks a page-change listener and selects the current page.
 * The listener then feeds selectedPosition and selectionOffset, the state shared by
 * updateSelectedTab, which marks and scrolls to the selected child, and onDraw, which paints the
 * underline and slides it between two tabs while a swipe is in progress.
 */
package com.braviro.commonui.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.commonui.R;

/**
 * Row of tabs for a ViewPager: one tab per page, titled with the page title. Clicking a tab shows
 * its page; the tab of the current page is selected and underlined. Tab views come from a
 * TabProvider, else from the custom layout attrs, else a plain TextView.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /**
     * Creates the view of one tab.
     */
    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    /**
     * Sole child of the scroll view; its child at index i is the tab of page i, which getTabAt and
     * the click listeners rely on.
     */
    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Two dp in pixels, so 6 px on a density-3 screen; the underline fills the bottom
     * indicatorHeight pixels of this view.
     */
    private final int indicatorHeight;
    private final int tabTextLayoutId;
    private final int tabTextViewId;
    private final boolean distributeEvenly;
    private TabProvider tabProvider;
    private ViewPager viewPager;
    private int selectedPosition;
    private float selectionOffset;
    /**
     * onPageScrolled only repaints, sliding the underline by the swipe fraction; onPageSelected
     * clears the fraction and also updates selected states and scroll position.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            selectionOffset = 0;
            updateSelectedTab();
        }
    };

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Makes sure onDraw is called, since the indicator is painted there rather than by a
        // child.
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to this view's width when the tabs are narrower, which gives the
        // distributeEvenly weights space to share.
        setFillViewport(true);
        setWillNotDraw(false);

        // Missing attributes fall back to the defaults below; a resource id of 0 means the
        // attribute was not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartTabLayout, defStyle, 0);
        tabTextLayoutId = a.getResourceId(R.styleable.SmartTabLayout_stl_customTabTextLayoutId, 0);
        tabTextViewId = a.getResourceId(R.styleable.SmartTabLayout_stl_customTabTextViewId, 0);
        distributeEvenly = a.getBoolean(R.styleable.SmartTabLayout_stl_distributeEvenly, false);
        indicatorPaint.setColor(a.getColor(R.styleable.SmartTabLayout_stl_indicatorColor, 0xFF28A76F));
        a.recycle();

        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes only one direct child, so tabs go into tabStrip rather than
        // into this view.
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Tabs are built only inside setViewPager, so set the provider before that call for it to take
     * effect.
     */
    public void setCustomTabView(TabProvider tabProvider) {
        this.tabProvider = tabProvider;
    }

    /**
     * Detaches the old pager first so it stops moving this strip, then rebuilds every tab; with a
     * null pager or one without an adapter the strip is left empty and no listener is added. Later
     * adapter changes are not picked up unless this is called again.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        populateTabStrip();
        selectedPosition = viewPager.getCurrentItem();
        updateSelectedTab();
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = createTabView(i, adapter);
            // Evenly: width 0 with weight 1 each, so three tabs in a 360 px strip get 120 px
            // apiece; otherwise each tab keeps its own width and the strip scrolls.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView, params);
        }
    }

    private View createTabView(int position, PagerAdapter adapter) {
        if (tabProvider != null) {
            return tabProvider.createTabView(tabStrip, position, adapter);
        }
        if (tabTextLayoutId != 0) {
            View tabView = LayoutInflater.from(getContext()).inflate(tabTextLayoutId, tabStrip, false);
            // With no text view id the inflated root itself is used; if the chosen view is missing
            // or not a TextView the tab is returned without a title.
            View textView = tabTextViewId != 0 ? tabView.findViewById(tabTextViewId) : tabView;
            if (textView instanceof TextView) {
                ((TextView) textView).setText(adapter.getPageTitle(position));
            }
            return tabView;
        }
        // Fallback tab: a centred 15 sp title with 16 dp of padding on each side.
        TextView textView = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(adapter.getPageTitle(position));
        return textView;
    }

    /**
     * setSelected lets tab selectors show the current page. The scroll target centres the tab:
     * left 400 and width 100 in a 300-wide view gives 400 - 100 = 300, putting the tab at 100..200
     * on screen.
     */
    private void updateSelectedTab() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == selectedPosition);
        }
        View selected = getTabAt(selectedPosition);
        if (selected != null) {
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * The view of the tab at position, or null when there is none.
     */
    public View getTabAt(int position) {
        return position >= 0 && position < tabStrip.getChildCount() ? tabStrip.getChildAt(position) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = getTabAt(selectedPosition);
        if (selected == null) {
            return;
        }
        float left = selected.getLeft();
        float right = selected.getRight();
        View next = getTabAt(selectedPosition + 1);
        // Between pages both edges move from the selected tab toward the next: tab 0..100, next
        // 100..250 and offset 0.5 give 50..175.
        if (next != null && selectionOffset > 0) {
            left += (next.getLeft() - left) * selectionOffset;
            right += (next.getRight() - right) * selectionOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
