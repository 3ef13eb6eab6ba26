/*
 * Switches a FrameLayout between loading, empty, error and custom states, and hides itself while a
 * separately registered content view is shown. The loading, empty and error sections come from
 * ViewStubs. Each is inflated the first time it is shown or aligned, with its layout id taken from
 * XML attributes, setters or GlobalUI defaults. Every show method first hides all inflated
 * sections and the content view, then makes one section visible. showLoading records a start time,
 * and later show calls that arrive within minLoadingTime of it are re-posted on the main handler,
 * with any newer call cancelling an older pending one. When enabled, clicks on the empty area, the
 * retry button and the custom section all reach the one retry listener.
 */
package com.braviro.commons.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.commons.R;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Views;

public class LoadingView extends FrameLayout {

    /**
     * showEmpty checks customEmptyLayout and fills in tip text and icon only while the default
     * empty layout is in use; each setter sets its flag true, and each default*LayoutId method
     * clears its flag when it runs.
     */
    private boolean customEmptyLayout      = true;
    private boolean customErrorLayout      = true;
    private boolean customLoadingLayout    = true;
    private int     emptyLayoutId;
    private View    emptyView;
    private int     errorLayoutId;
    /**
     * Read only when the error section is first inflated, to show or hide its retry button.
     */
    private boolean loadButtonShow;
    private int     loadingLayoutId;
    private View    errorView;
    /**
     * Fallback tip text for the default empty layout when the tips passed to showEmpty are blank.
     */
    private String  emptyTips              = Views.getString(R.string.commons_loading_def_empty);
    private boolean emptyViewClickable     = true;
    /**
     * Read as each section is inflated; when false, the empty area, retry button and custom
     * section get no handler forwarding to retryClickListener.
     */
    private boolean loadClickable;
    /**
     * Milliseconds the loading state must stay up before another state may replace it;
     * delayForMinTime enforces it.
     */
    private long    minLoadingTime         = 400;
    /**
     * Wall-clock time of the latest showLoading. It stays 0 until then, so the elapsed time is far
     * above minLoadingTime and no call is delayed.
     */
    private long    showStartTime;
    /**
     * The show call now waiting on the main handler, kept so that a newer state request can remove
     * it.
     */
    private Runnable           pendingTask;
    private IViewCreator       viewCreator;
    private View               loadingView;
    private View               contentView;
    private TextView           emptyTipsView;
    private View.OnClickListener retryClickListener;
    private View.OnClickListener emptyClickListener;
    private LinearLayout       customView;
    private String             emptyButtonText;
    private Drawable           emptyButtonBackground;
    private ImageView          loadingImage;
    private ImageView          emptyImage;

    /**
     * Set through setEmptyIcon; when positive, it overrides the icon passed to showEmpty.
     */
    private int emptyIconRes;
    /**
     * These static finals are read from GlobalUI once, when the class loads, so later changes to
     * GlobalUI are not seen. A resource id of 0 or less means not configured.
     */
    private static final int defaultEmptyIcon   = GlobalUI.emptyDrawableRes > 0 ? GlobalUI.emptyDrawableRes : GlobalUI.defaultEmptyIconRes;
    private static final int loadingImageRes    = GlobalUI.loadingDrawableRes; //loading动画图片
    private static final int tipTextColor       = GlobalUI.textColorRes; //提示字体颜色
    private static final int retryBackground    = GlobalUI.retryButtonBackground; //重试按钮背景色
    private static final int retryTextColor     = GlobalUI.retryButtonTextColor; //重试按钮字体颜色

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The styleable values are copied into fields before recycle, because the TypedArray must
        // not be used afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0);
        loadingLayoutId = array.getResourceId(R.styleable.LoadingView_loading_layout, defaultLoadingLayoutId()); //加载中样式
        // The hasValue check makes defaultEmptyLayoutId run only when the attribute is absent, so
        // customEmptyLayout stays true for an empty layout given in XML.
        emptyLayoutId = array.hasValue(R.styleable.LoadingView_empty_layout) ? array.getResourceId(R.styleable.LoadingView_empty_layout, 0) : defaultEmptyLayoutId();       //空数据样式
        errorLayoutId = array.getResourceId(R.styleable.LoadingView_error_layout, defaultErrorLayoutId());       //错误页面样式

        loadButtonShow = array.getBoolean(R.styleable.LoadingView_load_btn_show, true);
        loadClickable = array.getBoolean(R.styleable.LoadingView_load_click, true);
        emptyButtonText = array.getString(R.styleable.LoadingView_empty_btn_text);                               //按钮文字
        emptyButtonBackground = array.getDrawable(R.styleable.LoadingView_empty_btn_bg);                         //按钮背景
        array.recycle();

        // Only the container is inflated here; the sections inside it wait until first use.
        inflateLayout(context);
    }

    /**
     * Like the two methods below, this clears its custom flag as a side effect and prefers a
     * positive GlobalUI layout id over the bundled layout.
     */
    private int defaultLoadingLayoutId() {
        customLoadingLayout = false;
        return GlobalUI.loadingLayoutRes > 0 ? GlobalUI.loadingLayoutRes : R.layout.common_vs_loading_view;
    }

    private int defaultEmptyLayoutId() {
        customEmptyLayout = false;
        return GlobalUI.emptyLayoutRes > 0 ? GlobalUI.emptyLayoutRes : R.layout.common_vs_empty_view;
    }

    private int defaultErrorLayoutId() {
        customErrorLayout = false;
        return GlobalUI.errorLayoutRes > 0 ? GlobalUI.errorLayoutRes : R.layout.common_vs_error_view;
    }

    /**
     * Takes effect only if called before the loading section is first inflated, since the stub is
     * consumed then.
     */
    public void setLoadingLayoutId(int loadingLayoutId) {
        customLoadingLayout = true;
        this.loadingLayoutId = loadingLayoutId;
    }

    /**
     * Also marks the empty layout as custom, so showEmpty stops setting tip text and icon; it must
     * be called before the empty section is first inflated.
     */
    public void setEmptyLayoutId(int emptyLayoutId) {
        customEmptyLayout = true;
        this.emptyLayoutId = emptyLayoutId;
    }

    /**
     * Must be called before the error section is first inflated, or the stub has already been
     * used.
     */
    public void setErrorLayoutId(int errorLayoutId) {
        customErrorLayout = true;
        this.errorLayoutId = errorLayoutId;
    }

    /**
     * 设置空布局的页面点击
     */
    public void setEmptyViewClick(boolean clickable){
        // Read only when the empty section is first inflated, so call it before the first
        // showEmpty, showResult or setAlignTop.
        emptyViewClickable = clickable;
    }

    @SuppressLint("ResourceType")
    private void inflateLayout(Context context) {
        // getId returns View.NO_ID (-1) when no id is set, so any non-positive id is replaced by
        // R.id.loading_view.
        if (getId() <= 0)
            setId(R.id.loading_view);
        // The layout editor draws the bare frame without inflating the container layout.
        if (isInEditMode()) {
            return;
        }

        // The ViewStubs and the custom section looked up later must all be defined in this
        // container layout.
        LayoutInflater.from(context).inflate(R.layout.core_loading_view, this);
    }

    private void inflateLoadingView() {
        ViewStub loadingStub = (ViewStub) findViewById(R.id.vs_loading);
        // A zero id keeps whatever layout the stub already names.
        if (loadingLayoutId != 0) {
            loadingStub.setLayoutResource(loadingLayoutId);
        }
        // ViewStub.inflate works once, because the stub then leaves the hierarchy; the null check
        // on loadingView is what keeps callers from inflating again.
        loadingView = loadingStub.inflate();

        // Message prefix for findViewOrThrow, so a layout without a required id fails at inflation
        // with the section name and the id.
        String tail = getResources().getString(R.string.loading_view_no_found_tip, "LoadingView");
        loadingImage = (ImageView) findViewOrThrow(R.id.iv_loading, tail);
        // The layout's own image and text colour stay unless GlobalUI supplies a positive resource
        // id.
        if(loadingImageRes > 0) {
            loadingImage.setImageResource(loadingImageRes);
        }
        if (tipTextColor > 0) {
            ((TextView) findViewOrThrow(R.id.tv_loading, tail)).setTextColor(Views.getColor(tipTextColor));
        }
    }

    private void inflateEmptyView() {
        ViewStub emptyStub = (ViewStub) findViewById(R.id.vs_empty);
        if (emptyLayoutId != 0) {
            emptyStub.setLayoutResource(emptyLayoutId);
        }
        emptyView = emptyStub.inflate();

        String tail = getResources().getString(R.string.loading_view_no_found_tip, "EmptyView");
        emptyImage = (ImageView) findViewOrThrow(R.id.iv_empty_tps, tail);
        emptyTipsView = (TextView) findViewOrThrow(R.id.tv_empty_tps, tail);
        if (tipTextColor > 0) {
            emptyTipsView.setTextColor(Views.getColor(tipTextColor));
        }

        // Both flags must be true. The listener is read at click time, so setOnRetryClickListener
        // may still be called after inflation.
        if(emptyViewClickable && loadClickable) {
            findViewById(R.id.ly_empty).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onClick(v);
                    }
                }
            });
        }

        // The empty-click listener, button text and background are read only here, at first
        // inflation; a layout without tv_empty_click simply gets no button.
        if(emptyClickListener != null){
            TextView tvClick = (TextView)findViewById(R.id.tv_empty_click);
            if(tvClick != null){
                tvClick.setVisibility(VISIBLE);
                tvClick.setText(emptyButtonText);
                if(emptyButtonBackground != null) {
                    // setBackground exists from API 16 (JELLY_BEAN); older devices use the
                    // deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        tvClick.setBackground(emptyButtonBackground);
                    } else {
                        tvClick.setBackgroundDrawable(emptyButtonBackground);
                    }
                }

                tvClick.setOnClickListener(emptyClickListener);
            }
        }
    }

    private void inflateErrorView() {
        ViewStub errorStub = (ViewStub) findViewById(R.id.vs_error);
        if (errorLayoutId != 0) {
            errorStub.setLayoutResource(errorLayoutId);
        }
        errorView = errorStub.inflate();

        String tail = getResources().getString(R.string.loading_view_no_found_tip, "ErrorView");
        Button reLoadingButton = (Button) findViewOrThrow(R.id.btn_retry, tail);
        if (tipTextColor > 0) {
            ((TextView) findViewOrThrow(R.id.tv_error_tps, tail)).setTextColor(Views.getColor(tipTextColor));
        }
        //按钮背景
        if(retryBackground > 0) {
            reLoadingButton.setBackgroundResource(retryBackground);
        }

        //按钮文字颜色
        if(retryTextColor > 0){
            reLoadingButton.setTextColor(Views.getColor(retryTextColor));
        }

        //按钮是否显示
        reLoadingButton.setVisibility(loadButtonShow ? VISIBLE : GONE);

        // With loadClickable false, the button can still be visible but does nothing when tapped.
        if (loadClickable) {
            reLoadingButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private void inflateCustomView() {
        // Unlike the other sections this is not a stub; it is found directly in the container
        // layout.
        customView = (LinearLayout) findViewById(R.id.lly_custom_view);

        if (loadClickable) {
            customView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onClick(v);
                    }
                }
            });
        }
    }

    private View findViewOrThrow(int viewId, String tail) {
        View view = findViewById(viewId);
        if (view == null) {
            // Throwing here instead of returning null makes a custom layout without a required id
            // fail at once, with the prefix followed by the numeric id.
            throw new AssertionError(tail + viewId);
        }
        return view;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setViewCreator(IViewCreator viewCreator) {
        this.viewCreator = viewCreator;
    }

    public void setEmptyTips(String emptyTips) {
        this.emptyTips = emptyTips;
    }

    public void setEmptyIcon(int emptyIconRes) {
        this.emptyIconRes = emptyIconRes;
    }

    /**
     * Inflates any section not yet inflated, then pins each one to the top with the given margin,
     * centred horizontally.
     */
    public void setAlignTop(int topMargin) {
        setLoadingViewAlignTop(topMargin);
        setEmptyViewAlignTop(topMargin);
        setErrorViewAlignTop(topMargin);
        setCustomViewAlignTop(topMargin);
    }

    private void setLoadingViewAlignTop(int topMargin) {
        if (loadingView == null) {
            inflateLoadingView();
        }
        alignViewTop(topMargin, loadingView);
    }

    private void setEmptyViewAlignTop(int topMargin) {
        if (emptyView == null) {
            inflateEmptyView();
        }
        alignViewTop(topMargin, emptyView);
    }

    private void setErrorViewAlignTop(int topMargin) {
        if (errorView == null) {
            inflateErrorView();
        }
        alignViewTop(topMargin, errorView);
    }

    private void setCustomViewAlignTop(int topMargin) {
        if (customView == null) {
            inflateCustomView();
        }
        alignViewTop(topMargin, customView);
    }

    private void alignViewTop(int topMargin, View leftView) {
        // Each section's parent must be a RelativeLayout, or this cast throws ClassCastException;
        // setLayoutParams re-applies the edited params so the new rules take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.topMargin = topMargin;
        leftView.setLayoutParams(params);
    }

    public void showLoading() {
        // Without this, a show call deferred during an earlier load would replace this new loading
        // state when its delay ended.
        if (pendingTask != null) {
            Tasks.getMainHandler().removeCallbacks(pendingTask);
            pendingTask = null;
        }
        hideAllViews();
        hideContentView();
        setVisibility(View.VISIBLE);
        setLoadingViewVisibility(View.VISIBLE);
        // Opens the minimum-time window that delayForMinTime measures against.
        showStartTime = System.currentTimeMillis();
    }

    public void showEmpty() {
        // -1 fails the positive-icon checks, so the only icon shown is one set through
        // setEmptyIcon.
        showEmpty(-1, "");
    }

    public void showEmpty(final int emptyIconRes, final String emptyTips) {
        // The lambda captures both arguments, so the deferred re-run shows the same icon and text.
        if (delayForMinTime(() -> showEmpty(emptyIconRes, emptyTips))) {
            return;
        }

        hideAllViews();
        hideContentView();
        setVisibility(View.VISIBLE);
        setEmptyViewVisibility(View.VISIBLE);

        // Custom empty layouts get no text or icon from here; with the default layout, tips that
        // Strings.anyBlank reports as blank fall back to the emptyTips field.
        if (!customEmptyLayout) {
            emptyTipsView.setText(Strings.anyBlank(emptyTips) ? this.emptyTips : emptyTips);
            // The field wins over the argument: after setEmptyIcon(A), showEmpty(B, tips) shows A.
            // If neither is positive, the image keeps the layout's own visibility.
            if (this.emptyIconRes > 0) {
                emptyImage.setImageResource(this.emptyIconRes);
                emptyImage.setVisibility(View.VISIBLE);
            } else if (emptyIconRes > 0) {
                emptyImage.setImageResource(emptyIconRes);
                emptyImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showError() {
        if (delayForMinTime(this::showError)) {
            return;
        }

        hideAllViews();
        hideContentView();
        setVisibility(View.VISIBLE);
        setErrorViewVisibility(View.VISIBLE);
    }

    public void showCustom() {
        // Checked before delayForMinTime, so a missing creator throws even when the call would
        // otherwise have been deferred.
        if (viewCreator == null) {
            throw new IllegalArgumentException("IViewCreator cannot be null" + ", please check <init> method.");
        }
        if (delayForMinTime(this::showCustom)) {
            return;
        }

        hideAllViews();
        hideContentView();
        setVisibility(VISIBLE);
        setCustomViewVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (delayForMinTime(this::showContent)) {
            return;
        }

        hideAllViews();
        // The content state hides this whole frame; contentView is a separate view, and the other
        // show methods set it to GONE.
        setVisibility(GONE);

        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
    }

    private boolean delayForMinTime(Runnable runner) {
        // An earlier pending call gives way to this one, whether it is delayed or shown now.
        if (pendingTask != null) {
            Tasks.getMainHandler().removeCallbacks(pendingTask);
            pendingTask = null;
        }
        // Example with minLoadingTime 400: showLoading at 1000 and showError at 1150 give 150 ms
        // elapsed, so showError is re-posted to run 250 ms later, around 1400. By then the elapsed
        // time is no longer below 400, and it proceeds. Only elapsed times strictly between 0 and
        // minLoadingTime defer a call.
        long showSpendTime = System.currentTimeMillis() - showStartTime;
        if (showSpendTime > 0 && showSpendTime < minLoadingTime) {
            pendingTask = runner;
            Tasks.getMainHandler().postDelayed(runner, minLoadingTime - showSpendTime);
            return true;
        }
        return false;
    }

    /**
     * A value of 0 or less turns the delay off, since no elapsed time can then be both positive
     * and below it.
     */
    public void setMinLoadingTime(long time) {
        this.minLoadingTime = time;
    }

    /**
     * Only stored here; every click handler reads this field when clicked, so it may be set or
     * replaced at any time.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.retryClickListener = listener;
    }

    private void hideContentView() {
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * Only sections already inflated are touched, because each visibility setter returns early for
     * a null view, so hiding never inflates.
     */
    private void hideAllViews() {
        setLoadingViewVisibility(GONE);
        setEmptyViewVisibility(GONE);
        setErrorViewVisibility(GONE);
        setCustomViewVisibility(GONE);
    }

    private void setLoadingViewVisibility(int visibility) {
        // The loading image's drawable must implement Animatable, or these casts throw
        // ClassCastException; the animation starts on show and stops on hide.
        if (visibility == View.VISIBLE) {
            if (loadingView == null) {
                inflateLoadingView();
            }
            loadingView.setVisibility(visibility);
            ((Animatable) loadingImage.getDrawable()).start();
        } else {
            if (loadingView == null)
                return;
            loadingView.setVisibility(visibility);
            ((Animatable) loadingImage.getDrawable()).stop();
        }
    }

    private void setEmptyViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (emptyView == null) {
                inflateEmptyView();
            }
            emptyView.setVisibility(visibility);
        } else {
            if (emptyView == null)
                return;
            emptyView.setVisibility(visibility);
        }
    }

    private void setErrorViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (errorView == null) {
                inflateErrorView();
            }
            errorView.setVisibility(visibility);
        } else {
            if (errorView == null)
                return;
            errorView.setVisibility(visibility);
        }
    }

    private void setCustomViewVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (customView == null) {
                inflateCustomView();
            }
            customView.setVisibility(View.VISIBLE);
        }
        // Covers the hide case: a custom section that was never looked up has nothing to hide.
        if (customView == null) {
            return;
        }
        customView.setVisibility(visibility);
    }

    /**
     * 根据是否有err和返回的数据条目(itemCount) 来显示不同界面
     *
     * @param itemCount 返回条目
     * @param isError   是否请求错误
     */
    public void showResult(int itemCount, boolean isError) {
        // defaultEmptyIcon is GlobalUI's empty drawable when positive, otherwise its default empty
        // icon.
        showResult(itemCount, isError, defaultEmptyIcon);
    }

    public void showResult(int itemCount, boolean isError, final int emptyIconRes) {
        showResult(itemCount, isError, emptyIconRes, "");
    }

    public void showResult(int itemCount, boolean isError, String tips) {
        showResult(itemCount, isError, defaultEmptyIcon, tips);
    }

    public void showResult(int itemCount, boolean isError, final int emptyIconRes, String tips) {
        // itemCount 0 with isError shows the error state, 0 without error shows the empty state,
        // and any other count, negative ones included, shows the content.
        if (itemCount == 0) {
            if (isError) {
                showError();
            } else {
                showEmpty(emptyIconRes, tips);
            }
        } else {
            showContent();
        }
    }

    /**
     * Declares no methods; showCustom only requires that an instance has been set.
     */
    public interface IViewCreator {
    }
}
