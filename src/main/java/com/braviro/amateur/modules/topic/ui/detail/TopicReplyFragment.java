/*
 * Shows a topic's answers of one answer type in a paged RecyclerView and keeps that list in step
 * with presenter callbacks and bus events. buildViews creates the presenter, the adapters and the
 * empty-tip view, addListeners wires scrolling and load-more, and initData requests the first
 * page, after which the presenter reports through onAnswersLoaded or onAnswersFailed. loadedCount
 * is the shared offset: each load-more asks for the page starting there and each successful load
 * advances it. Row clicks post events to EventHub, and a like passes through LoginFilterAspect
 * before reaching presenter.likeAnswer.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TopicReplyEmptyTipsBinding;
import com.braviro.amateur.databinding.TopicReplyFragmentBinding;
import com.braviro.amateur.databinding.TopicReplyItemBinding;
import com.braviro.amateur.events.community.TopicAddNewAnswerEvent;
import com.braviro.amateur.events.community.TopicClickReplyEvent;
import com.braviro.amateur.events.community.TopicReloadReplyEvent;
import com.braviro.amateur.events.community.TopicReplyListScrollEvent;
import com.braviro.amateur.modules.topic.contract.community.CommunityTopicContract;
import com.braviro.amateur.modules.topic.contract.community.CommunityTopicPresenter;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.commonui.view.paging.ILoadMoreListener;
import com.braviro.commonui.view.paging.LoadingFooter;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 评论的Fragment
 */
public class TopicReplyFragment extends BaseLazyBDFragment<TopicReplyFragmentBinding> implements CommunityTopicContract.AnswerView {


    /**
     * Used both as the request limit for every page and as the first argument to
     * setLoadMoreListener.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * topicId and answerType are set from the arguments by TopicReplyFragment$$Finder; answerType
     * CAT_HOT makes new-answer events ignored.
     */
    @Extra long topicId;
    @Extra PBCommunityAnswerType answerType;
    /**
     * Created in buildViews; TopicReplyFragment$$Finder.detach calls its detach.
     */
    @AutoDetach CommunityTopicContract.Presenter presenter;
    /**
     * Wraps listAdapter so the empty tip can be shown as a header; its header count also feeds
     * updateFooterState.
     */
    private HeaderAndFooterRecyclerViewAdapter headerFooterAdapter;
    private BDRvListAdapter<CommunityTopicReplyViewModel> listAdapter;
    private TopicReplyEmptyTipsBinding emptyTipsBinding;
    /**
     * Offset for the next page, counted in answers the server returned rather than rows shown; a
     * reset load sets it back to 0 before adding that page.
     */
    private int loadedCount = 0;

    /**
     * Only logs; no loading happens here on visibility changes.
     */
    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_reply_fragment;
    }

    @Override
    public void buildViews() {
        // The presenter must exist before addListeners and initData, which both call it.
        presenter = new CommunityTopicPresenter(this);
        getBinding().replyListView.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
        headerFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(listAdapter = createAdapter());
        getBinding().replyListView.setAdapter(headerFooterAdapter);
        // Inflated with no parent, then given full width and R.dimen.dp_300 height so it can stand
        // in as a header while the list is empty.
        emptyTipsBinding = TopicReplyEmptyTipsBinding.inflate(LayoutInflater.from(getContext()), null, false);
        emptyTipsBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                Views.getDimenPixelSize(R.dimen.dp_300)));
    }

    private BDRvListAdapter<CommunityTopicReplyViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new ReplyItemCreator(this));
    }

    @Override
    public void addListeners() {
        // Posts TopicReplyListScrollEvent only when the user starts dragging, not when a fling
        // settles or the list goes idle.
        getBinding().replyListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Ln.debug("call onScrollStateChanged(): recyclerView = [%s], newState = [%s]", recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventHub.postEvent(new TopicReplyListScrollEvent());
                }
            }
        });
        getBinding().replyListView.setLoadMoreListener(pageSize, new ILoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more and retry both request the page at the current loadedCount with reset
                // off, so a retry repeats the same offset.
                presenter.loadAnswers(false, topicId, answerType, loadedCount, pageSize);
            }

            @Override
            public void onRetry() {
                presenter.loadAnswers(false, topicId, answerType, loadedCount, pageSize);
            }

            @Override
            public boolean canLoadMore() {
                Ln.debug("call canLoadMore(): getActivity() = [%s]", getActivity());
                // Load-more runs only inside TopicDetailActivity and only while its refresh layout
                // is not refreshing, which keeps a page load from starting during a refresh; any
                // other host gets false.
                if (getActivity() instanceof TopicDetailActivity) {
                    return !((TopicDetailActivity) getActivity()).getRefreshLayout().isRefreshing();
                }
                return false;
            }

            @Override
            public void onLoadStateChanged(boolean shouldPtrEnabled, LoadingFooter.State status) {
                Ln.debug("call onLoadMoreStateChanged(): shouldPtrEnabled = [%s], getActivity() = [%s]", shouldPtrEnabled, getActivity());
                // shouldPtrEnabled reaches the activity through the refresh layout's tag; outside
                // TopicDetailActivity it is dropped.
                if (getActivity() instanceof TopicDetailActivity) {
                    ((TopicDetailActivity) getActivity()).getRefreshLayout().setTag(shouldPtrEnabled);
                }
            }
        });
    }


    @Override
    public void initData() {
        Ln.debug("call initData():");
        // Loads the first page with reset, so the list is rebuilt from offset 0.
        presenter.loadAnswers(true, topicId, answerType, 0, pageSize);
    }


    // ===============回复列表========================

    @Override
    public void onAnswersLoading() {
        Ln.debug("call onCommunityListAnswerStart():");
    }

    @Override
    public void onAnswersLoaded(final boolean isReset, PBAnswerList pbAnswerList) {
        Ln.debug("call onCommunityListAnswerSuccess(): isReset = [%s], pbAnswerList = [%s]", isReset, pbAnswerList);
        // Each answer becomes a view model; on a non-reset load, models the adapter already
        // contains are dropped, and the rest, after RxHelper.ioToMain and bindLifeCycle, arrive
        // through toList as one list for applyAnswers.
        NullChecks.flattenToObservable(pbAnswerList, list -> list.answers)
                .map(topic -> new CommunityTopicReplyViewModel(topic, false, true))
                .filter(viewModel -> isReset || !listAdapter.getItems().contains(viewModel))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(new SingleObserver() {
                    public void onSubscribe(Disposable d) {/*ignored*/}
                    @SuppressWarnings("unchecked")
                    public void onSuccess(Object o) {
                        applyAnswers((List<CommunityTopicReplyViewModel>) o);
                    }

                    private void applyAnswers(List<CommunityTopicReplyViewModel> viewModels) {
                        // A reset replaces every row and zeroes the offset before this page's
                        // count is added below.
                        if (isReset) {
                            listAdapter.clear();
                            listAdapter.addItems(viewModels);
                            listAdapter.notifyDataSetChanged();
                            loadedCount = 0;
                        } else {
                            if (Collections.isNotEmpty(viewModels)) {
                                // Appends after the current rows and notifies only that range;
                                // with 20 rows and 5 new ones this gives
                                // notifyItemRangeInserted(20, 5).
                                int startIndex = listAdapter.getItemCount();
                                listAdapter.addItems(viewModels);
                                listAdapter.notifyItemRangeInserted(startIndex, viewModels.size());
                            }
                        }
                        // Counts the raw page, not the filtered list, so the offset follows the
                        // server: with loadedCount 20 and a 20-answer page holding 2 answers
                        // already shown, 18 rows are added but loadedCount becomes 40.
                        int onceLoadedCount = Collections.sizeOf(pbAnswerList.answers);
                        loadedCount += onceLoadedCount;
                        refreshEmptyState();
                        // Passes header count plus this page's size; with the empty tip showing
                        // and an empty page that is 1 + 0 = 1.
                        getBinding().replyListView.updateFooterState(headerFooterAdapter.getHeaderViewsCount() + onceLoadedCount);
                    }
                    // Errors in the mapping pipeline are only logged.
                    public void onError(Throwable e) {
                        Ln.error("call() error: %s", e);
                    }
                });

    }

    /**
     * The empty tip is the only header this fragment adds, so the header count stands for whether
     * it is shown: it is added when the list is empty and no header exists, and removed once rows
     * exist.
     */
    private void refreshEmptyState() {
        if (listAdapter.getItemCount() == 0) {
            if (headerFooterAdapter.getHeaderViewsCount() == 0) {//添加头部
                headerFooterAdapter.addHeaderView(emptyTipsBinding.getRoot());
            }
        } else {
            if (headerFooterAdapter.getHeaderViewsCount() > 0) {
                headerFooterAdapter.removeHeaderView(emptyTipsBinding.getRoot());
            }
        }
    }

    /**
     * 加载评论失败
     */
    @Override
    public void onAnswersFailed(boolean isReset) {
        Ln.debug("call onCommunityListAnswerFailed(): isReset = [%s]", isReset);
        // loadedCount is left as it was, so the next retry asks for the same offset.
        getBinding().replyListView.onLoadResult(isReset);
    }

    @Override
    public void onAnswerLiked(long answerId) {
        Ln.debug("call() onCommunityLikeSuccess: answerId=[%s]", answerId);
        // Flips the liked flag on every row whose answer id matches, starting from the answer's
        // current liked value with null read as false.
        List<CommunityTopicReplyViewModel> adapterAnswers = listAdapter.getItems();
        for (CommunityTopicReplyViewModel viewModel : adapterAnswers) {
            if (viewModel.getAnswer().answerId == answerId) {
                PBAnswer answer = viewModel.getAnswer();
                viewModel.setLiked(!Values.booleanOrFalse(answer.liked));
            }
        }
    }

    @Override
    public void onAnswerLikeFailed(long answerId) {
        Ln.debug("call onCommunityLikeFailed(): answerId = [%s]", answerId);
    }

    // ============事件的注册=====================

    /**
     * 评论事件
     */
    @Subscribe
    public void onTopicAddNewAnswerEvent(TopicAddNewAnswerEvent event) {
        Ln.debug("call onTopicAddNewAnswerEvent(): event = [%s]", event);
        // The hot list is left alone; new answers go only to the top of other answer types' lists.
        if (answerType == PBCommunityAnswerType.CAT_HOT) {
            return;
        }
        // Inserts through getItems() at index 0 without advancing loadedCount, which keeps
        // counting only server-loaded answers.
        listAdapter.getItems().add(0, new CommunityTopicReplyViewModel(event.getPbAnswer(), false, true));
        // Runs before notifyItemInserted so the empty-tip header goes away as soon as the first
        // row exists.
        refreshEmptyState();
        listAdapter.notifyItemInserted(0);
        ((LinearLayoutManager) getBinding().replyListView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * reload回复列表
     */
    @Subscribe
    public void onTopicReloadReplyEvent(TopicReloadReplyEvent event) {
        Ln.debug("call onTopicReloadReplyEvent(): event = [%s]", event);
        // Always restarts from offset 0 whatever isReset says; with isReset false, answers already
        // shown are filtered out in onAnswersLoaded.
        presenter.loadAnswers(event.isReset(), topicId, answerType, 0, pageSize);
    }

    /**
     * Binds each reply row and handles its clicks; being static, it holds the fragment explicitly
     * to reach its binding and presenter.
     */
    private static class ReplyItemCreator extends IBDCreator<CommunityTopicReplyViewModel, TopicReplyItemBinding> {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final TopicReplyFragment fragment;

        static {
            // Builds once the static join point describing communityLickAnswer(Long answerId),
            // reused by every call.
            Factory factory = new Factory("TopicReplyFragment.java", ReplyItemCreator.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "communityLickAnswer", "com.braviro.amateur.modules.topic.ui.detail.TopicReplyFragment$ReplyItemCreator", "java.lang.Long", "answerId", "", "void"), 135);
        }

        ReplyItemCreator(TopicReplyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.topic_reply_item;
        }

        @Override
        public void bindBinding(BDRvHolder<CommunityTopicReplyViewModel> holder, TopicReplyItemBinding binding) {
            // A header click targets the row's own answer, an action-area click its relateAnswer.
            binding.headerLayout.setOnClickListener(view -> scrollToReply(holder, false));
            binding.likeView.setOnClickListener(new LikeClickListener(this, holder));
            binding.actionLayout.setOnClickListener(view -> scrollToReply(holder, true));
        }

        private void scrollToReply(BDRvHolder<CommunityTopicReplyViewModel> holder, boolean isActionView) {
            PBAnswer pbAnswer;
            if (isActionView) {
                pbAnswer = holder.getItem().getAnswer().relateAnswer;
            } else {
                pbAnswer = holder.getItem().getAnswer();
            }

            // Uses the holder's position at click time, scrolls that row to the top edge, then
            // posts TopicClickReplyEvent with the chosen answer.
            int itemPosition = holder.getPosition();
            Ln.debug("call onInitListeners(): itemPosition = [%s] pbAnswer = [%s]", itemPosition, pbAnswer);
            ((LinearLayoutManager) this.fragment.getBinding().replyListView.getLayoutManager()).scrollToPositionWithOffset(itemPosition, 0);
            EventHub.postEvent(new TopicClickReplyEvent(pbAnswer));
        }

        /**
         * Last step of a like, reached only through AjcClosure1.run when LoginFilterAspect's
         * around advice runs the closure.
         */
        static final void doLikeAnswer(ReplyItemCreator outer, Long answerId, JoinPoint jp) {
            outer.fragment.presenter.likeAnswer(answerId.longValue());
        }

        /**
         * Wraps this call in a JoinPoint and hands an AjcClosure1 holding this, answerId and that
         * join point to LoginFilterAspect.aroundLoginFilter; the body never calls the presenter
         * itself.
         */
        @LoginFilter final void communityLickAnswer(Long answerId) {
            try {
                JoinPoint wvcCommunityLickAnswerJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) answerId);
                LoginFilterAspect.aspectOf().aroundLoginFilter(new AjcClosure1(new Object[]{this, answerId, wvcCommunityLickAnswerJoinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // rethrowUnchecked always throws, so this outer throw is never reached; it only
                // lets the catch block end in a throw.
                throw rethrowUnchecked(th);
            }
        }

        // Rethrows any throwable without declaring it as checked.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            // T is erased, so the cast never fails and the original throwable is thrown unchanged,
            // checked or not.
            throw (T) throwable;
        }

        /**
         * Reads the holder's current item at click time, so a recycled row likes the answer it now
         * shows.
         */
        private static class LikeClickListener extends OnSingleClickListener {
            final ReplyItemCreator outer;
            final BDRvHolder val$holder;

            LikeClickListener(ReplyItemCreator outer, BDRvHolder val$holder) {
                this.outer = outer;
                this.val$holder = val$holder;
            }

            @Override
            public void onSingleClick(View v) {
                this.outer.communityLickAnswer(((CommunityTopicReplyViewModel) this.val$holder.getItem()).getAnswer().answerId);
            }
        }

        /**
         * Holds its arguments in state in the order communityLickAnswer packs them; run ignores
         * its own args parameter and reads state instead.
         */
        static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                ReplyItemCreator.doLikeAnswer((ReplyItemCreator) state[0], (Long) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
