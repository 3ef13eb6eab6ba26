/*
 * Screen for a team's first league application or for updating an existing one. It builds a
 * LeagueJoinSureViewModel, then loads either the application detail when isUpdate is set or just
 * the team's members. Both paths report back through showApplyInfo. Submission checks the contact
 * and the member count, then either opens the pay screen with a prebuilt application or submits
 * directly through the presenter. A TeamJoinLeagueSuccessEvent closes the screen.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.annotation.SuppressLint;

import com.braviro.amateur.R;
import com.braviro.amateur.events.league.LeagueJoinSubmitEvent;
import com.braviro.amateur.events.league.TeamJoinLeagueSuccessEvent;
import com.braviro.amateur.modules.league.ui.pay.TeamJoinLeaguePayActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinSureViewModel;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

public class LeagueJoinSureActivity extends LeagueJoinActivity {

    @Extra
    PBLeague league;
    @Extra
    PBTeam team;
    @Extra
    boolean isUpdate = false;

    /**
     * Filled by showApplyInfo. In submit they decide whether payment is still due and which
     * application id is sent.
     */
    private boolean paid;
    private int applyId;

    @Override
    public int getLayoutRes() {
        return R.layout.league_join_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_join_sure_activity);
        super.initView();
    }

    @Override
    public void initData() {
        setViewModel(new LeagueJoinSureViewModel(team, league));
        super.initData();

        // Updates load by league id and new applications by team id, with a null id becoming 0.
        if (isUpdate) {
            getPresenter().loadApplyDetail(Values.intOrZero(league.leagueId));
        } else {
            getPresenter().loadTeamMembers(Values.intOrZero(getViewModel().getTeam().teamId));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showApplyInfo(boolean paid, PBTeamMemberList pbTeamMemberList, String contactInfo, int applyId) {
        Ln.debug("call onLoadTeamMemberListSuccess(): pbTeamMemberList = [%s]", pbTeamMemberList);

        this.paid = paid;
        this.applyId = applyId;
        // A blank contact from the server keeps whatever value the view model already holds.
        if (Strings.allNotBlank(contactInfo)) {
            getViewModel().setContact(contactInfo);
        }

        NullChecks.flattenToObservable(pbTeamMemberList, list -> list.members)
                .map(pbTeamMember -> {
                    TeamMember member = new TeamMember(league.applyWay, pbTeamMember, getViewModel().isClothSizeRequired(), PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY);
                    // Members that arrive already checked are added to the view model here, so
                    // canAddMember and the submitted list count them before any tap.
                    if (member.isChecked()) {
                        getViewModel().addTeamMember(pbTeamMember);
                    }
                    return member;
                })
                .toSortedList((o1, o2) -> (o2.isAuthenticated() ? 1 : 0) - (o1.isAuthenticated() ? 1 : 0))
                .toObservable()
                .compose(RxHelper.ioToMain())
                .subscribe(this::showMembers, throwable -> {
                    Ln.errorWithThrowable(throwable, "execution occurs error:" + throwable);
                });
    }

    @Override
    public void onApplySuccess() {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.league_join_apply_wait);
        // True marks an initial join, as opposed to the add screen's false.
        EventHub.postEvent(new LeagueJoinSubmitEvent(true));
        RxHelper.runInForeground(LeagueJoinSureActivity.this::finish, 300, lifeCycleTransformer());
    }

    @Override
    public void submit() {
        if (Strings.anyBlank(getViewModel().getContact())) {
            // 提示请输入联系方式
            ToastHelper.show(Views.getString(R.string.et_hint_contact));
        } else if (getViewModel().isMemberCountInvalid()) {
            // 球员人数不符合要求提示
            ToastHelper.show(Views.getString(R.string.league_team_member_apply_hint));
        } else {
            // The pay screen opens only when the application is not yet paid, the league has pay
            // info, and its pay type is not offline. Otherwise the application goes straight to
            // the presenter with the loaded applyId.
            if (!paid && league.payInfo != null && ProtoUtils.getOrDefaultEnum(league.payInfo.payType, PBLeaguePayType.class) != PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE) {
                // 未付款且非线下付款时，跳转到付款页面
                navigateToPay();
            } else {
                getPresenter().submitApply(getViewModel(), PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY, applyId);
            }
        }
    }

    private void navigateToPay() {
        // Without a current user the action does nothing.
        PBUser user = getAppComponent().userManager().getPbUser();
        if (user == null) {
            return;
        }

        // The fee text is parsed with -1 as the failure marker. For example, "abc" yields -1 and
        // stops here, while "100" becomes 100.0.
        float fee = Numbers.parseFloatOrDefault(league.applyFeeInfo, -1f);
        if (fee == -1f) {
            ToastHelper.show("报名费用有误");
            return;
        }

        // The application is built locally from the user's identity, the contact, the selected
        // members and the league's fee. The long deposit is converted to float, with null becoming
        // 0.
        PBTeamLeagueApply teamLeagueApply = new PBTeamLeagueApply.Builder()
                .leagueApplyId(applyId)
                .leagueId(league.leagueId)
                .teamId(team.teamId)
                .trueName(user.trueName)
                .idCard(user.idCardNumber)
                .contactInfo(getViewModel().getContact())
                .players(getViewModel().getTeamMemberList())
                .bailAmount((float) Values.longOrZero(league.deposit))
                .feeAmount(fee)
                .build();
        // isUpdate is forwarded as the pay-after-update flag.
        TeamJoinLeaguePayActivityBuilder.create()
                .setLeague(league)
                .setTeamLeagueApply(teamLeagueApply)
                .setTeamLeagueApplyType(PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY)
                .setPayAfterUpdate(isUpdate)
                .start(this);
    }

    @Subscribe
    public void onTeamJoinLeagueSuccessEvent(final TeamJoinLeagueSuccessEvent event) {
        Ln.debug("onTeamJoinLeagueSuccessEvent: event = [%s]", event);
        finish();
    }
}
