/*
 * Edits one scheduled match (home team, away team, field and date) and returns the edited item to
 * the caller. plaitItem supplies the match and groupViewModel supplies the candidate teams.
 * initData wraps plaitItem in a view model and loads the team list once, keeping only the match's
 * group when the league uses group rules. The pickers and the calendar write their changes into
 * the view model. submit validates the four values before handing back the view model's item as
 * the activity result.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueScheduleInfoActivityBinding;
import com.braviro.amateur.modules.calendar.CalendarActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleInfoViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

import java.util.List;

/**
 * @description 比赛安排-比赛信息修改
 */
public class LeagueScheduleInfoActivity extends BaseBDActivity<LeagueScheduleInfoActivityBinding> {

    @Extra LeaguePlaitItem plaitItem;
    @Extra LeagueScheduleGroupViewModel groupViewModel;

    /**
     * Filled once by loadLeagueTeams and then only read by showTeamPicker.
     */
    private List<PBLeagueTeam> leagueTeams;
    private LeagueScheduleInfoViewModel viewModel;
    /**
     * Built on first use and reused afterwards, so it keeps the field list and the selection it
     * was built with.
     */
    private ASSinglePicker<PBField> stadiumPicker;

    @Override public int getLayoutRes() { return R.layout.league_schedule_info_activity; }

    @Override
    public void initTopBar() {
        topBar.setTitle(R.string.league_schedule_info);
    }

    @Override
    public void initListeners() {
        // The title text opens the home-team picker and the venue text opens the away-team picker,
        // each preselecting the league team that matches the current choice.
        getBinding().titleText.setOnClickListener(
                v -> showTeamPicker(v, findLeagueTeam(viewModel.getHomeTeam()), true));

        getBinding().venueText.setOnClickListener(
                v -> showTeamPicker(v, findLeagueTeam(viewModel.getAwayTeam()), false));

        getBinding().timeText.setOnClickListener(v -> showStadiumPicker(v));

        getBinding().refereeText.setOnClickListener(v -> openCalendar());

        getBinding().actionSure.setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        viewModel = new LeagueScheduleInfoViewModel(plaitItem);
        getBinding().setViewModel(viewModel);
        loadLeagueTeams();
    }

    private void loadLeagueTeams() {
        // A team is kept when the league has no group rule, when the match has no group (null or
        // at most 0), or when the team's group index equals the match's. For a match in group 2,
        // only group-2 teams remain. blockingGet runs the chain synchronously.
        leagueTeams = NullChecks.flattenToObservable(groupViewModel, LeagueScheduleGroupViewModel::getTeamItems)
                .filter(item -> !viewModel.isGroupRule() ||
                        Values.intOrZero(plaitItem.getPbMatch().groupIndex) <= 0 ||
                        Values.intOrZero(item.getTeam().groupIndex) ==
                                Values.intOrZero(plaitItem.getPbMatch().groupIndex)
                )
                .map(ScheduleTeamItem::getTeam)
                .toList()
                .blockingGet();
    }

    private void showTeamPicker(View targetView, PBLeagueTeam selectedTeam, boolean isHomeTeam) {
        if (Collections.isEmpty(leagueTeams)) {
            if (viewModel.isGroupRule()) {
                ToastHelper.showResource(R.string.league_schedule_group_never_init);
            } else {
                ToastHelper.showResource(R.string.league_schedule_can_not_found_teams);
            }
            return;
        }
        Ln.debug("actionTeam:%s", leagueTeams.size());
        ASSinglePicker<PBLeagueTeam> teamPicker =
                new ASSinglePicker.Builder<PBLeagueTeam>(this, targetView)
                        .items(leagueTeams)
                        .selectedItem(selectedTeam)
                        .textProvider(item -> formatTeamName(item))
                        .pickListener((i, item) -> viewModel.changeTeam(item, isHomeTeam))
                        .build();

        targetView.setSelected(true);
        teamPicker.show();
    }

    private void showStadiumPicker(View targetView) {
        Ln.debug("actionStadium:%s", viewModel.getOptionFields().size());
        if (viewModel.getOptionFields().size() == 0) {
            ToastHelper.showResource(R.string.league_no_input_stadiums_info);
            return;
        }
        if (stadiumPicker == null) {
            stadiumPicker = new ASSinglePicker.Builder<PBField>(this, targetView)
                    .items(viewModel.getOptionFields())
                    .selectedItem(viewModel.getField())
                    .textProvider(item -> Values.stringOrEmpty(item.name))
                    .pickListener((i, item) -> viewModel.changeField(item))
                    .build();
        }

        targetView.setSelected(true);
        stadiumPicker.show();
    }

    @SuppressLint("CheckResult")
    private void openCalendar() {
        // The request code is the home team id, away team id and round index written one after
        // another and then parsed, with a missing team counted as 0. Home 12, away 34 and round 2
        // give "12342", so the code is 12342. Without a match the code is 0.
        int requestCode = Numbers.parseInt(plaitItem.getPbMatch() != null ?
                    new StringBuilder()
                            .append(plaitItem.getPbMatch().homeTeam == null ? 0 :
                                    Values.intOrZero(plaitItem.getPbMatch().homeTeam.teamId))
                            .append(plaitItem.getPbMatch().awayTeam == null ? 0 :
                                    Values.intOrZero(plaitItem.getPbMatch().awayTeam.teamId))
                            .append(plaitItem.getPbMatch().roundIndex)
                            .toString() : "0");
        RxResults.fromActivity(this)
                .startForResult(CalendarActivityBuilder.create()
                                .setTimeVisible(true).buildIntent(this),
                        requestCode)
                .subscribe(wrapper -> {
                    // Only a successful result with this request code is accepted, and a time of
                    // zero or less leaves the date unchanged.
                    if (wrapper.isResultOk() && requestCode == wrapper.getRequestCode()) {
                        long time = wrapper.getCustomLong();
                        if (time > 0) {
                            viewModel.changeMatchDate(time);
                        }
                    }
                }, ex -> {
                    Ln.errorWithThrowable(ex,
                            "auto_plan_CalendarActivityBuilder occurs error:" + ex);
                });
    }

    private void submit() {
        // The checks run in the order home team, away team, date, field; the first blank one shows
        // its message and nothing is returned.
        if (Strings.anyBlank(viewModel.getHomeTeamName())) {
            ToastHelper.showResource(R.string.league_schedule_info_home_team_tps);
            return;
        } else if (Strings.anyBlank(viewModel.getAwayTeamName())) {
            ToastHelper.showResource(R.string.league_schedule_info_away_team_tps);
            return;
        } else if (Strings.anyBlank(viewModel.getDateText())) {
            ToastHelper.showResource(R.string.league_schedule_info_time_tps);
            return;
        } else if (Strings.anyBlank(viewModel.getFieldName())) {
            ToastHelper.showResource(R.string.league_schedule_info_stadium_tps);
            return;
        }
        // The flag is set on the view model's item, which is the same object placed in the result.
        viewModel.getPlaitItem().setEmpty(false);
        Intent intent = new Intent();
        intent.putExtra("key_info_item", viewModel.getPlaitItem());
        setResult(RESULT_OK, intent);
        finish();
    }

    private PBLeagueTeam findLeagueTeam(PBTeam team) {
        // Matches by team id, counting a null id as 0, and returns the first matching league team
        // or null.
        if (team == null) {
            return null;
        }
        for (ScheduleTeamItem item : groupViewModel.getTeamItems()) {
            if (item.getTeam() != null &&
                    item.getTeam().team != null &&
                    Values.intOrZero(item.getTeam().team.teamId) ==
                            Values.intOrZero(team.teamId)) {
                return item.getTeam();
            }
        }
        return null;
    }

    private String formatTeamName(PBLeagueTeam leagueTeam) {
        // A non-blank group label loses its 组 character and is followed by the rank: label B组,
        // rank 3 and name Lions give "B3 - Lions". Otherwise only the name is shown. Null parts
        // become empty text or 0.
        String groupLabel = ASUtils.getGroupLabel(Values.intOrZero(leagueTeam.groupIndex));
        if (Strings.allNotBlank(groupLabel)) {
            groupLabel = groupLabel.replace("组", "");
            return groupLabel +
                    Values.intOrZero(leagueTeam.rank) +
                    " - " +
                    Values.stringOrEmpty(leagueTeam.team.name);
        }
        return Values.stringOrEmpty(leagueTeam.team.name);
    }

    @Override
    public void onDestroyed() {
    }
}
