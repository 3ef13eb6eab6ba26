/*
 * A footer view for paged lists with four states: Normal shows nothing, Loading shows a spinning
 * progress image, TheEnd shows the end text and Error shows an error view with its own click
 * handler. Each sub-view sits in a ViewStub, is inflated the first time its state is entered and
 * is only toggled after that. setState posts the change to the main handler, replacing any pending
 * change and delaying TheEnd by 500 ms. applyState makes the actual switch and ignores a repeat of
 * the current state, so getState reports the last applied state, not a pending one.
 */
package com.braviro.commonui.view.paging;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Views;
import com.braviro.commonui.R;

public class LoadingFooter extends RelativeLayout {

    /**
     * It starts as Normal, so the applyState call in init returns at once without touching any
     * view.
     */
    protected State state = State.Normal;
    private View loadingView;
    private View endView;
    private View errorView;
    private ImageView loadingProgress;
    /**
     * Chosen once per process: a positive GlobalUI.itemLayoutRes replaces the library's footer
     * layout.
     */
    private static final int defaultLayoutRes =
            GlobalUI.itemLayoutRes > 0 ? GlobalUI.itemLayoutRes : R.layout.common_list_footer;

    /**
     * The last posted state change, kept so that a newer setState can cancel it before it runs.
     */
    private Runnable stateUpdateTask;
    /**
     * Must be set before the footer first reaches TheEnd, because that inflation reads its text.
     */
    private LoadMoreTips loadMoreTips;

    public void setLoadMoreTips(LoadMoreTips loadMoreTips) {
        this.loadMoreTips = loadMoreTips;
    }

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public enum State {
        Normal, TheEnd, Loading, Error
    }

    public void init(Context context) {
        // The inflated layout must contain ViewStubs with the ids loading_view, end_view and
        // error_view.
        inflate(context, defaultLayoutRes, this);
        setOnClickListener(null);
        applyState(State.Normal, true);
    }

    public State getState() {
        return state;
    }

    /**
     * Example: setState(TheEnd) followed 100 ms later by setState(Normal) cancels the pending
     * TheEnd, so the end view never appears.
     */
    public void setState(State status) {
        if (stateUpdateTask != null) {
            Tasks.getMainHandler().removeCallbacks(stateUpdateTask);
        }
        stateUpdateTask = () -> applyState(status, true);
        Tasks.getMainHandler().postDelayed(stateUpdateTask, status == State.TheEnd ? 500 : 0);
    }

    public void applyState(State status, boolean animation) {
        // Ignoring a repeated state also keeps the progress animation from restarting.
        if (this.state == status) {
            return;
        }
        this.state = status;

        switch (status) {
            case Normal:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                break;
            case Loading:
                setOnClickListener(null);
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                // Inflation replaces the stub in the layout, which is why the inflated view is
                // cached and only toggled afterwards.
                if (loadingView == null) {
                    ViewStub viewStub = findViewById(R.id.loading_view);
                    loadingView = viewStub.inflate();
                    loadingProgress = loadingView.findViewById(R.id.loading_progress);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
                // With animation false the view is hidden while the state still becomes Loading.
                // init and setState both pass true.
                loadingView.setVisibility(animation ? VISIBLE : GONE);
                // The progress drawable is cast to Animatable, so the layout's image needs an
                // animatable drawable.
                loadingProgress.setVisibility(VISIBLE);
                ((Animatable) loadingProgress.getDrawable()).start();
                break;
            case TheEnd:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                // Stopped only if Loading was entered before, because otherwise the progress view
                // was never inflated.
                if (loadingProgress != null) {
                    ((Animatable) loadingProgress.getDrawable()).stop();
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                // The end text is set once, at inflation, so a later change of tips does not
                // update it.
                if (endView == null) {
                    ViewStub viewStub = findViewById(R.id.end_view);
                    endView = viewStub.inflate();
                    TextView textView = endView.findViewById(R.id.loading_text);
                    Views.setTextSafely(textView, loadMoreTips.text);
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
                endView.setVisibility(animation ? VISIBLE : GONE);
                break;
            // Unlike the other states, the footer's own click listener is left as it is, and the
            // error view carries the click handler.
            case Error:
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (loadingProgress != null) {
                    ((Animatable) loadingProgress.getDrawable()).stop();
                }
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView == null) {
                    ViewStub viewStub = findViewById(R.id.error_view);
                    errorView = viewStub.inflate();
                } else {
                    errorView.setVisibility(View.VISIBLE);
                }
                errorView.setVisibility(animation ? VISIBLE : GONE);
                break;
            default:
                break;
        }
    }

    public void setOnErrorClickListener(final OnClickListener listener) {
        // Inflates the error stub early when needed, so the handler can be attached before the
        // first Error state.
        if (errorView == null) {
            ViewStub viewStub = findViewById(R.id.error_view);
            errorView = viewStub.inflate();
        }
        errorView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onClick(v);
            }
        });
    }

}
