/*
 * Shows a paged list of private-chat notices, opens a chat when a row is tapped, and marks every
 * notice read from the top bar. initView creates the UserChatNoticePresenter and sets up the
 * DataView so that its paging requests go to presenter.loadNotices. initData and both bus handlers
 * call loadChatNotices, which requests a fresh first page. The presenter answers through the
 * contract callbacks: onNoticeListLoaded turns the proto list into view models for the DataView,
 * and onNoticeLoadFailed ends the loading state. A successful markAllRead reloads the list and
 * posts ReloadChatUnreadCountEvent.
 */
package com.braviro.amateur.modules.mine.ui.chatnotice;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserChatNoticeActivityBinding;
import com.braviro.amateur.databinding.UserChatNoticeItemBinding;
import com.braviro.amateur.events.chat.ChatEvent;
import com.braviro.amateur.events.chat.ChatReadEvent;
import com.braviro.amateur.events.notice.ReloadChatUnreadCountEvent;
import com.braviro.amateur.modules.mine.contract.chatnotice.UserChatNoticeContract;
import com.braviro.amateur.modules.mine.contract.chatnotice.UserChatNoticePresenter;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivityBuilder;
import com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.chat.PBChatNoticeList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

public class UserChatNoticeActivity extends BaseBDActivity<UserChatNoticeActivityBinding> implements UserChatNoticeContract.View {

    /**
     * Read once when the class loads; used both as the DataView page size and as the count for
     * first-page reloads.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * The matching $$Finder calls detach() on this presenter in detach, but only when it is
     * non-null.
     */
    @AutoDetach
    UserChatNoticeContract.Presenter presenter;
    /**
     * Taken from the binding in initView; it owns the list adapter, the refresh layout and the
     * loading or empty view.
     */
    private DataView<UserChatNoticeViewModel> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.user_chat_notice_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_private_message_activity);
        topBar.setRightAction(R.string.user_notice_ignore);

        presenter = new UserChatNoticePresenter(this);
        dataView = getBinding().listView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());
        // The loader passes on the reset flag the data view asks for, so
        // onNoticeListLoaded receives that flag for every page it loads.
        dataView.setup(pageSize, createNoticeAdapter(), (reset, start, count) -> presenter.loadNotices(reset, start, count));
        dataView.getLoadingView().setEmptyLayoutId(R.layout.chat_notice_empty_view);
    }

    @Override
    public void onClickTopBarRightAction(View view) {
        super.onClickTopBarRightAction(view);
        presenter.markAllRead();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initData() {
        loadChatNotices();
    }

    /**
     * 加载私信通知列表
     */
    private void loadChatNotices() {
        // Reset flag true, start 0 and one page: every caller of this method asks for the first
        // page again rather than the next one.
        presenter.loadNotices(true, 0, pageSize);
    }

    private BDRvListAdapter<UserChatNoticeViewModel> createNoticeAdapter() {
        return new BDRVFastAdapter<>(this,
                new IBDCreator<UserChatNoticeViewModel, UserChatNoticeItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.user_chat_notice_item;
                    }

                    @Override
                    public void bindBinding(BDRvHolder<UserChatNoticeViewModel> holder, UserChatNoticeItemBinding binding) {
                        super.bindBinding(holder, binding);

                        binding.rootLayout.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                // The item is read at click time, so a recycled holder opens the
                                // notice it is bound to at that moment.
                                UserChatNoticeViewModel model = holder.getItem();
                                // The chat screen receives both the other user and the notice key
                                // of the tapped row.
                                UserChatActivityBuilder.create()
                                        .chatUser(model.getNotice().oppositeUser)
                                        .noticeKey(model.getNotice().noticeKey)
                                        .start(getActivity());
                            }
                        });
                    }
                });
    }

    @Override
    public void onNoticeLoadStart() {
        Ln.debug("call onLoadUserChatNoticeListStart(): ");
    }

    @Override
    public void onNoticeListLoaded(boolean isReset, PBChatNoticeList pbChatNoticeList) {
        Ln.debug("call onLoadUserChatNoticeListSuccess(): isReset = [%s], pbChatNoticeList = [%s]", isReset, pbChatNoticeList);
        // The supplier flattens pbChatNoticeList.notices into single items and wraps each one in a
        // UserChatNoticeViewModel. It switches threads with ioToMain, ties the stream to the
        // activity lifecycle, and collects one list that the DataView receives together with
        // isReset.
        dataView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbChatNoticeList, list -> list.notices)
                .map(UserChatNoticeViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .toObservable());
    }

    @Override
    public void onNoticeLoadFailed(boolean reset) {
        Ln.debug("call onLoadUserChatNoticeListFailure(): isReset = [%s]", reset);
        // Also closes any dialog left open by onReadStart.
        LoadingDialog.dismissCurrent();
        // Ends the DataView's loading state for the request that failed, using its reset flag.
        dataView.finishLoading(reset);
    }

    @Override
    public void onReadStart() {
        Ln.debug("call onSetUserChatNoticeReadStart(): ");
        // A modal dialog covers the read request; onReadSuccess and onReadFailed both close it.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onReadSuccess() {
        Ln.debug("call onSetUserChatNoticeReadSuccess(): ");
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void onReadFailed() {
        Ln.debug("call onSetUserChatNoticeReadFailure(): ");
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void onAllReadSuccess() {
        Ln.debug("call onSetUserChatNoticeUnreadClearSuccess(): ");
        // Reloads the first page so the cleared notices show, then posts the event so other unread
        // counters refresh.
        loadChatNotices();
        EventHub.postEvent(new ReloadChatUnreadCountEvent());
    }

    @Override
    public void onAllReadFailed() {
        // On failure the call only logs; the list and the counters stay as they were.
        Ln.debug("call onSetUserChatNoticeUnreadClearFailure(): ");
    }

    @Subscribe
    public void onChatReadEvent(ChatReadEvent event) {
        Ln.debug("onChatReadEvent:%s", event);
        // Each chat-read event causes a full reload of the first page.
        loadChatNotices();
    }

    @Subscribe
    public void onChatEvent(ChatEvent event) {
        Ln.debug("onChatEvent:%s", event);
        // Each chat event also reloads the first page, so a burst of events causes a burst of
        // loads.
        loadChatNotices();
    }

}
