/*
 * Builds a collapsing layout from layout resources: a header and a toolbar inside the collapsing
 * toolbar layout, sticky views appended to the app bar, and a content view below that scrolls with
 * the app bar. Each setter ignores -1, inflates the layout and tries to bind it with data binding;
 * each binding getter throws when no binding exists. updateHeaderMargin and resetHeaderMargin keep
 * the header's top margin offset by the toolbar's height. setScrollEnable saves and restores the
 * collapsing layout's scroll flags.
 */
package com.braviro.commonui.view.collapsibleview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.R;

/**
 * 可折叠控件，支持header、sticky view、content，使用databinding
 */
public class CollapsibleView extends CoordinatorLayout {

    private LayoutInflater inflater;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private View headerView;
    private ViewDataBinding headerBinding;
    private View stickyView;
    private ViewDataBinding stickyBinding;
    private View contentView;
    private ViewDataBinding customContentViewBinding;
    private Toolbar toolbar;
    private ViewDataBinding toolbarBinding;
    private Object viewModel;

    /**
     * Flags saved by setScrollEnable(false) and ORed into the flags restored by
     * setScrollEnable(true). Starts at 0.
     */
    private int scrollFlags;


    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public void setContentScrim(Drawable drawable) {
        collapsingToolbarLayout.setContentScrim(drawable);
    }

    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return collapsingToolbarLayout;
    }

    /**
     * 获取详情 viewModel 准备数据绑定
     */
    public Object getViewModel() {
        // Throws rather than returning null until a model has been set.
        if (viewModel != null) {
            return viewModel;
        } else {
            throw new UnsupportedOperationException("please bind data first by calling bindingData(viewModel)");
        }
    }

    public interface ExpandListener {

    }

    /**
     * 设置Toolbar
     */
    public void setToolbarId(@LayoutRes int toolbarId) {
        if (toolbarId == -1) {
            return;
        }

        if (toolbar != null) {
            // The old offset is undone before the old toolbar goes, because that offset used this
            // toolbar's height.
            resetHeaderMargin();
            collapsingToolbarLayout.removeView(toolbar);
        }
        // The layout's root must be a Toolbar, since it is cast without a check.
        toolbar = (Toolbar) inflater.inflate(toolbarId, collapsingToolbarLayout, false);
        try {
            // DataBindingUtil.bind throws IllegalArgumentException for a layout that is not a data
            // binding layout. The exception is only logged, and toolbarBinding keeps its earlier
            // value.
            toolbarBinding = DataBindingUtil.bind(toolbar);
        } catch (IllegalArgumentException e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e);
        }

        collapsingToolbarLayout.addView(toolbar);
        updateHeaderMargin();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ViewDataBinding getToolBarBinding() {
        if (toolbarBinding != null) {
            return toolbarBinding;
        } else {
            throw new UnsupportedOperationException("make sure you have set toolbar and the toolbar layout is a data binding layout!");
        }
    }

    /**
     * 对header设置layout
     */
    public void setHeaderViewId(@LayoutRes int resId) {
        if (resId == -1) {
            return;
        }

        if (headerView != null) {
            collapsingToolbarLayout.removeView(headerView);
        }

        // Inflating against the collapsing layout without attaching gives the header that layout's
        // LayoutParams, which the margin methods cast.
        headerView = inflater.inflate(resId, collapsingToolbarLayout, false);
        try {
            headerBinding = DataBindingUtil.bind(headerView);
        } catch (IllegalArgumentException e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e);
        }
        updateHeaderMargin();
        // Index 0 puts the header before the toolbar among the children, so the toolbar is drawn
        // over it.
        collapsingToolbarLayout.addView(headerView, 0);
    }

    /**
     * Runs only when both header and toolbar exist, and waits for a global layout so that the
     * toolbar has a measured height. Each registered listener adds that height to the header's top
     * margin: a top margin of 0 with a 56-pixel toolbar becomes 56.
     */
    private void updateHeaderMargin() {
        if (headerView == null || (toolbar == null)) {
            return;
        } else {
            toolbar.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) headerView.getLayoutParams();
                                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + toolbar.getHeight(),
                                            layoutParams.rightMargin, layoutParams.bottomMargin);
                                    headerView.setLayoutParams(layoutParams);
                                    headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            });
        }
    }

    /**
     * Subtracts the toolbar's current height, turning 56 back into 0 in the example above. The
     * height is 0 if the toolbar has not been laid out.
     */
    private void resetHeaderMargin() {
        if (headerView == null || toolbar == null) {
            return;
        }

        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) headerView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin - toolbar.getHeight(), layoutParams.rightMargin,
                layoutParams.bottomMargin);
        headerView.setLayoutParams(layoutParams);
    }

    public ViewDataBinding getHeaderBinding() {
        if (headerBinding != null) {
            return headerBinding;
        } else {
            throw new UnsupportedOperationException("make sure you have set header view and the header layout is a data binding layout!");
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * 对stickyView设置layout
     */
    public void setStickyViewId(@LayoutRes int resId) {
        if (resId == -1) {
            return;
        }

        // Each call appends one more view after the collapsing layout, and stickyView refers to
        // the latest one. Its scroll flags come from its own layout; without the scroll flag, the
        // app bar keeps it visible while the part above collapses.
        stickyView = inflater.inflate(resId, appBarLayout, false);
        try {
            stickyBinding = DataBindingUtil.bind(stickyView);
        } catch (IllegalArgumentException e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e);
        }
        appBarLayout.addView(stickyView);
    }

    public ViewDataBinding getStickyBinding() {
        if (stickyBinding != null) {
            return stickyBinding;
        } else {
            throw new UnsupportedOperationException("make sure you have set sticky view and the sticky layout is a data binding layout!");
        }
    }

    public View getStickyView() {
        return stickyView;
    }

    /**
     * 根据customContentViewModel生成content
     */
    public void setContentView(ContentViewModel customContentViewModel) {
        if (customContentViewModel == null) {
            return;
        }

        // The view is built from the model's index. If the result is null, nothing is added and
        // contentView is left null.
        contentView = ContentViewModel.generateContentView(customContentViewModel.index, getContext());
        if (contentView == null) {
            return;
        }
        contentView.setId(R.id.cv_content_view);

        LayoutParams rootLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior places the content below the app bar, and the content's scrolling
        // drives the collapse.
        rootLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        contentView.setLayoutParams(rootLayoutParams);
        addView(contentView);
    }

    /**
     * 对content设置layout，未设置behavior时使用{@link AppBarLayout.ScrollingViewBehavior}
     */
    public void setCustomContentView(@LayoutRes int resId) {
        if (resId == -1) {
            return;
        }

        // Inflating against this layout without attaching yields CoordinatorLayout.LayoutParams,
        // which read any layout_behavior set in the XML; ScrollingViewBehavior is added only when
        // none is set.
        contentView = inflater.inflate(resId, this, false);

        try {
            customContentViewBinding = DataBindingUtil.bind(contentView);
        } catch (IllegalArgumentException e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e);
        }
        LayoutParams rootLayoutParams =
                (LayoutParams) contentView.getLayoutParams();
        CoordinatorLayout.Behavior behavior =
                rootLayoutParams.getBehavior();
        if (behavior == null) {
            rootLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            contentView.setLayoutParams(rootLayoutParams);
        }
        addView(contentView);
    }

    public void setContentViewBehavior(CoordinatorLayout.Behavior behavior){
        // Does nothing until setContentView or setCustomContentView has produced a content view.
        if(contentView == null){
            return;
        }

        CoordinatorLayout.LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.setBehavior(behavior);
        contentView.setLayoutParams(layoutParams);

    }

    public ViewDataBinding getCustomContentViewBinding() {
        if (customContentViewBinding != null) {
            return customContentViewBinding;
        } else {
            throw new UnsupportedOperationException("make sure you have set custom content view and the custom layout is a data binding layout!");
        }
    }

    public View getContentView() {
        return contentView;
    }


    public void setScrollEnable(boolean scrollEnable) {
        // Example: with SCROLL|EXIT_UNTIL_COLLAPSED, disabling saves both flags and sets 0, and
        // enabling sets them back. Enabling before any disable sets only SCROLL, which replaces
        // the existing flags. Saved flags are only ever added to.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        if (scrollEnable) {
            layoutParams.setScrollFlags(scrollFlags | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            scrollFlags |= layoutParams.getScrollFlags();
            layoutParams.setScrollFlags(0);
        }
        collapsingToolbarLayout.setLayoutParams(layoutParams);
    }

    protected CollapsibleView() {
        super(null);
    }
}
