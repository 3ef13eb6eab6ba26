/*
 * Shows the users the signed-in user follows, in the first tab of UserFollowFansActivity. It pages
 * 20 rows through the presenter like the fans tab, but every row starts as followed. The tab count
 * lives in followCount: each loaded page resets it to the server total, and each toggle moves it
 * by one. It also subscribes to UserFollowEvent, so a follow made in the fans tab reloads this
 * list.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.UserFollowListFragmentBinding;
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
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

public class UserFollowListFragment extends BaseLazyBDFragment<UserFollowListFragmentBinding> implements UserFollowFansContract.LoadFollowView, UserFollowFansContract.View {

    private DataView<FollowFansListViewModel> listView;
    /**
     * Set in buildViews from the top activity, so setListTabText calls need buildViews to have run
     * first.
     */
    private UserFollowFansActivity activity;
    /**
     * Starts from the server's total (pageInfo.total) and is then adjusted by each toggle, so the tab label
     * changes without a reload.
     */
    private int followCount;

    @AutoDetach
    UserFollowFansPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.user_follow_list_fragment;
    }


    @Override
    public void buildViews() {
        listView = getBinding().dataView;
        // Registered as the follow-list view and the general view, with null where the fans
        // fragment registers itself.
        presenter = new UserFollowFansPresenter(this, this, null);
        listView.setup(20, FollowFansAdapter.create(getActivity(), presenter),
                (isReset, offset, limit) -> presenter.loadFollowList(getAppComponent().userManager().getUserId(), offset, limit));
        // The top activity must be the host UserFollowFansActivity here for this cast to hold.
        activity = (UserFollowFansActivity) AppManager.getTopActivity();
    }


    @Override
    public void initData() {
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
    public void showFollowList(boolean isReset, PBUserList pbUserList) {
        Ln.debug("call onLoadFollowListSuccess(): isReset = [%s], pbUserList = [%s]", isReset, pbUserList);
        // A null response leaves the rows, followCount and the tab label as they were.
        if (pbUserList == null) {
            return;
        }
        // Every row is built as followed (true), whatever the server's isFollow says.
        listView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbUserList, e -> e.users)
                .map(e -> new FollowFansListViewModel(true, e))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
        // Every page carries the total count of followed users, not just the loaded rows; 20 users
        // followed by one unfollow shows 关注(19).
        followCount = Values.intOrZero(pbUserList.pageInfo.total);
        // Any toggle adjustments made since the previous page are replaced by this fresh total
        // before the label is set.
        activity.setListTabText(String.format("关注(%s)", followCount));
    }

    @Override
    public void onFollowListError(boolean isReset) {
        Ln.debug("call onLoadFollowListFailure(): isReset = [%s]", isReset);
        listView.finishLoading(isReset);
    }

    @Override
    public void onFollowToggled(int position, boolean isFollow) {
        Ln.debug("call onFollowUserSuccess(): isFollow = [%s]", isFollow);
        FollowFansListViewModel viewModel = listView.getAdapter().getItem(position);
        viewModel.setFollowed(isFollow);
        // Each follow adds one and each unfollow subtracts one: from 5, two unfollows and then one
        // follow give 4.
        if (isFollow) {
            followCount++;
        } else {
            followCount--;
        }
        activity.setListTabText(String.format("关注(%s)", followCount));
        // No UserFollowEvent is posted here, so this fragment's own subscriber is not triggered by
        // its toggles.
        EventHub.postEvent(new UserInfoChangedEvent(getActivity().getClass()));
    }

    /**
     * Posted by the fans tab after a toggle; the reload refetches the list, and the next
     * showFollowList resets followCount from the server total.
     */
    @Subscribe
    public void onUserFollowEvent(UserFollowEvent event) {
        Ln.debug("onUserFollowEvent:%s", event);
        listView.reload();
    }

    @Override
    public void initListeners() {
    }
}
