/*
 * Builds a vertical container that stacks a pull-to-refresh layout, which wraps a load-more
 * recycler view, together with a loading view, and drives paged loading through a caller-supplied
 * provider. Subclasses supply the refresh layout through createRefreshLayout, which runs during
 * construction. Callers must then call setup with the page size, adapter and provider before any
 * load, because the listeners that call the provider are bound only there. Pull refresh, retry and
 * load-more each call the provider's load with an offset (0, or the adapter's current count) and
 * the page size. Results return through setData or setDataFrom, which merge rows into the adapter,
 * update the footer and loading view, and stop the refresh spinner; an observable error goes to
 * finishLoading instead.
 */
package com.braviro.commonui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.pullrefresh.IPullToRefreshLayout;
import com.braviro.commons.ui.widget.LoadingView;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.R;
import com.braviro.commonui.view.paging.ILoadMoreListener;
import com.braviro.commonui.view.paging.LoadMoreRecyclerView;
import com.braviro.commonui.view.paging.LoadingFooter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * abstract definition process of draging loading the data,it include pullrefresh and loadmore.
 *
 */
public abstract class AbsDataView<VO, PTR extends IPullToRefreshLayout> extends LinearLayout {

    /**
     * Assigned inside createRecyclerView while the refresh layout is being built, so it is
     * non-null once the constructor returns.
     */
    public LoadMoreRecyclerView recyclerView;
    public LoadingView loadingView;
    public PTR refreshLayout;
    /**
     * Stays null until setup or setLayoutManager runs; scrollToPosition dereferences it.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Page size passed to every provider load; it is zero until setup.
     */
    private int pageSize;
    private BDRvListAdapter<VO> adapter;
    /**
     * Null until setup, so reload, refresh, loadMore and all bound listeners require setup to have
     * run first.
     */
    private IDataProviderExt dataProvider;
    /**
     * When true, getTotalItemCount counts through recyclerView.getAdapter() rather than the
     * adapter stored by setup.
     */
    private boolean headerAsItem = true;
    /**
     * When false, each result delivery hides the loading view (GONE) instead of passing it the
     * item count.
     */
    private boolean showLoadingView = true;
    /**
     * While false, load-more state changes never re-enable the refresh layout.
     */
    private boolean pullRefreshEnable = true;

    public AbsDataView(Context context) {
        this(context, null);
    }

    public AbsDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here. The child views are built immediately, so
     * createRefreshLayout runs before any subclass field initialisers have executed.
     */
    public AbsDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    //init pull refresh and loading views
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        //add pull refresh layout
        refreshLayout = initRefreshLayout();
        // PTR is an interface type, so every implementation must also be a ViewGroup; otherwise
        // this cast and the later ones throw ClassCastException.
        addView((ViewGroup) refreshLayout);

        //add loading view
        loadingView = createLoadingView();
        addView(loadingView);

        // Needs both views to exist already, which is why it runs last. The loading view is given
        // the refresh layout as its content.
        loadingView.setContentView((ViewGroup) refreshLayout);
    }

    /**
     * create pull refresh layout
     */
    @NonNull
    public abstract PTR createRefreshLayout();

    /**
     * init the overridden pull refresh layout implemented by concrete class
     */
    private PTR initRefreshLayout() {
        // Fills the parent, gets id core_ptr and holds the recycler view as its only added child.
        PTR refreshLayout = createRefreshLayout();
        ((ViewGroup) refreshLayout).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ((ViewGroup) refreshLayout).setId(R.id.core_ptr);
        ((ViewGroup) refreshLayout).addView(createRecyclerView());
        return refreshLayout;
    }

    /**
     * create recyclerview for loaddata
     */
    private LoadMoreRecyclerView createRecyclerView() {
        // Stores the view in the public field as a side effect before returning it to
        // initRefreshLayout.
        recyclerView = new LoadMoreRecyclerView(getContext());
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setId(R.id.core_rv);
        return recyclerView;
    }

    /**
     * create loading view
     */
    private LoadingView createLoadingView() {
        LoadingView loadingView = new LoadingView(getContext());
        loadingView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return loadingView;
    }

    //listening the event
    private void bindListeners() {
        // Retry shows the loading state, then reloads the first page as a non-refresh load.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            dataProvider.load(false, 0, pageSize);
        });
        // A pull gesture reloads from offset 0 with isRefresh set; the spinner is cleared later by
        // setDataFrom or finishLoading.
        refreshLayout.setOnRefreshListener(() -> dataProvider.load(true, 0, pageSize));
        // pageSize is passed by value here, so it is fixed at bind time, while the lambdas read
        // adapter and dataProvider when they fire. The next page's offset is the adapter's item
        // count: with 40 rows and pageSize 20, the call is load(false, 40, 20).
        recyclerView.setLoadMoreListener(pageSize, new ILoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataProvider.load(false, adapter.getItemCount(), pageSize);
            }

            @Override
            public void onRetry() {
                dataProvider.load(false, adapter.getItemCount(), pageSize);
            }

            @Override
            public boolean canLoadMore() {
                // Load-more is blocked while the refresh spinner is active, so a refresh and a
                // next-page load never start together.
                return !refreshLayout.isRefreshing();
            }

            @Override
            public void onLoadStateChanged(boolean enabled, LoadingFooter.State state) {
                // Mirrors the footer's enabled flag onto the refresh layout, but only while pull
                // refresh is allowed.
                if (pullRefreshEnable)
                    ((ViewGroup) refreshLayout).setEnabled(enabled);
            }
        });
    }

    /**
     * true to show the loading view while loading;
     * otherwise the loading view is hidden
     */
    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
    }

    /**
     * reload the data
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public void reload() {
        // Unlike refresh, this loads from offset 0 without turning on the spinner or changing the
        // loading view.
        dataProvider.load(false, 0, pageSize);
    }

    /**
     * refresh the data
     */
    public void refresh() {
        // The spinner is turned on before the load, so a provider that answers synchronously still
        // clears it afterwards.
        refreshLayout.setRefreshing(true);
        dataProvider.load(true, 0, pageSize);
    }

    public void loadMore() {
        // Requests the page that follows the rows already in the adapter.
        dataProvider.load(false, adapter.getItemCount(), pageSize);
    }

    /**
     * Call this once after construction and before any load. It installs a fresh vertical layout
     * manager, replacing any set earlier, then binds all listeners.
     */
    public void setup(
            int pageSize
            , BDRvListAdapter<VO> adapter
            , IDataProviderExt dataProvider) {
        this.pageSize = pageSize;
        this.adapter = adapter;
        this.dataProvider = dataProvider;
        layoutManager = Views.createVerticalLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        bindListeners();
    }

    @SuppressWarnings("unused")
    static final Observable toObservable(List vos) {
        // RxJava 2's just rejects null, so a null list becomes an empty list and subscribers
        // always receive exactly one emission.
        return Observable.just(vos == null ? Collections.emptyList() : vos);
    }

    /**
     * Emits its list through toObservable, so a null list arrives as an empty one.
     */
    static final class ListConverter implements AbsDataView.IDataConverter {
        private List vos;

        @Override
        public Observable getObservable() {
            return AbsDataView.toObservable(vos);
        }
    }

    @SuppressWarnings("unused")
    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnable = pullRefreshEnable;
        ((ViewGroup) refreshLayout).setEnabled(pullRefreshEnable);
    }

    /**
     * position must lie between 0 and the current item count, or addAll throws
     * IndexOutOfBoundsException. For example, with 10 rows, position 0 and 3 new items, the new
     * rows occupy 0–2 and notifyItemRangeInserted(0, 3) fires. The remaining steps match a
     * delivery in setDataFrom.
     */
    final void addIntoFirstPosition(int position, Consumer onSuccess, List<VO> vos) throws Exception {
        Ln.debug("addIntoFirstPosition call onNext(): vos = [%s]", com.braviro.commons.utils.Collections.sizeOf(vos));
        if (com.braviro.commons.utils.Collections.isNotEmpty(vos)) {
            adapter.getItems().addAll(position, vos);
            adapter.notifyItemRangeInserted(position, vos.size());
        }
        // The footer receives the batch size even when nothing was inserted (0 for null or empty).
        recyclerView.updateFooterState(com.braviro.commons.utils.Collections.sizeOf(vos));
        if (showLoadingView) {
            loadingView.showResult(getTotalItemCount(), false);
        } else {
            loadingView.setVisibility(GONE);
        }
        refreshLayout.setRefreshing(false);
        if (onSuccess != null) {
            onSuccess.accept(vos);
        }
    }

    /**
     * Forwards each emitted list to addIntoFirstPosition using its stored view, position and
     * callback.
     */
    static final class AddIntoFirstPositionConsumer implements Consumer {
        private AbsDataView dataView;
        private int position;
        private Consumer onSuccess;

        @Override
        public void accept(Object obj) throws Exception {
            this.dataView.addIntoFirstPosition(this.position, this.onSuccess, (List) obj);
        }
    }

    /**
     * Logs a failure from the addIntoFirstPosition path.
     */
    static final void logAddError(Throwable e) throws Exception {
        Ln.errorWithThrowable(e, "addIntoFirstPosition occurs error:" + e);
    }

    public void setData(boolean isReset, List<VO> vos) {
        setData(isReset, vos, null);
    }

    public void setData(boolean isReset, List<VO> vos, Consumer<List<VO>> onSuccess) {
        // just emits on subscribe, so the whole delivery happens synchronously inside this call;
        // null becomes an empty list.
        IDataConverter<VO> listener = () -> Observable.just(vos == null ? Collections.emptyList() : vos);
        setDataFrom(isReset, listener, onSuccess);
    }

    public void setDataFrom(boolean isReset, IDataConverter<VO> listener) {
        setDataFrom(isReset, listener, null);
    }

    /**
     * @param isReset :is true, reset the data
     */
    @SuppressLint("CheckResult")
    public void setDataFrom(boolean isReset, IDataConverter<VO> listener, Consumer<List<VO>> onSuccess) {
        // Each emission is handled as one batch. A reset clears the adapter and notifies a full
        // change, even for an empty batch. Otherwise rows are appended only when non-empty: with
        // 20 existing rows and 5 new ones, notifyItemRangeInserted(20, 5) fires.
        listener.getObservable().subscribe((vos) -> {
            Ln.debug("isReset:%s, call onNext(): vos = [%s];%s", isReset, com.braviro.commons.utils.Collections.sizeOf(vos), showLoadingView);
            if (isReset) {
                adapter.clear();
                adapter.addItems(vos);
                adapter.notifyDataSetChanged();
            } else if (com.braviro.commons.utils.Collections.isNotEmpty(vos)) {
                int pos = adapter.getItemCount();
                adapter.addItems(vos);
                adapter.notifyItemRangeInserted(pos, vos.size());
            }
            // The footer receives this batch's size, which is 0 for a null or empty batch.
            recyclerView.updateFooterState(com.braviro.commons.utils.Collections.sizeOf(vos));
            if (showLoadingView) {
                loadingView.showResult(getTotalItemCount(), false);
            } else {
                loadingView.setVisibility(GONE);
            }
            // The spinner is cleared on every delivery, whether or not it was started by refresh.
            refreshLayout.setRefreshing(false);
            // onSuccess runs last, after the view state is updated. RxJava routes an exception
            // thrown anywhere in this handler to the error handler below.
            if (onSuccess != null) {
                onSuccess.accept(vos);
            }
        }, (e) -> {
            Ln.errorWithThrowable(e, "onSuccess occurs error:" + e);
            // On failure, the loading view, footer and spinner are reset through finishLoading
            // instead of changing the adapter.
            finishLoading(isReset);
        });
    }

    /**
     * Public so a provider can end a load that produced no data. It passes true to showResult,
     * where a successful delivery passes false.
     */
    public void finishLoading(boolean isReset) {
        loadingView.showResult(getTotalItemCount(), true);
        recyclerView.onLoadResult(isReset);
        refreshLayout.setRefreshing(false);
    }

    private int getTotalItemCount() {
        // The two adapters can report different counts when headerAsItem is true.
        return headerAsItem ? recyclerView.getAdapter().getItemCount() : adapter.getItemCount();
    }

    public LoadMoreRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public PTR getRefreshLayout() {
        return refreshLayout;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public BDRvListAdapter<VO> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unused")
    public void scrollToPosition(int pos) {
        // Skips scrolling while the list is empty; layoutManager must already be set.
        if (getRecyclerView().getAdapter().getItemCount() > 0) {
            layoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * setup replaces this manager if it is called afterwards.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(this.layoutManager);
    }

    @SuppressWarnings("unused")
    public void setHeaderAsItem(boolean headerAsItem) {
        this.headerAsItem = headerAsItem;
    }

    /**
     * The view clears the refresh spinner only when setData, setDataFrom or finishLoading is
     * called, so each load should end with one of them.
     */
    public interface IDataProviderExt {
        void load(boolean isRefresh, int offset, int size);
    }

    /**
     * setDataFrom subscribes to the returned observable and treats every onNext as a separate
     * batch.
     */
    public interface IDataConverter<VO> {
        Observable<List<VO>> getObservable();
    }
}
