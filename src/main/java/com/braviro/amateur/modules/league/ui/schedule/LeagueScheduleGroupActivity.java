/*
 * Lets the user split a league's teams into groups, mark first seeds and submit the result. The
 * presenter reports both loading and saving back to this activity. Loaded teams and auto-grouped
 * teams both pass through bindTeams, which feeds one converted list to the adapter and the view
 * model. Header and footer inputs change the advance and group counts, and submitting validates
 * seeds and groups before the presenter sends them.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueScheduleGroupActivityBinding;
import com.braviro.amateur.databinding.LeagueScheduleGroupTeamItemBinding;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleContract;
import com.braviro.amateur.modules.league.contract.schedule.LeagueSchedulePresenter;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.league.PBLeagueTeamUpdateGroupReq;
import com.braviro.as.protos.league.PBTeamSeedType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.SinglePicker;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 联赛赛程分组页面
 */
public class LeagueScheduleGroupActivity
        extends BaseBDActivity<LeagueScheduleGroupActivityBinding>
        implements LeagueScheduleContract.GroupView, LeagueScheduleContract.UpdateGroupView {

    /**
     * Injected by the generated finder from the "groupViewModel" argument; it holds the league
     * settings, the team items and the editable flag used throughout.
     */
    @Extra
    LeagueScheduleGroupViewModel viewModel;

    private BDRvListAdapter<ScheduleTeamItem> adapter;

    /**
     * Subscription of the latest bindTeams conversion; it is replaced on each call so an older
     * result cannot overwrite a newer one.
     */
    private Disposable disposable;

    /**
     * Created in initData and detached through the generated finder's detach, as the annotation
     * marks it.
     */
    @AutoDetach
    LeagueSchedulePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_group_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_schedule_group_activity);
        topBar.setRightActionText(R.string.as_submit_action);
        getBinding().groupList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().groupList.setAdapter(adapter = createAdapter());
        RVDivider.addBottomDecoration(getBinding().groupList);
    }

    /**
     * Each row toggles the team's seed when tapped anywhere, opens the group picker from its group
     * cell and guards the seed checkbox.
     */
    private BDRvListAdapter<ScheduleTeamItem> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<ScheduleTeamItem, LeagueScheduleGroupTeamItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_schedule_group_team_item;
            }

            @Override
            public void bindBinding(BDRvHolder<ScheduleTeamItem> holder, LeagueScheduleGroupTeamItemBinding binding) {
                binding.getRoot().setOnClickListener((v) -> {
                    holder.getItem().toggleSeed();
                });
                binding.groupLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        showGroupPicker(holder.getItem(), binding.teamInput);
                    }
                });
                // Seeded teams may not outnumber the groups
                binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Counts first seeds over a copy of the adapter items. Each flag is read as it
                    // stands before this toggle, because the current item is updated only after
                    // the loop.
                    int total = 0;
                    for (ScheduleTeamItem item : Collections.copyList(adapter.getItems())) {
                        Ln.debug("setOnCheckedChangeListener:%s", item.isFirstSeed());
                        if (item.isFirstSeed()) {
                            total++;
                        }
                    }
                    Ln.debug("setOnCheckedChangeListener:%s;%s", (total), Values.intOrZero(viewModel.getLeague().advanceCount));

                    // Example: with groupCount 2 and three items already flagged, total is 3, so
                    // the box is unchecked and the item cleared. A null group count reads as 0.
                    if (total > Values.intOrZero(viewModel.getLeague().groupCount)) {
                        buttonView.setChecked(false);
                        holder.getItem().setFirstSeed(false);
                        ToastHelper.showResource(R.string.league_no_input_advance_info);
                    } else {
                        holder.getItem().setFirstSeed(isChecked);
                    }
                });
            }
        });
    }

    /**
     * Both watchers ignore blank text and an unchanged value, and they reject zero or negative
     * counts.
     */
    @Override
    public void initListener() {
        getBinding().footerText.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String value = editable.toString().trim();
                if (Strings.anyBlank(value)) {
                    return;
                }
                int groupCount = Numbers.parseInt(value);
                if (groupCount <= 0) {
                    ToastHelper.showResource(R.string.league_illegal_group_count);
                    return;
                }
                // Integer division caps groups at half the teams: with 7 teams the limit is 3.
                // Typing 4 toasts and clears the field, and the cleared text comes back here as
                // blank and is ignored.
                if (groupCount > Values.intOrZero(viewModel.getLeague().teamCount) / 2) {
                    ToastHelper.showResource(R.string.league_group_count_more_than_half_team_count);
                    getBinding().footerText.getChildRight().setText("");
                    return;
                }
                // An unchanged count returns before clearSeeds, so retyping the same number keeps
                // the current seeds and groups.
                if (groupCount == Values.intOrZero(viewModel.getLeague().groupCount)) {
                    return;
                }
                // Seeds and group choices are wiped before the new count is stored, since indices
                // picked under the old count may fall outside the picker's new 1..groupCount
                // range.
                clearSeeds();
                viewModel.setGroupCount(groupCount);
            }
        });
        getBinding().headerText.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String value = editable.toString().trim();
                if (Strings.anyBlank(value)) {
                    return;
                }
                int advanceCount = Numbers.parseInt(value);
                if (advanceCount <= 0) {
                    ToastHelper.showResource(R.string.league_illegal_advance_count);
                    return;
                }
                // Unlike the group count, a new advance count is stored without touching seeds or
                // groups, and has no upper bound here.
                if (advanceCount == Values.intOrZero(viewModel.getLeague().advanceCount)) {
                    return;
                }
                Ln.debug("getAdvanceCount2：%s", advanceCount);
                viewModel.setAdvanceCount(advanceCount);
            }
        });
        getBinding().autoGroupButton.setOnClickListener((v) -> autoGroup());
    }

    /**
     * Resets every adapter item to a non-seed in group 0, a value outside the picker's 1-based
     * range.
     */
    private void clearSeeds() {
        for (ScheduleTeamItem item : adapter.getItems()) {
            item.setSeedType(PBTeamSeedType.NOT_SEED_TEAM);
            item.updateGroupIndex(0);
        }
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);

        // Writes the view model's count texts back into both inputs before saving. setText fires
        // the watchers above, which change nothing when the text parses to the stored count.
        getBinding().footerText.getChildRight().setText(viewModel.getGroupCountText());
        Views.getText(getBinding().footerText.getChildRight());
        getBinding().headerText.getChildRight().setText(viewModel.getAdvanceCountText());
        Views.getText(getBinding().headerText.getChildRight());
        saveGroups();
    }

    @Override
    public void onClickTopBarLeft(View v) {
        // Sets a result with the changed flag false only when there are team items to return;
        // super still runs either way.
        if (viewModel != null && Collections.isNotEmpty(viewModel.getTeamItems())) {
            finishWithResult(false);
        }
        super.onClickTopBarLeft(v);
    }

    @Override
    public void onBackPressed() {
        if (viewModel != null && Collections.isNotEmpty(viewModel.getTeamItems())) {
            finishWithResult(false);
        }
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // The activity serves as both presenter views, so load and update callbacks come back
        // here. The submit action is shown only for an editable model.
        presenter = new LeagueSchedulePresenter(this, this);
        getBinding().setViewModel(viewModel);
        presenter.loadGroupTeams(viewModel.getLeague().leagueId,
                0, 1000);
        topBar.getRightActionView()
                .setVisibility(viewModel.isEditable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Loading indicators are paired: each started callback shows one, and the matching failure,
     * success or bindTeams dismisses it.
     */
    @Override
    public void onGroupLoadStarted() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onGroupLoadFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showGroupTeams(PBLeagueTeamList list) {
        Ln.debug("call onLoadLeagueTeamListSuccess(): pbLeagueTeamList = [%s]", list);
        bindTeams(list, false);
    }

    @Override
    public void onUpdateGroupStarted() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onUpdateGroupFailed() {
        LoadingHelper.dismissLoading();
    }

    /**
     * Unlike the back paths, this sets the changed flag true and finishes the activity itself.
     */
    @Override
    public void onUpdateGroupSucceeded() {
        Ln.debug("call onUpdateGroupSuccess(): ");
        finishWithResult(true);
        ToastHelper.showResource(R.string.as_submit_success);
        LoadingHelper.dismissLoading();
        finish();
    }

    /**
     * Auto-group results take the same path as a load, but each item is built with the
     * auto-grouped flag set.
     */
    @Override
    public void showUpdatedGroups(PBLeagueTeamList list) {
        Ln.debug("call onAutoGroupSuccess(): pbLeagueTeamList = [%s]", list);
        bindTeams(list, true);
    }

    /**
     * Converts each team into a ScheduleTeamItem, switching threads with ioToMain, and hands the
     * collected list to both the view model and the adapter. The lifecycle transformer ties the
     * subscription to the activity.
     */
    private void bindTeams(PBLeagueTeamList teamList, boolean isAutoGrouped) {
        RxHelper.dispose(disposable);
        LoadingHelper.dismissLoading();
        disposable = NullChecks.flattenToObservable(teamList, (list) -> list.teams)
                .map(team -> new ScheduleTeamItem(team, isAutoGrouped))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList().subscribe((data) -> {
                    adapter.clear();
                    viewModel.setTeamItems(data, viewModel.isEditable());
                    adapter.addItems(data);
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Only for an editable model with a non-zero group count; otherwise it returns, with a toast
     * in the zero case.
     */
    private void showGroupPicker(ScheduleTeamItem item, EditText for_group) {
        if (!viewModel.isEditable()) {
            return;
        }
        int groupCount = Values.intOrZero(viewModel.getLeague().groupCount);
        if (groupCount == 0) {
            ToastHelper.showResource(R.string.league_schedule_group_count_not_ok);
            return;
        }
        // range emits synchronously, so blockingGet returns at once: a groupCount of 3 gives [1,
        // 2, 3], labelled by ASUtils.getGroupLabel.
        List<Integer> groupIndexList = Observable.range(1, groupCount).toList().blockingGet();
        Ln.debug("call groupPicker(): groupCount = [%s], indexes:%s", viewModel.getLeague().groupCount, groupIndexList);
        final ASSinglePicker<Integer> picker = new ASSinglePicker<>(this, groupIndexList,
                ASUtils::getGroupLabel);
        picker.setOnItemPickListener((SinglePicker.OnItemPickListener<Integer>) (index, number) -> {
            item.updateGroupIndex(number);
        });

        // The input stays selected while the picker is open and is cleared on dismiss, whether or
        // not a group was picked.
        picker.setOnDismissListener((dialog) -> {
            for_group.setSelected(false);
        });
        picker.setSelectedItem(item.getGroupIndex());
        for_group.setSelected(true);
        picker.show();
    }

    /**
     * Submission is blocked unless the view model reports every item checked and no two first
     * seeds share a group; only then does the presenter send the view model.
     */
    private void saveGroups() {
        if (!viewModel.isAllItemsChecked()) {
            ToastHelper.showResource(R.string.league_schedule_group_not_all_ok);
            return;
        }

        if (hasSeedConflict()) {
            ToastHelper.showResource(R.string.league_schedule_group_seed_in_same_group);
            return;
        }
        presenter.updateGroups(viewModel);
    }

    private void autoGroup() {
        // A null group count reads as 0 and blocks auto grouping; a null advance count or league
        // id is sent as 0.
        if (Values.intOrZero(viewModel.getLeague().groupCount) == 0) {
            ToastHelper.showResource(R.string.league_schedule_group_count_not_ok);
            return;
        }
        PBLeagueTeamUpdateGroupReq req = new PBLeagueTeamUpdateGroupReq.Builder()
                .advanceCount(Values.intOrZero(viewModel.getLeague().advanceCount))
                .groupCount(Values.intOrZero(viewModel.getLeague().groupCount))
                .leagueId(Values.intOrZero(viewModel.getLeague().leagueId))
                .teams(Observable.fromIterable(viewModel.getTeamItems()).map((item) -> item.getTeam())
                        .toList().blockingGet())
                .build();
        Ln.debug("autoGroup:%s", req);
        presenter.autoGroupTeams(req);
    }

    /**
     * Tracks group indices already used by first seeds. For example, seeds in groups 1, 2, 1
     * return true at the third, while non-seed teams are skipped and may share a group.
     */
    private boolean hasSeedConflict() {
        Set<Integer> seedGroupIndex = new HashSet<>();
        for (ScheduleTeamItem item : adapter.getItems()) {
            if (!item.isFirstSeed()) {
                continue;
            }
            if (seedGroupIndex.contains(item.getGroupIndex())) {
                return true;
            }
            seedGroupIndex.add(item.getGroupIndex());
        }
        return false;
    }

    private void finishWithResult(boolean isChanged) {
        Intent intent = new Intent();
        intent.putExtra("key_group_viewmodel", viewModel);
        intent.putExtra("key_is_group_changed", isChanged);
        setResult(RESULT_OK, intent);
    }
}
