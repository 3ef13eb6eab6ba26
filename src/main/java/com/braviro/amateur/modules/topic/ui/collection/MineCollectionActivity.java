/*
 * Shows the current user's collected topics as a paged list and lets the user remove a topic from
 * it. DataView drives paging: both its load callback and initData call loadCollections, which asks
 * the presenter for one page of pageSize items. The presenter answers through onListLoaded or
 * onListFailed. Removing a topic goes from the adapter's cancel listener to presenter.setCollected
 * with false, and a successful removal reloads the list through refresh, as does a
 * CollectionTopicEvent from the event bus. initView must run before initListener and initData,
 * since they use the adapter, presenter and dataView it creates.
 */
package com.braviro.amateur.modules.topic.ui.collection;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.MineCollectionActivityBinding;
import com.braviro.amateur.events.topic.CollectionTopicEvent;
import com.braviro.amateur.modules.topic.contract.collection.CollectionContract;
import com.braviro.amateur.modules.topic.contract.collection.CollectionPresenter;
import com.braviro.amateur.modules.topic.ui.home.HomeAdapter;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicShowType;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

public class MineCollectionActivity extends BaseBDActivity<MineCollectionActivityBinding>
        implements CollectionContract.HandleView, CollectionContract.View {

    private CollectionContract.Presenter presenter;
    private DataView<TopicViewModel> dataView;
    private HomeAdapter adapter;

    /**
     * Read once when the class loads and then shared by the DataView setup and every presenter
     * request, so one page size applies to the whole list.
     */
    private static final int pageSize = ASUtils.getMaxCount();

    @Override
    public int getLayoutId() {
        return R.layout.mine_collection_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_mine_collection);
        // The presenter and adapter are created here. They stay null until this runs, and the
        // listener in initListener and loadCollections use them.
        presenter = new CollectionPresenter(this, this);

        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        adapter = new HomeAdapter(this);
        // DataView calls this loader with its own page index; isReset and limit are ignored here,
        // and pageSize is always sent instead.
        dataView.setup(pageSize, adapter, (isReset, page, limit) -> loadCollections(page));
        dataView.getLoadingView().setEmptyTips(Views.getString(R.string.user_empty_collection_text));
    }

    @Override
    public void initListener() {
        //取消收藏
        adapter.setCancelCollectListener(viewModel -> {
            // The topicId goes through Values.longOrZero before the call, and the false flag asks
            // for the collection to be removed rather than added.
            presenter.setCollected(getAppComponent().userManager().getUserId(), Values.longOrZero(viewModel.getTopic().topicId), false);
        });
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // The first load asks for page 0 and shows the loading indicator before the request goes
        // out.
        dataView.loadingView.showLoading();
        loadCollections(0);
    }

    private void loadCollections(int page) {
        presenter.loadCollections(getAppComponent().userManager().getUserId(), page, pageSize);
    }


    @Override
    public void onListLoaded(boolean isReset, PBTopicList resultList) {
        Ln.debug("call onGetUserCollectionTopicSuccess(): isReset = [%s], resultList = [%s]", isReset, resultList);
        // DataView gets a factory rather than a ready list. Each topic becomes a COLLECTION_TYPE
        // view model, work moves from io to the main thread, the stream is bound to the activity
        // lifecycle, and the items are gathered into one list emission; isReset is passed on
        // unchanged.
        dataView.setDataFrom(isReset, () ->
                NullChecks.flattenToObservable(resultList, list -> list.topics)
                        .map(e -> new TopicViewModel(e, TopicShowType.COLLECTION_TYPE))
                        .compose(RxHelper.ioToMain())
                        .compose(lifeCycleTransformer())
                        .toList()
                        .toObservable());
    }

    @Override
    public void onListFailed(boolean isReset) {
        Ln.debug("call onGetUserCollectionTopicFailed(): isReset = [%s]", isReset);
        // A failed page only ends the loading state for the matching isReset kind; no message is
        // shown from here.
        dataView.finishLoading(isReset);
    }

    @Override
    public void onCollectSucceeded() {
        Ln.debug("call onHandleCollectionSuccess():");
        // After a successful removal the whole list is loaded again instead of dropping the one
        // item from the adapter.
        dataView.refresh();
    }

    @Override
    public void onCollectFailed() {
        Ln.debug("call onHandleCollectionFailed():");
        ToastHelper.show("取消收藏失败");
    }

    @Subscribe
    public void onCollectionTopicEvent(CollectionTopicEvent event) {
        Ln.debug("onCollectionTopicEvent:%s", event);
        // A collection change posted on the event bus from elsewhere also reloads the full list,
        // the same way a removal made here does.
        dataView.refresh();
    }
}
