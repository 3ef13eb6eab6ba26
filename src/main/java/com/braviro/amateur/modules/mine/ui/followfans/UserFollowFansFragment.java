/*
 * Shows the signed-in user's fans as a paged list in the middle tab of UserFollowFansActivity. The
 * DataView requests pages through the presenter, and results come back through showFansList or
 * onFansError; a follow toggle on a row comes back through onFollowToggled. Each loaded page
 * rewrites the fans tab label in the host activity, and follow changes are posted on EventHub so
 * the follow tab and other listeners refresh.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.UserFollowFansFragmentBinding;
import com.braviro.amateur.events.mine.UserFollowEvent;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.modules.mine.contract.followfans.UserFollowFansContract;
import com.braviro.amateur.modules.mine.contract.followfans.UserFollowFansPresenter;
import com.braviro.amateur.modules.mine.ui.adapter.FollowFansAdapter;
import com.braviro.amateur.modules.mine.viewmodel.followfans.FollowFansListViewModel;
import com.braviro.as.protos.user.PBUserList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

public class UserFollowFansFragment extends BaseLazyBDFragment<UserFollowFansFragmentBinding> implements UserFollowFansContract.LoadFansView, UserFollowFansContract.View {

    private DataView<FollowFansListViewModel> listView;
    /**
     * Captured at construction from whatever activity is on top then; the cast requires that to be
     * UserFollowFansActivity at that moment.
     */
    private UserFollowFansActivity activity = (UserFollowFansActivity) AppManager.getTopActivity();
    /** The server's total fan count (pageInfo.total), shown on the tab. */
    private int fansCount;

    @AutoDetach
    UserFollowFansPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.user_follow_fans_fragment;
    }


    @Override
    public void buildViews() {
        listView = getBinding().dataView;
        // The null argument is where UserFollowListFragment passes itself as the follow-list view;
        // this fragment registers only as the fans view and the general view.
        presenter = new UserFollowFansPresenter(this, null, this);
        // 20 is passed as the page size, and the loader always asks for fans of the signed-in
        // user's id at the offset and limit DataView supplies.
        listView.setup(20, FollowFansAdapter.create(getActivity(), presenter),
                (isReset, offset, limit) -> presenter.loadFanList(getAppComponent().userManager().getUserId(), offset, limit));
    }


    @Override
    public void initData() {
        // Both branches reload, so the first page is requested when data is initialised whether or
        // not the fragment is visible yet.
        if (isLazyVisible()) {
            listView.reload();
        } else if (!isLazyVisible()) {
            listView.reload();
        }
    }

    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void showFansList(boolean isReset, PBUserList pbUserList) {
        Ln.debug("call onLoadFansListSuccess(): isReset = [%s], pbUserList = [%s]", isReset, pbUserList);
        // Each user becomes a view model whose follow state falls back to false when isFollow is
        // unset; the work is composed through ioToMain and bindLifeCycle, and toList hands the
        // whole page to DataView at once.
        listView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbUserList, i -> i.users)
                .map(userInfo -> new FollowFansListViewModel(Values.booleanOrFalse(userInfo.isFollow), userInfo))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
        // Every page carries the total fan count, not just the loaded rows.
        // Precondition: pbUserList and its pageInfo are non-null, since they are read directly.
        fansCount = Values.intOrZero(pbUserList.pageInfo.total);
        // A total of 37 reads 粉丝(37); a null total shows 粉丝(0).
        activity.setFansTabText(String.format("粉丝(%s)", fansCount));
    }

    @Override
    public void onFansError(boolean isReset) {
        Ln.debug("call onLoadFansListFailure(): isReset = [%s]", isReset);
        // Passes isReset through so DataView can end the matching refresh or next-page load.
        listView.finishLoading(isReset);
    }

    @Override
    public void onFollowToggled(int position, boolean isFollow) {
        Ln.debug("call onFollowUserSuccess(): isFollow = [%s]", isFollow);
        // Dismisses whichever LoadingDialog is showing before the row is updated.
        LoadingDialog.dismissCurrent();
        // position is the adapter index of the toggled row; only that row's view model changes,
        // with no reload.
        FollowFansListViewModel viewModel = listView.getAdapter().getItem(position);
        viewModel.setFollowed(isFollow);
        // UserFollowListFragment subscribes to this event, so following a fan here reloads the
        // follow tab.
        EventHub.postEvent(new UserFollowEvent(isFollow));
        // Carries the host activity's class.
        EventHub.postEvent(new UserInfoChangedEvent(getActivity().getClass()));
    }

    @Override
    public void initListeners() {
    }
}
