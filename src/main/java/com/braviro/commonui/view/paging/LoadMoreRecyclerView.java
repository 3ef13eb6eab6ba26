/*
 * Wraps any adapter that is not already a HeaderAndFooterRecyclerViewAdapter and, when scrolling
 * reaches the bottom, asks an ILoadMoreListener for the next page while putting a LoadingFooter
 * into its Loading state. Footer changes go through RecyclerViewState, which finds the footer
 * through the wrapping adapter, so setAdapter must run before scrolling or any show call. Callers
 * report results through onLoadResult or updateFooterState, which move the footer to Normal, Error
 * or TheEnd and pass each change on to the listener. A bottom spacing decoration pads the last
 * item only while the list is shorter than the load limit, and it is kept last among the
 * decorations.
 */
package com.braviro.commonui.view.paging;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.R;
import com.braviro.commonui.view.decoration.DecorationPositionListener;
import com.braviro.commonui.view.decoration.Direction;
import com.braviro.commonui.view.decoration.SpecifiedDirectionSpaceDecoration;
import com.braviro.commonui.view.recyclerview.FixedRecyclerView;

public class LoadMoreRecyclerView extends FixedRecyclerView implements DecorationPositionListener {

    /**
     * Set only by setAdapter. It holds the inner adapter whose item count drives every load and
     * footer decision.
     */
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter;
    private ILoadMoreListener loadMoreListener;
    /**
     * The page size given to setLoadMoreListener, and 0 until then. An inner item count below it
     * is treated as a short, final page.
     */
    private int loadMoreLimit;
    /**
     * When true, onReachBottom skips the item count check, so loading can start on a short list.
     */
    private boolean ignoreItemCount = false;
    /**
     * Handed only to a footer that showFooter newly creates, so changing it later affects only
     * footers created afterwards.
     */
    private LoadMoreTips loadMoreTips = LoadMoreTips.createDefault();

    public void setLoadMoreTips(LoadMoreTips loadMoreTips) {
        this.loadMoreTips = loadMoreTips;
    }

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Null after removeBottomDecoration, and addItemDecoration checks for that before it reorders.
     */
    private SpecifiedDirectionSpaceDecoration bottomDecoration;
    private int bottomSpacing;

    private void init(final Context context, AttributeSet attrs) {
        // In the layout editor no decoration or scroll listener is attached.
        if (isInEditMode()) {
            return;
        }
        int dimenPixelSize;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadMoreRecyclerView);
            // Falls back to the dp_10 dimension when the attribute is absent. The same default
            // applies when no attributes are given.
            dimenPixelSize = typedArray.getDimensionPixelSize(R.styleable.LoadMoreRecyclerView_bottomSpacing,
                    Views.getDimenPixelSize(R.dimen.dp_10));
            typedArray.recycle();
        } else {
            dimenPixelSize = Views.getDimenPixelSize(R.dimen.dp_10);
        }
        bottomSpacing = dimenPixelSize;

        // Passing this view as the DecorationPositionListener lets shouldDecorate pick the
        // position that gets the bottom space.
        bottomDecoration = new SpecifiedDirectionSpaceDecoration(bottomSpacing, Direction.BOTTOM, this);
        // Goes through the overridden addItemDecoration, which adds it directly because it is the
        // bottom decoration itself.
        addItemDecoration(bottomDecoration);

        // Each time the bottom is reached, a chain of guards runs. Only when all of them pass does
        // it show the Loading footer and call onLoadMore.
        addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onReachBottom(View bottomItem) {
                super.onReachBottom(bottomItem);
                if (loadMoreListener == null) {
                    return;
                }
                if (!loadMoreListener.canLoadMore()) {
                    Ln.debug("unable to load more, cause canLoadMore return false.");
                    return;
                }
                // Example: with a limit of 20 and 15 inner items the first page was short, so no
                // request is made unless ignoreItemCount is set.
                if (!ignoreItemCount && headerAndFooterAdapter.getInnerAdapter().getItemCount() < loadMoreLimit) {
                    Ln.debug("unable to load more, cause item count less than limit");
                    return;
                }
                final LoadingFooter.State state = RecyclerViewState.getFooterState(LoadMoreRecyclerView.this);
                Ln.debug("unable to load more, cause the state is Loading Or TheEnd. state:%s ; %s", state,
                        LoadMoreRecyclerView.this);
                // Blocks a second request while one is in flight, and stops further requests once
                // the end has been reached.
                if (state == LoadingFooter.State.Loading || state == LoadingFooter.State.TheEnd) {
                    Ln.debug("unable to load more, cause the state is Loading Or TheEnd.");
                    return;
                }
                // The click handler becomes the footer's error action only when the footer is
                // first created. showFooter adds no footer when the inner count is below the
                // limit, yet onLoadMore below is still called.
                RecyclerViewState.showFooter(context, LoadMoreRecyclerView.this, loadMoreLimit,
                        LoadingFooter.State.Loading, v -> {
                            showLoading();
                            loadMoreListener.onRetry();
                        }, loadMoreTips);
                // false marks loading in progress, while the finished states pass true.
                loadMoreListener.onLoadStateChanged(false, LoadingFooter.State.Loading);
                loadMoreListener.onLoadMore();
            }
        });
    }

    public void setIgnoreItemCount(boolean ignoreItemCount) {
        this.ignoreItemCount = ignoreItemCount;
    }

    /**
     * limit is the page size that the bottom check, the footer, the decoration and the show
     * methods compare inner item counts against.
     */
    public void setLoadMoreListener(int limit, ILoadMoreListener listener) {
        loadMoreLimit = limit;
        loadMoreListener = listener;
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // A wrapper is kept as it is and anything else is wrapped, so once set, getAdapter returns
        // the wrapper.
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            super.setAdapter(adapter);
        } else {
            headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
            super.setAdapter(headerAndFooterAdapter);
        }
    }

    @Override
    public HeaderAndFooterRecyclerViewAdapter getAdapter() {
        return headerAndFooterAdapter;
    }

    /**
     * Fails before setAdapter, since the wrapper field is still null.
     */
    public Adapter getInnerAdapter() {
        return headerAndFooterAdapter.getInnerAdapter();
    }

    /**
     * Changes only an existing footer and never creates one.
     */
    public void showLoading() {
        RecyclerViewState.setFooterState(LoadMoreRecyclerView.this, LoadingFooter.State.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadStateChanged(false, LoadingFooter.State.Loading);
        }
    }

    public void showNormal() {
        RecyclerViewState.setFooterState(LoadMoreRecyclerView.this, LoadingFooter.State.Normal);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadStateChanged(true, LoadingFooter.State.Normal);
        }
    }

    public void showTheEnd() {
        // An empty list gets no end marker.
        if (getInnerAdapter().getItemCount() <= 0) {
            return;
        }
        RecyclerViewState.setFooterState(LoadMoreRecyclerView.this, LoadingFooter.State.TheEnd);
        RecyclerViewState.getFooterState(LoadMoreRecyclerView.this);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadStateChanged(true, LoadingFooter.State.TheEnd);
        }
    }

    public void showError() {
        // Example: with a limit of 20 and 8 items no error is shown, since showFooter never added
        // a footer for a list that short.
        if (getInnerAdapter().getItemCount() < loadMoreLimit) {
            return;
        }
        RecyclerViewState.setFooterState(LoadMoreRecyclerView.this, LoadingFooter.State.Error);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadStateChanged(true, LoadingFooter.State.Error);
        }
    }

    /**
     * newCount is the size of the page just received. With a limit of 20, a newCount of 20 gives
     * Normal; a newCount of 5 with 18 items in total removes the footer and reports Normal; a
     * newCount of 5 with 45 items gives TheEnd.
     */
    public void updateFooterState(int newCount) {
        if (newCount >= loadMoreLimit) {
            showNormal();
        } else {
            if (headerAndFooterAdapter.getInnerAdapter().getItemCount() <= loadMoreLimit) {
                RecyclerViewState.hideFooter(LoadMoreRecyclerView.this);
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadStateChanged(true, LoadingFooter.State.Normal);
                }
            } else if (newCount < loadMoreLimit) {
                showTheEnd();
            }
        }
    }

    /**
     * A failure shows Error, which applies only when the list has reached the limit. A success
     * goes back to Normal.
     */
    public void onLoadResult(boolean isSuccess) {
        if (!isSuccess) {
            showError();
        } else {
            showNormal();
        }
    }

    @Override
    public boolean shouldDecorate(int position) {
        // Only a short list gets bottom space, and only under its last inner item, with headers
        // counted first. Example: 2 headers, 5 items and a limit of 20 decorate position 6. A list
        // at or above the limit gets none.
        if (headerAndFooterAdapter.getInnerAdapter().getItemCount() < loadMoreLimit) {
            return position == headerAndFooterAdapter.getHeaderViewsCount() + headerAndFooterAdapter.getInnerAdapter()
                    .getItemCount() - 1;
        }
        return false;
    }

    @Override
    public void addItemDecoration(ItemDecoration decor) {
        // Any other decoration is put in ahead of the bottom one by removing and re-adding the
        // bottom one, so the bottom spacing stays last.
        if (decor == bottomDecoration) {
            super.addItemDecoration(decor);
        } else {
            if (bottomDecoration != null) {
                super.removeItemDecoration(bottomDecoration);
            }
            super.addItemDecoration(decor);
            if (bottomDecoration != null) {
                super.addItemDecoration(bottomDecoration);
            }
        }
    }

    /**
     * Once removed it is never restored, and later decorations are added with no reordering.
     */
    public void removeBottomDecoration() {
        if (bottomDecoration != null) {
            super.removeItemDecoration(bottomDecoration);
            bottomDecoration = null;
        }
    }

    /**
     * Still reports the configured spacing after the decoration has been removed.
     */
    public int getBottomSpacing() {
        return bottomSpacing;
    }

}
