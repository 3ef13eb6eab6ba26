/*
 * Lists the topics of the current user in a paged DataView. initView creates the presenter and
 * sets up the DataView with pageSize, and its load callback calls loadPage. The presenter returns
 * pages through showTopics, which wraps each topic as a TopicViewModel of USER_TYPE, or through
 * onTopicsError. A CreatedTopicEvent from the Otto bus requests the first page again.
 */
package com.braviro.amateur.modules.mine.ui.topic;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserTopicActivityBinding;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.modules.mine.contract.topic.UserTopicContract;
import com.braviro.amateur.modules.mine.contract.topic.UserTopicPresenter;
import com.braviro.amateur.modules.topic.ui.home.HomeAdapter;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicShowType;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

public class UserTopicActivity extends BaseBDActivity<UserTopicActivityBinding>
        implements UserTopicContract.View {

    /**
     * Read once when the class loads and shared by the DataView setup and every loadPage call, so
     * both agree on the page size.
     */
    private static final int pageSize = ASUtils.getMaxCount();

    private UserTopicContract.Presenter presenter;
    private DataView<TopicViewModel> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.user_topic_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.topic_user_title);
        presenter = new UserTopicPresenter(this);
        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        dataView.setup(pageSize,
                new HomeAdapter(getActivity()),
                (isReset, offset, limit) -> loadPage(offset));
        dataView.loadingView.setEmptyTips(Views.getString(R.string.topic_empty_desc));
    }

    @Override
    public void initData() {
        dataView.reload();
    }

    @Override
    public void initListener() {

    }

    private void loadPage(int offset) {
        presenter.loadTopics(offset, pageSize);
    }

    @Override
    public void showTopics(boolean isReset, PBTopicList pbTopicList) {
        Ln.debug("call onLoadUserTopicSuccess(): isReset = [%s], pbTopicList = [%s]", isReset, pbTopicList);
        // isReset tells the DataView whether to replace or append. The method reference builds the
        // chain here, and the supplier only converts the ready list to an Observable.
        dataView.setDataFrom(isReset, NullChecks.flattenToObservable(pbTopicList,
                p -> p.topics)
                .map(p -> new TopicViewModel(p, TopicShowType.USER_TYPE))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()::toObservable);
    }

    @Override
    public void onTopicsError(boolean isReset) {
        Ln.debug("call onLoadUserTopicFailed(): isReset = [%s]", isReset);
        // Passes isReset through so the DataView ends the matching load.
        dataView.finishLoading(isReset);
    }

    @Subscribe public void onCreatePostEvent(CreatedTopicEvent event) {
        // Asks for the first page again after a topic is created, going straight to the presenter
        // instead of through dataView.reload.
        loadPage(0);
    }

}
