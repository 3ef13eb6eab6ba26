/*
 * Edits a league's competition rules held in a LeagueRuleSettingsViewModel that is bound to the
 * layout. Each tapped row either opens an inline single-choice picker, built on first use and then
 * reused, or starts a sub-screen through RxResults and writes the returned value back into the
 * view model. The apply-number and add-people pickers check each pick against the player count and
 * the other limits; a rejected pick shows a toast and leaves the model unchanged. Submitting runs
 * a final check, posts a LeagueRuleSettingsEvent built from viewModel.copy() through EventHub and
 * closes the screen. initData must run before any picker opens, because it creates the view model
 * and fills the apply-number options.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCompetitionRuleSettingsActivityBinding;
import com.braviro.amateur.events.league.LeagueRuleSettingsEvent;
import com.braviro.amateur.modules.calendar.CalendarActivityBuilder;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;
import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBLeagueRuleInfo;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 联赛赛制设置页面
public class LeagueCompetitionRuleSettingsActivity extends BaseBDActivity<LeagueCompetitionRuleSettingsActivityBinding> {
    /**
     * Filled from the "viewModel" intent extra by the Finder. It is only assigned when the extra
     * is present; otherwise initData creates a fresh one.
     */
    @Extra
    LeagueRuleSettingsViewModel viewModel;


    /**
     * Each picker is built on the first tap and then reused, so its selected item is the view
     * model value read at build time and is never refreshed afterwards.
     */
    private ASSinglePicker<Integer> playerCountPicker;
    private ASSinglePicker<PBCompetitionRuleType> ruleTypePicker;
    private ASSinglePicker<Integer> maxApplyNumPicker;
    private ASSinglePicker<Integer> minApplyNumPicker;
    private ASSinglePicker<Integer> substitutionNumPicker;
    private ASSinglePicker<PBLeagueLineupAddType> lineupChangePicker;
    private ASSinglePicker<Integer> addPeopleNumPicker;

    /**
     * Shared by the max and min apply-number pickers. It stays empty until initData fills it.
     */
    private List<Integer> applyNumOptions = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.league_competition_rule_settings_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_competition_rule_settings_activity);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    @OnSingleClick(name = {"R.id.dtv_player_count", "R.id.dtv_rule_type", "R.id.dtv_knockout_mode",
            "R.id.dtv_score_rule_type", "R.id.dtv_max_apply_num", "R.id.dtv_min_apply_num",
            "R.id.dtv_substitution_num", "R.id.dtv_lineup_change", "R.id.dtv_add_people_num",
            "R.id.dtv_deadline", "R.id.action_create"})
    void onClick(View view) {
        // Ids that have no case fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.dtv_player_count:
                showPlayerCountPicker(view);
                break;

            case R.id.dtv_rule_type:
                showRuleTypePicker(view);
                break;

            case R.id.dtv_knockout_mode:
                openKnockoutModePicker();
                break;

            case R.id.dtv_score_rule_type:
                openScoreSortRulePicker();
                break;

            case R.id.dtv_max_apply_num:
                showMaxApplyNumPicker(view);
                break;

            case R.id.dtv_min_apply_num:
                showMinApplyNumPicker(view);
                break;

            case R.id.dtv_substitution_num:
                showSubstitutionNumPicker(view);
                break;

            case R.id.dtv_lineup_change:
                showLineupChangePicker(view);
                break;

            case R.id.dtv_add_people_num:
                showAddPeopleNumPicker(view);
                break;

            case R.id.dtv_deadline:
                openDeadlinePicker();
                break;

            case R.id.action_create:
                submitCreate();
                break;

            default:
                break;
        }
    }

    /**
     * 选择淘汰模式
     */
    @SuppressLint("CheckResult")
    private void openKnockoutModePicker() {
        // Request code 1000 is passed to startForResult and checked again in the callback, so
        // results meant for other requests are ignored.
        RxResults.fromActivity(this)
                .startForResult(LeagueKnockoutModeActivityBuilder.create().setKnockoutType(viewModel.getKnockoutType()).createIntent(this), 1000)
                .subscribe(res -> {
                    if (!res.isResultOk() || res.getRequestCode() != 1000) {
                        return;
                    }
                    if (res.getData() == null) {
                        return;
                    }
                    // A missing extra gives null, which leaves the current knockout type in place.
                    PBLeagueKnockoutType knockoutType = (PBLeagueKnockoutType) res.getData().getSerializableExtra("key_knockout_type");
                    if (knockoutType != null) {
                        viewModel.setKnockoutType(knockoutType);
                    }

                });
    }

    @Override
    public void initData() {
        // An injected view model is kept; a new one is created only when none arrived with the
        // launch.
        viewModel = viewModel == null ? new LeagueRuleSettingsViewModel() : viewModel;
        getBinding().setViewModel(viewModel);
        // Fills the options 3 through 25, which is 23 values shared by the max and min apply
        // pickers.
        for (int i = 3; i < 26; i++) {
            applyNumOptions.add(i);
        }
    }

    /**
     * 上场人数
     */
    private void showPlayerCountPicker(View view) {
        if (playerCountPicker == null) {
            // Offers 3 to 11 players, and each value is labelled with
            // ProtoUtils.getPeopleSystemUnitText.
            List<Integer> types = Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10, 11);
            playerCountPicker = new ASSinglePicker.Builder<Integer>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(types)
                    .selectedItem(viewModel.getPlayerCount())
                    .textProvider(item -> ProtoUtils.getPeopleSystemUnitText(item))
                    .pickListener((pos, item) -> {
                        // The player count is stored without checking the apply numbers;
                        // submitCreate later rejects a minimum apply number below it.
                        viewModel.setPlayerCount(item);
                    }).build();
        }
        view.setSelected(true);
        playerCountPicker.show();
    }

    /**
     * 赛程选择
     */
    private void showRuleTypePicker(View view) {
        if (ruleTypePicker == null) {
            // The five rule types appear in this order, and each is labelled with
            // ProtoUtils.getCompetitionRuleComment.
            List<PBCompetitionRuleType> types = Arrays.asList(
                    PBCompetitionRuleType.SINGLE_LOOP_RULE,
                    PBCompetitionRuleType.DOUBLE_LOOP_RULE,
                    PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE,
                    PBCompetitionRuleType.KNOCKOUT_RULE,
                    PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE
            );
            ruleTypePicker = new ASSinglePicker.Builder<PBCompetitionRuleType>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(types)
                    .selectedItem(viewModel.getRuleType())
                    .textProvider(item -> ProtoUtils.getCompetitionRuleComment(item))
                    .pickListener((pos, item) -> {
                        viewModel.setRuleType(item);
                    }).build();
        }
        view.setSelected(true);
        ruleTypePicker.show();
    }


    /**
     * 最大报名人数
     */
    private void showMaxApplyNumPicker(View view) {
        if (maxApplyNumPicker == null) {
            maxApplyNumPicker = new ASSinglePicker.Builder<Integer>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(applyNumOptions)
                    .selectedItem(viewModel.getMaxApplyNum())
                    .textProvider(item -> ProtoUtils.getPeopleUnitText(item))
                    .pickListener((pos, item) -> {
                        setMaxApplyNum(item);
                    }).build();
        }
        view.setSelected(true);
        maxApplyNumPicker.show();
    }

    private void setMaxApplyNum(Integer item) {
        // The player count is checked first, then the minimum. For example, with a player count of
        // 5 and a minimum of 8, picking 6 passes the first test but fails the second, so a toast
        // appears and the maximum keeps its old value.
        if (item < viewModel.getPlayerCount()) {
            ToastHelper.show("最大报名人数不能小于上场人数");
        } else if (item < viewModel.getMinApplyNum()) {
            ToastHelper.show("最大报名人数不能小于最小报名人数");
        } else {
            viewModel.setMaxApplyNum(item);
        }
    }

    private void showMinApplyNumPicker(View view) {
        if (minApplyNumPicker == null) {
            minApplyNumPicker = new ASSinglePicker.Builder<Integer>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(applyNumOptions)
                    .selectedItem(viewModel.getMinApplyNum())
                    .textProvider(item -> ProtoUtils.getPeopleUnitText(item))
                    .pickListener((pos, item) -> {
                        setMinApplyNum(item);
                    }).build();
        }
        view.setSelected(true);
        minApplyNumPicker.show();
    }

    private void setMinApplyNum(Integer item) {
        // For example, with a player count of 5 and a maximum of 10, picking 12 passes the first
        // test but is rejected by the second. A pick equal to the player count or to the maximum
        // is accepted.
        if (item < viewModel.getPlayerCount()) {
            ToastHelper.show("最小报名人数不能小于上场人数");
        } else if (item > viewModel.getMaxApplyNum()) {
            ToastHelper.show("最小报名人数不能大于最大报名人数");
        } else {
            viewModel.setMinApplyNum(item);
        }
    }

    private void showSubstitutionNumPicker(View view) {
        if (substitutionNumPicker == null) {
            // The value 0 is stored as 0 but labelled with the "no limit" string, while every
            // other value goes through getFrequencyUnitText.
            List<Integer> types = Arrays.asList(0, 3, 4, 5, 6, 7);
            substitutionNumPicker = new ASSinglePicker.Builder<Integer>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(types)
                    .selectedItem(viewModel.getSubstitutionNum())
                    .textProvider(item -> {
                        if (item == 0) {
                            return Views.getString(R.string.league_create_rule_no_limit);
                        }
                        return ProtoUtils.getFrequencyUnitText(item);
                    })
                    .pickListener((pos, item) -> {
                        viewModel.setSubstitutionNum(item);
                    }).build();
        }
        view.setSelected(true);
        substitutionNumPicker.show();
    }

    private void showLineupChangePicker(View view) {
        if (lineupChangePicker == null) {
            List<PBLeagueLineupAddType> types = Arrays.asList(
                    PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD,
                    PBLeagueLineupAddType.LEAGUE_NOT_ALLOW_LINEUP_ADD
            );
            lineupChangePicker = new ASSinglePicker.Builder<PBLeagueLineupAddType>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(types)
                    .selectedItem(viewModel.getLineupAddType())
                    .textProvider(item -> ProtoUtils.getLeagueLineupAddComment(item))
                    .pickListener((pos, item) -> {
                        viewModel.setLineupAddType(item);
                    }).build();
        }
        view.setSelected(true);
        lineupChangePicker.show();
    }

    private void showAddPeopleNumPicker(View view) {
        if (addPeopleNumPicker == null) {
            // Offers 2 to 7, and each value is labelled with ProtoUtils.getPeopleUnitText.
            List<Integer> types = Arrays.asList(2, 3, 4, 5, 6, 7);
            addPeopleNumPicker = new ASSinglePicker.Builder<Integer>(LeagueCompetitionRuleSettingsActivity.this, view)
                    .items(types)
                    .selectedItem(viewModel.getAddPeopleNum())
                    .textProvider(item -> ProtoUtils.getPeopleUnitText(item))
                    .pickListener((pos, item) -> {
                        // A pick equal to the player count is accepted. With a player count of 5,
                        // picking 6 shows the toast and leaves the value unchanged.
                        if (item > viewModel.getPlayerCount()) {
                            ToastHelper.showResource(R.string.league_create_rule_add_people);
                        } else {
                            viewModel.setAddPeopleNum(item);
                        }
                    }).build();
        }
        view.setSelected(true);
        addPeopleNumPicker.show();
    }

    @SuppressLint("CheckResult")
    private void openScoreSortRulePicker() {
        // Only the current score sort rule is sent, wrapped in a new PBLeagueRuleInfo, and request
        // code 1001 is checked again in the callback.
        RxResults.fromActivity(this)
                .startForResult(LeagueCreateSortRuleActivityBuilder.create()
                        .setRuleInfo(new PBLeagueRuleInfo.Builder()
                                .scoreSortRule(viewModel.getScoreRule())
                                .build())
                        .createIntent(getActivity()), 1001)
                .subscribe(res -> {
                    if (!res.isResultOk() || res.getRequestCode() != 1001) {
                        return;
                    }

                    // Only scoreSortRule is read back from the returned rule info; any other
                    // fields it carries are ignored.
                    PBLeagueRuleInfo ruleInfo = (PBLeagueRuleInfo) res.getData().getSerializableExtra("key_params_rule");
                    if (ruleInfo != null) {
                        viewModel.setScoreRule(ruleInfo.scoreSortRule);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void openDeadlinePicker() {
        // The current deadline is formatted through ASDates.formatNullableDate via
        // NullChecks.orDefault and turned into the start-date array that opens the calendar.
        int[] defaultDate = CalendarUtil.toDateArray(NullChecks.orDefault(viewModel.getDeadline(), ASDates::formatNullableDate, ""));
        RxResults.fromActivity(this)
                .startForResult(CalendarActivityBuilder.create()
                        .setStartDate(defaultDate)
                        .setReqCode(101)
                        .buildIntent(getActivity()),
                        101)
                .subscribe(res -> {
                    if (!res.isResultOk()) {
                        return;
                    }
                    if (res.getRequestCode() != 101) {
                        return;
                    }
                    // The calendar returns its pick as a custom long, and that value is stored
                    // directly as the deadline.
                    viewModel.setDeadline(res.getCustomLong());
                });
    }

    private void submitCreate() {
        // The minimum apply number must be at least the player count. For example, a player count
        // of 7 with a minimum of 5 blocks submission.
        if (viewModel.getPlayerCount() > viewModel.getMinApplyNum()) {
            ToastHelper.showResource(R.string.league_create_rule_min_apply);
            return;
        }
        // The deadline and add-people checks run only when isShowLineupAdd is true; in that case a
        // deadline of 0 or less counts as unset.
        if (viewModel.isShowLineupAdd()) {
            if (viewModel.getDeadline() <= 0) {
                ToastHelper.showResource(R.string.league_create_rule_deadline);
                return;
            }
            if (viewModel.getPlayerCount() < viewModel.getAddPeopleNum()) {
                ToastHelper.showResource(R.string.league_create_rule_add_people);
                return;
            }
        }

        // The event carries the result of viewModel.copy(), not the bound instance, and finish
        // runs only after every check has passed.
        EventHub.postEvent(new LeagueRuleSettingsEvent(viewModel.copy()));
        finish();
    }

}
