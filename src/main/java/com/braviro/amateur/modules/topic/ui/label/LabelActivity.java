/*
 * Shows the topics for a single label, paging by offset with a page size taken from
 * ASUtils.getMaxCount. The presenter reports back through onLoadStart, onLoadSuccess and
 * onLoadError, and each topic is wrapped as a LABEL_TYPE view model. labelInfo must be injected
 * before initView, because the title reads from it.
 */
package com.braviro.amateur.modules.topic.ui.label;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LabelActivityBinding;
import com.braviro.amateur.modules.topic.contract.label.LabelContract;
import com.braviro.amateur.modules.topic.contract.label.LabelPresenter;
import com.braviro.amateur.modules.topic.ui.home.HomeAdapter;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicShowType;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

public class LabelActivity extends BaseBDActivity<LabelActivityBinding> implements LabelContract.View {

    /**
     * Computed once when the class is initialised and shared by every instance.
     */
    private static final int limit = ASUtils.getMaxCount();

    @Extra
    PBTopicLabel labelInfo;

    @Extra
    int communityId;

    @Extra
    int locationId;

    @Extra
    boolean isTopic;

    private DataView<TopicViewModel> recyclerDataView;
    private LabelContract.Presenter presenter;
    private HomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.label_activity;
    }

    @Override
    public void initView() {
        // Requires labelInfo to be non-null; a null labelName gives an empty title.
        topBar.setTitle(Values.stringOrEmpty(labelInfo.labelName));
        recyclerDataView = getBinding().dataView;
        presenter = new LabelPresenter(this);
        adapter = new HomeAdapter(getActivity());
        ASUtils.setRefreshOffset(recyclerDataView.getRefreshLayout());
        // Only the offset from the DataView is used; the refresh flag and page size it passes are
        // ignored in favour of limit.
        recyclerDataView.setup(limit, adapter, (isRefresh, currOffset, pageSize) -> loadTopic(currOffset));
        RVDivider.addDefault(recyclerDataView.getRecyclerView());
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The first page starts at offset 0.
        loadTopic(0);
    }


    private void loadTopic(int currOffset) {
        Ln.debug("loadTopic:%s;%s", adapter.getItemCount(), currOffset);
        // A null topicLabelId is sent as 0, together with the locationId from the launch extras.
        presenter.loadLabels(getAppComponent().userManager().getUserId(), Values.intOrZero(labelInfo.topicLabelId),locationId, currOffset, limit);
    }

    @Override
    public void onLoadStart() {
        // The loading view appears only when nothing is listed yet.
        if (recyclerDataView.getAdapter().getItemCount() == 0)
            recyclerDataView.getLoadingView().showLoading();
    }

    @Override
    public void onLoadSuccess(boolean isReset, PBTopicList t) {
        Ln.debug("call onSearchTopicSuccess(): pbTopicList = [%s]", t);
        // The supplier turns the response into a list of LABEL_TYPE view models on the main
        // thread, bound to the activity lifecycle; isReset is passed on to setDataFrom.
        recyclerDataView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(t, it -> it.topics).map(it -> new TopicViewModel(it, TopicShowType.LABEL_TYPE))
                .compose(RxHelper.ioToMain()).compose(lifeCycleTransformer()).toList().toObservable());
    }

    @Override
    public void onLoadError(boolean isReset) {
        Ln.debug("call onSearchTopicFailed():");
        recyclerDataView.finishLoading(isReset);
    }
}
