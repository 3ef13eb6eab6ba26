/*
 * Shows the signed-in user's followed teams in a paged DataView. initView creates the presenter
 * and sets up the DataView with 20-item pages. The DataView's load callback calls loadData, which
 * asks the presenter for one page at the given offset and limit. The presenter answers through
 * showLoading, showFollowTeams and showFollowError. Each successful page is mapped to Team view
 * models and handed to the DataView, and the total is written into the team tab of the host
 * activity. initView has to run before initData, because reload and the callbacks use dataView and
 * presenter.
 */
package com.braviro.amateur.modules.mine.ui.team;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.UserFollowTeamFragmentBinding;
import com.braviro.amateur.modules.mine.ui.followfans.UserFollowFansActivity;
import com.braviro.amateur.modules.team.contract.main.TeamContract;
import com.braviro.amateur.modules.team.contract.main.TeamPresenter;
import com.braviro.amateur.modules.team.ui.main.TeamAdapter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.team.PBUserGetFollowTeamListRsp;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.AppManager;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

public class UserFollowTeamFragment extends BaseBDFragment<UserFollowTeamFragmentBinding> implements TeamContract.FollowTeamsView {
    /**
     * Created in initView and released by UserFollowTeamFragment$$Finder.detach through this
     * annotation.
     */
    @AutoDetach
    TeamPresenter presenter;
    
    private DataView<Team> dataView;
    /**
     * Host screen whose team tab label is rewritten on every successful page. It is taken from
     * AppManager's top activity, not from getActivity().
     */
    private UserFollowFansActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.user_follow_team_fragment;
    }

    @Override
    public void initView() {
        presenter = new TeamPresenter(this);
        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        // The load callback drops isReset and passes offset and limit on unchanged.
        dataView.setup(20,
                TeamAdapter.create(getActivity()),
                (isReset, offset, limit) -> loadData(offset, limit));
        activity = (UserFollowFansActivity) AppManager.getTopActivity();
    }

    @Override
    public void initData() {
        // Needs dataView and presenter, which initView has already set.
        dataView.reload();
    }

    private void loadData(int offset, int limit) {
        Ln.debug("call loadData(): offset = [%s], limit = [%s]", offset, limit);
        // Always loads the follows of the user id held by the app component's user manager.
        presenter.loadFollowTeams(getAppComponent().userManager().getUserId(), offset, limit);
    }

    @Override
    public void showLoading() {
        // The full loading view appears only while the list is empty, so loading a later page
        // keeps the rows already shown.
        if (dataView.getAdapter().getItemCount() == 0) {
            dataView.getLoadingView().showLoading();
        }
    }

    @Override
    public void showFollowTeams(boolean isReset, PBUserGetFollowTeamListRsp rsp) {
        Ln.debug("call onLoadFollowTeamListSuccess(): rsp = [%s]", rsp);
        // A null response leaves both the list and the tab label as they were.
        if (rsp == null) return;
        // The supplier flattens rsp.teams, wraps each entry as a Team with true as the second
        // argument, and switches threads with ioToMain. It ends with the fragment's lifecycle and
        // gathers everything into one list for the DataView.
        dataView.setDataFrom(isReset, () -> NullChecks
                .flattenToObservable(rsp, p -> p.teams)
                .map(team -> new Team(team, true))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
        // The tab shows the total of followed teams that every page carries, e.g. "关注球队(3)" for
        // three teams.
        activity.setTeamTabText(String.format("关注球队(%s)", Values.intOrZero(rsp.pageInfo.total)));
    }

    @Override
    public void showFollowError(boolean isReset) {
        Ln.debug("call onLoadFollowTeamListFailure(): isReset = [%s]", isReset);
        // Hands isReset to finishLoading so the DataView ends the load that matches the failed
        // request.
        dataView.finishLoading(isReset);
    }

    @Override
    public void initListener() {

    }
}
