/*
 * Screen for adding more players to a team's existing league application. It builds a
 * LeagueJoinAddViewModel from the injected team and league and asks the presenter for the current
 * application. It then turns the returned members into sorted rows and remembers which ones were
 * already applied. On confirm it checks the member count, hands the already applied members to the
 * view model and submits an add-type application. Success posts an event and closes the screen.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.annotation.SuppressLint;

import com.braviro.amateur.R;
import com.braviro.amateur.events.league.LeagueJoinSubmitEvent;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinAddViewModel;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class LeagueJoinAddActivity extends LeagueJoinActivity {

    @Extra
    PBLeague league;
    @Extra
    PBTeam team;

    /**
     * Holds the members the server marks as already applied. It is refilled on every showApplyInfo
     * call and handed to the view model just before submission.
     */
    private List<PBTeamMember> applyedMembers = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.league_join_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_join_add_activity);
        // 联系方式设置为不可用
        getBinding().textInput.setEnabled(false);
        super.initView();
    }

    @Override
    public void initData() {
        // The view model must exist before super.initData binds it and creates the presenter, and
        // the presenter must exist before the load call.
        setViewModel(new LeagueJoinAddViewModel(team, league));
        super.initData();
        getPresenter().loadApplyInfo(getViewModel().getTeam().teamId, getViewModel().getLeague().leagueId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showApplyInfo(boolean paid, PBTeamMemberList pbTeamMemberList, String contactInfo, int applyId) {
        Ln.debug("call onLoadTeamMemberListSuccess(): pbTeamMemberList = [%s]", pbTeamMemberList);

        getViewModel().setContact(contactInfo);
        applyedMembers.clear();
        NullChecks.flattenToObservable(pbTeamMemberList, list -> list.members)
                .map(pbTeamMember -> {
                    // 获取已经报名的所有球员信息
                    if (Values.booleanOrFalse(pbTeamMember.applyed)) {
                        applyedMembers.add(pbTeamMember);
                    }
                    // Each member becomes a row built for the add apply type. The check above
                    // fills applyedMembers as a side effect of this mapping.
                    return new TeamMember(league.applyWay, pbTeamMember, getViewModel().isClothSizeRequired(), PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY);
                })
                .toSortedList((o1, o2) -> {
                    // Already applied members sort first, then authenticated ones. For example, an
                    // applied but unauthenticated member sorts ahead of an authenticated unapplied
                    // one, because the applied difference is nonzero and decides on its own.
                    int c = (Values.booleanOrFalse(o2.getPbTeamMember().applyed) ? 1 : 0)
                            - (Values.booleanOrFalse(o1.getPbTeamMember().applyed) ? 1 : 0);
                    if (c == 0) {
                        c = (o2.isAuthenticated() ? 1 : 0) - (o1.isAuthenticated() ? 1 : 0);
                    }
                    return c;
                })
                .toObservable()
                .compose(RxHelper.ioToMain())
                .subscribe(this::showMembers, throwable -> {
                    // Errors are only logged, and showMembers is not called.
                    Ln.errorWithThrowable(throwable, "execution occurs error:" + throwable);
                });
    }

    @Override
    public void onApplySuccess() {
        LoadingHelper.dismissLoading();
        ToastHelper.show("增补球员成功");
        // False marks this as an add, while LeagueJoinSureActivity posts true for an initial join.
        EventHub.postEvent(new LeagueJoinSubmitEvent(false));
        // Finishing runs after a delay of 300 through the activity's lifecycle transformer.
        RxHelper.runInForeground(LeagueJoinAddActivity.this::finish, 300, lifeCycleTransformer());
    }

    @Override
    public void submit() {
        new ConfirmDialog.Builder(this)
                .setMessage("是否确定补增球员")
                .setPositiveListener(((dialog, which) -> {
                    dialog.dismiss();

                    // The dialog is already dismissed, so a failed count only shows a toast and
                    // the user must confirm again.
                    if (getViewModel().isMemberCountInvalid()) {
                        ToastHelper.show(Views.getString(R.string.league_team_member_apply_add_hint));
                    } else {
                        // 传入已报名的球员数据
                        getViewModel().snapshotOldMembers(applyedMembers);
                        // The apply id is passed as 0 for the add type, unlike the join screen,
                        // which passes its loaded id.
                        getPresenter().submitApply(getViewModel(), PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY, 0);
                    }
                })).create().show();
    }

}
