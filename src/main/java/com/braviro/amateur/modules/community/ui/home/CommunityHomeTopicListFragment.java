/*
 * Shows one tab of the community home: the all, essence or focus topic feed, chosen by the title
 * in the fragment's arguments. It stays idle until a TopicListReloadEvent supplies the community,
 * feed type and sort order. After that, loadTopics asks the presenter for a page starting at an
 * offset. The presenter's callbacks send the PBTopicList through setDataToPage, which maps topics
 * to items and either replaces or appends the list. handleComplete then updates the load-more
 * total, the empty or error state and the refresh spinner. Other bus events update a single item
 * in place or reload from offset 0.
 */
package com.braviro.amateur.modules.community.ui.home;

import android.annotation.SuppressLint;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.as.protos.community.PBCommuintyTopicType;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.community.PBCommunityTopicOrderBy;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.as.protos.topic.PBTopicSetType;
import com.braviro.common.autoannotation.AutoDetach;

import unnamed.ClickUtils;
import unnamed.CommunityContract;
import unnamed.CommunityHomePresenter;
import unnamed.CommunityTopicItem;
import unnamed.CommunityRefreshEvent;
import unnamed.CreatePostEvent;
import unnamed.ReloadCommunityEvent;
import unnamed.TopicAddNewAnswerEvent;
import unnamed.TopicFollowUserEvent;
import unnamed.TopicListReloadEvent;
import unnamed.TopicSetTypeEvent;
import unnamed.TopicRouter;
import unnamed.DataRecyclerAdapter;
import unnamed.ItemHolder;
import unnamed.MultiItemAdapter;
import unnamed.ItemBinder;
import unnamed.EventDispatcher;
import unnamed.ListUtils;
import unnamed.RxListUtils;
import unnamed.IdUtils;
import unnamed.ProtoUtils;
import unnamed.ResourceUtils;
import unnamed.RxSchedulers;
import unnamed.Logger;
import unnamed.LoadMoreListener;
import unnamed.BundleUtils;
import unnamed.EventSubscriber;
import unnamed.ListDataSource;
import unnamed.TopicItemBinding;
import unnamed.TopicListFragmentBinding;

public class CommunityHomeTopicListFragment extends BaseLazyBDFragment<TopicListFragmentBinding>
        implements CommunityContract.TopicListView {
    /**
     * Created in initView. The companion finder calls detach() on it when the fragment is
     * detached.
     */
    @AutoDetach
    CommunityContract.CommunityMemberManagePresenter presenter;

    /**
     * Used both as the request page size and as the threshold that triggers load-more.
     */
    private static final int pageSize = ClickUtils.getLoadMoreThreshold();
    /**
     * 0 until the first reload event arrives. loadTopics treats 0 as meaning no community is
     * loaded yet for the all and essence tabs.
     */
    private int feedType;
    private PBCommunityTopicOrderBy orderBy = PBCommunityTopicOrderBy.CTOB_TOPIC_CREATE_TIME;
    private PBCommunity community;

    private MultiItemAdapter<CommunityTopicItem> topicAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.community_topic_list_fragment;
    }

    @Override
    public void initView() {
        presenter = new CommunityHomePresenter(this);
        getBinding().recyclerView.setLayoutManager(ResourceUtils.getLinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(topicAdapter = createAdapter());
        getBinding().stateView.setStateProvider(getBinding().refreshLayout);
    }

    private MultiItemAdapter<CommunityTopicItem> createAdapter() {
        return new DataRecyclerAdapter<>(getActivity(), new ItemBinder<CommunityTopicItem, TopicItemBinding>() {
            @Override
            public int getLayoutId() {
                return R.layout.community_home_topic_item;
            }

            @Override
            public void bind(ItemHolder<CommunityTopicItem> holder, TopicItemBinding binding) {
                super.bind(holder, binding);
                // The item is read from the holder when the tap happens. The member is null while
                // no community is loaded.
                binding.getRoot().setOnClickListener(v ->
                        TopicRouter.get()
                                .withTopic(holder.getItem().getTopic())
                                .withMember(community == null ? null : community.member)
                                .navigate(getActivity()));
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().recyclerView.addLoadMoreListener(pageSize, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset is the number of items already shown. For example, with 20 items
                // loaded the next request starts at offset 20.
                loadTopics(topicAdapter.getItemCount());
            }

            @Override
            public void onReload() {
                loadTopics(topicAdapter.getItemCount());
            }
        });

        // Retry and pull-to-refresh both start again from offset 0.
        getBinding().stateView.setOnRetryClickListener(v -> loadTopics(0));
        getBinding().refreshLayout.setOnRefreshListener(() -> loadTopics(0));
    }

    @Override
    public void onVisible(boolean onceVisible) {
        Logger.debug("call onVisible(): onceVisible = [%s]", onceVisible);
        // Returns without loading when onceVisible is true. Otherwise it reloads from 0, but only
        // once a positive feedType has been received.
        if (onceVisible) return;
        if (feedType > 0) loadTopics(0);
    }

    @Override
    public void onInvisible(boolean onceVisible) {
        Logger.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    private void loadTopics(int offset) {
        // The title from the arguments is the only thing that tells the three tabs apart.
        CharSequence title = BundleUtils.getTitle(getArguments());
        if (ResourceUtils.getString(R.string.title_community_focus).equals(title)) {
            // The focus feed uses the community id (0 when none is loaded) and ignores both
            // feedType and orderBy.
            presenter.loadFocusTopics(community == null ? 0 : ProtoUtils.unwrap(community.communityId), offset, pageSize);
        } else {
            PBCommuintyTopicType topicType;
            if (feedType == 0) {
                // With no feed type yet, it asks the home fragment to load the community instead.
                // That load posts a TopicListReloadEvent, which comes back here with a feed type.
                EventDispatcher.post(new ReloadCommunityEvent(true, true));
            } else {
                // Any title other than all is treated as the essence feed, since focus was handled
                // above.
                topicType = ResourceUtils.getString(R.string.as_all).equals(title) ? PBCommuintyTopicType.CTT_ALL :
                        PBCommuintyTopicType.CTT_ESSENSE;
                presenter.loadTopics(feedType, topicType, orderBy, offset, pageSize);
            }
        }
    }

    @Override
    public void onLoadEmpty() {
        // The empty state appears only when nothing is listed. An empty follow-up page leaves the
        // existing rows in place.
        if (topicAdapter.getItemCount() == 0) {
            getBinding().stateView.showEmpty();
        }
    }

    @Override
    public void onCommunityTopicSuccess(boolean isReset, PBTopicList pbTopicList) {
        Logger.debug("call onCommunityTopicSuccess(): isReset = [%s], pbTopicList = [%s]", isReset, pbTopicList);
        setDataToPage(pbTopicList, isReset);
    }

    @Override
    public void onCommunityTopicFailed(boolean isReset) {
        Logger.debug("call onCommunityTopicFailed(): isReset = [%s]", isReset);
        // A failed request keeps the current rows and only updates the state and the spinner.
        handleComplete(true);
    }

    @Override
    public void onCommunityFocusTopicSuccess(boolean isReset, PBTopicList pbTopicList) {
        Logger.debug("call onCommunityFocusTopicSuccess(): isReset = [%s], pbTopicList = [%s]", isReset, pbTopicList);
        setDataToPage(pbTopicList, isReset);
    }

    @Override
    public void onCommunityFocusTopicFailed(boolean isReset) {
        Logger.debug("call onCommunityFocusTopicFailed(): isReset = [%s]", isReset);
        handleComplete(true);
    }

    @SuppressLint("CheckResult")
    private void setDataToPage(PBTopicList pbTopicList, boolean isReset) {
        Logger.debug("setDateToPage:%s", pbTopicList);
        // Pulls the topics out of the list and maps each one to an item. It collects them on the
        // main thread, and bindLifecycle ties the subscription to the fragment's lifecycle.
        ListDataSource.just(pbTopicList)
                .compose(RxListUtils.extract(item -> item.topics))
                .map(CommunityTopicItem::from)
                .compose(RxSchedulers.ioToMain())
                .compose(bindLifecycle())
                .toList()
                .subscribe(list -> {
                    // A reset replaces the whole list, so an empty first page clears out old rows.
                    if (isReset) {
                        topicAdapter.clear();
                        topicAdapter.addAll(list);
                        topicAdapter.notifyDataSetChanged();
                    } else if (ListUtils.isNotEmpty(list)) {
                        // Appends are notified as a range. For example, 20 existing rows plus 10
                        // new ones gives notifyItemRangeInserted(20, 10).
                        int start = topicAdapter.getItemCount();
                        topicAdapter.addAll(list);
                        topicAdapter.notifyItemRangeInserted(start, list.size());

                    }
                    // Whether load-more stays enabled is decided by ListUtils.hasMore on this
                    // page's list.
                    getBinding().recyclerView.setLoadMoreEnabled(ListUtils.hasMore(list));
                    handleComplete(false);
                }, e -> handleComplete(true));
    }

    private void handleComplete(boolean error) {
        Logger.debug("handleComplete:%s;%s", topicAdapter.getItemCount(), error);
        // Gives the load-more logic the current row count.
        getBinding().recyclerView.setTotalCount(topicAdapter.getItemCount());
        // The state view receives the row count and the error flag, and shows the post icon and
        // the no-posts text when it needs an empty state.
        getBinding().stateView.showState(topicAdapter.getItemCount(), error, R.drawable.icon_post_none, "暂无帖子");
        getBinding().refreshLayout.setRefreshing(false);
    }

    @EventSubscriber
    public void onTopicListReloadEvent(TopicListReloadEvent topicListReloadEvent) {
        // -1 is a broadcast to every tab. Any other source id reaches only the page whose argument
        // source id matches.
        if (topicListReloadEvent.getSourceId() != -1 && topicListReloadEvent.getSourceId() != BundleUtils
                .getSourceId(getArguments())) {
            return;
        }

        Logger.debug("onTopicListReloadEvent:%s", topicListReloadEvent);
        community = topicListReloadEvent.getCommunity();
        feedType = topicListReloadEvent.getFeedType();
        // A null order in the event keeps the order already in use.
        orderBy = topicListReloadEvent.getOrderBy() == null ? orderBy : topicListReloadEvent.getOrderBy();
        loadTopics(0);
    }

    @EventSubscriber
    public void onTopicSetTypeEvent(TopicSetTypeEvent topicSetTypeEvent) {
        Logger.debug("onTopicSetTypeEvent:%s", topicSetTypeEvent);
        //如果事精华帖的话
        if (topicSetTypeEvent.getSetType() == PBTopicSetType.TOPIC_SET_ESSENSE) {
            // Marking a topic as essence changes what the essence tab contains, so that tab
            // reloads fully instead of updating one row.
            if (ResourceUtils.getString(R.string.title_community_essence).equals(BundleUtils.getTitle(getArguments()))) {
                //如果是精华帖事件,并且当前页面是精华帖,那么刷新页面
                loadTopics(0);
                return;
            }
        }

        // Other tabs update only the first item with the matching topic id. The adapter is not
        // notified here.
        for (CommunityTopicItem item : topicAdapter.getItems()) {
            if (ProtoUtils.unwrap(item.getTopic().topicId) == topicSetTypeEvent.getTopicId()) {
                item.update(topicSetTypeEvent.getSetType(), topicSetTypeEvent.getValue());
                break;
            }
        }
    }

    @EventSubscriber
    public void onCreatePostEvent(CreatePostEvent createPostEvent) {
        Logger.debug("onCreatePostEvent:%s", createPostEvent);
        // Only the all tab reacts to a new post.
        if (!ResourceUtils.getString(R.string.as_all).equals(BundleUtils.getTitle(getArguments()))) {
            return;
        }
        // Stops any running refresh spinner before the reload starts again from offset 0.
        getBinding().refreshLayout.setRefreshing(false);
        loadTopics(0);
    }

    @EventSubscriber
    public void onTopicFollowUserEvent(TopicFollowUserEvent topicFollowUserEvent) {
        Logger.debug("onTopicFollowUserEvent:%s", topicFollowUserEvent);
        // Following a user can change the focus feed, so only that tab reloads.
        if (ResourceUtils.getString(R.string.title_community_focus).equals(BundleUtils.getTitle(getArguments()))) {
            loadTopics(0);
        }
    }

    @EventSubscriber
    public void onTopicAddNewAnswerEvent(TopicAddNewAnswerEvent topicAddNewAnswerEvent) {
        Logger.debug("onTopicAddNewAnswerEvent:%s", topicAddNewAnswerEvent);
        for (CommunityTopicItem item : topicAdapter.getItems()) {
            // Skips the update when the response carries no topic. Otherwise the answer count of
            // the first matching item goes up by one.
            if (topicAddNewAnswerEvent.getResponse().topic != null && IdUtils.isSameId(item.getTopic().topicId,
                    topicAddNewAnswerEvent.getResponse().topic.topicId)) {
                item.incrementAnswerCount();
                break;
            }
        }
    }

    @EventSubscriber
    public void onReloadCommunityRefreshEvent(CommunityRefreshEvent communityRefreshEvent) {
        Logger.debug("onReloadCommunityRefreshEvent:%s", communityRefreshEvent);
        if (communityRefreshEvent != null) {
            // true, posted when the community load ends, runs handleComplete with the error flag
            // set. false only stops the spinner.
            if (communityRefreshEvent.isRefreshing()) {
                handleComplete(true);
            } else {
                getBinding().refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Left empty. The onVisible(boolean) overload does the visibility work.
     */
    @Override
    public void onVisible() {}
}
