/*
 * Lets the user set a match event's type, side and players, then posts the finished event through
 * EventHub and closes. initView builds the view model from the injected match and event, and
 * setEventType fills two player grids from the chosen side's lineups. Each grid load ends in
 * applyItems, which restores the original event's players. Taps on the side names, radio groups
 * and popup menu all go through setEventType. Taps in a grid keep one selection per grid and
 * disable the same player in the other grid, and saveEvent reads, checks and builds the outgoing
 * event from these selections.
 */
package com.braviro.amateur.modules.match.ui;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.DropDownListPopupBinding;
import com.braviro.amateur.databinding.MatchEventEditActivityBinding;
import com.braviro.amateur.databinding.MatchEventEditItemBinding;
import com.braviro.amateur.events.match.MatchEventUpdateEvent;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventEditItemViewModel;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventEditViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.popup.PopupWindows;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @see MatchEventEditActivityBuilder
 */
public class MatchEventEditActivity extends BaseBDActivity<MatchEventEditActivityBinding> {

    /**
     * Injected by MatchEventEditActivity$$Finder from the extras MatchEventEditActivityBuilder
     * writes. initView reads event without a null check, so the builder must be given an event.
     */
    @Extra PBMatch        match;
    @Extra PBMatchEvent   event;
    @Extra boolean        disableChangeType;
    /**
     * Holds the event being edited; every handled type change replaces its event through
     * setMatchEvent, and saveEvent builds the result from it.
     */
    private MatchEventEditViewModel       viewModel;
    /**
     * Adapter for the first grid (listType 1), whose selected item becomes userMatch on save.
     */
    private BDRvListAdapter<MatchEventEditItemViewModel> homeAdapter;
    /**
     * Adapter for the second grid (listType 2), whose selected item becomes relateUserMatch, read
     * only for a plain goal or a substitution.
     */
    private BDRvListAdapter<MatchEventEditItemViewModel> awayAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.match_event_edit_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        viewModel = new MatchEventEditViewModel(match, event, disableChangeType);
        // An unset side on the incoming event falls back to home, so the side-dependent lineup
        // choice below has a side to use.
        PBMatchSide side = ProtoUtils.getOrDefaultEnum(event.side, PBMatchSide.class);
        if (side == null) {
            viewModel.setSide(PBMatchSide.MATCH_HOME_SIDE);
        }
        getBinding().setViewModel(viewModel);

        // Both grids lay out five players per row.
        getBinding().firstList.setLayoutManager(new GridLayoutManager(this, 5));
        getBinding().firstList.setAdapter(homeAdapter = createAdapter(1));
        getBinding().secondList.setLayoutManager(new GridLayoutManager(this, 5));
        getBinding().secondList.setAdapter(awayAdapter = createAdapter(2));

        // Runs last because setEventType needs the view model and both adapters in place; it
        // checks the radio for the event's type and starts loading the lineups.
        setEventType(ProtoUtils.getOrDefaultEnum(event.type, PBMatchEventType.class), event.isPenalty, event.isOwnGoal, event.isTwoYellow);
    }

    private BDRvListAdapter<MatchEventEditItemViewModel> createAdapter(final int listId) {
        return new BDRVFastAdapter<>(this, new IBDCreator<MatchEventEditItemViewModel, MatchEventEditItemBinding>() {

            // Copied from listId so the click handler knows which grid it serves: 1 is the first
            // grid, 2 the second.
            private int listType = listId;

            @Override
            public int getLayoutRes() {
                return R.layout.match_event_edit_item;
            }

            @Override
            public void bindBinding(BDRvHolder<MatchEventEditItemViewModel> holder, MatchEventEditItemBinding binding) {
                super.bindBinding(holder, binding);

                binding.getRoot().setOnClickListener(view -> {
                    // The state is read before toggling, because the clearing step and the
                    // cross-grid update below both depend on whether this tap selects or
                    // deselects.
                    boolean selected = holder.getItem().isSelected();

                    if (!selected) {
                        // 单选：先取消本列表中已选中的项
                        if (listType == 1) {
                            for (MatchEventEditItemViewModel itemViewModel : homeAdapter.getItems()) {
                                if (itemViewModel.isSelected()) {
                                    itemViewModel.setSelected(false);
                                }
                            }
                        } else if (listType == 2) {
                            for (MatchEventEditItemViewModel itemViewModel : awayAdapter.getItems()) {
                                if (itemViewModel.isSelected()) {
                                    itemViewModel.setSelected(false);
                                }
                            }
                        }
                    }
                    // A tap on an already selected item only deselects it; after the clearing
                    // above, at most one item per grid stays selected.
                    holder.getItem().setSelected(!selected);

                    // 互斥控制
                    if (selected) {
                        // Deselecting passes 0, which re-enables every item in the other grid,
                        // while selecting passes this player's id. Example: choosing userId 7 in
                        // the first grid disables the userId-7 item in the second grid, and
                        // tapping it again re-enables them all.
                        updateSelection(listType == 1 ? awayAdapter : homeAdapter, 0);
                    } else {
                        updateSelection(listType == 1 ? awayAdapter : homeAdapter, getUserId(holder.getItem().getUserMatch()));
                    }

                });
            }
        });
    }

    /**
     * 两个列表之间同一球员互斥的控制
     */
    private void updateSelection(BDRvListAdapter<MatchEventEditItemViewModel> adapter, int userId) {
        // Every item is compared, so an item whose id reads as 0 is never disabled, and a userId
        // of 0 enables the whole grid.
        for (MatchEventEditItemViewModel itemViewModel : adapter.getItems()) {
            // 选中的user变为disable
            if (userId != 0 && getUserId(itemViewModel.getUserMatch()) == userId) {
                itemViewModel.setEnabled(false);
            } else {
                itemViewModel.setEnabled(true);
            }
        }
    }

    /**
     * Gives 0 when the user-match, its team member or its user is null; callers treat 0 as no
     * player.
     */
    private int getUserId(PBUserMatch match) {
        if (match != null && match.teamMember != null && match.teamMember.user != null) {
            return Values.intOrZero(match.teamMember.user.userId);
        } else {
            return 0;
        }
    }

    /**
     * Reapplies the players of the original event, not the view model's: userMatch is looked up in
     * the first grid and relateUserMatch in the second, and each non-zero id is disabled in the
     * opposite grid. Because it runs after every grid load, switching side or type reselects those
     * players when they appear in the new lineup.
     */
    private void initListSelect() {
        int userId = getUserId(event.userMatch);
        if (userId != 0) {
            for (MatchEventEditItemViewModel itemViewModel : homeAdapter.getItems()) {
                if (getUserId(itemViewModel.getUserMatch()) == userId) {
                    itemViewModel.setSelected(true);
                    // Stops at the first match so only one item is selected.
                    break;
                }
            }
            updateSelection(awayAdapter, getUserId(event.userMatch));
        }

        int relateUserId = getUserId(event.relateUserMatch);
        if (relateUserId != 0) {
            for (MatchEventEditItemViewModel itemViewModel : awayAdapter.getItems()) {
                if (getUserId(itemViewModel.getUserMatch()) == relateUserId) {
                    itemViewModel.setSelected(true);
                    break;
                }
            }
            updateSelection(homeAdapter, getUserId(event.relateUserMatch));
        }

        Ln.debug("call initListSelect(): userId = [%s], relateUserId = [%s]", userId, relateUserId);
    }

    @Override
    public void initListener() {

        // 主队和客队的点击
        getBinding().homeNameText.setOnClickListener(v -> {
            viewModel.setSide(PBMatchSide.MATCH_HOME_SIDE);
            // Reapplies the current type and flags so both grids reload from the newly chosen
            // side's lineups.
            setEventType(ProtoUtils.getOrDefaultEnum(viewModel.getMatchEvent().type, PBMatchEventType.class), viewModel.getMatchEvent().isPenalty, viewModel.getMatchEvent().isOwnGoal, viewModel.getMatchEvent().isTwoYellow);
        });

        getBinding().awayNameText.setOnClickListener(v -> {
            viewModel.setSide(PBMatchSide.MATCH_AWAY_SIDE);
            // Same reload as the home tap, for the away side.
            setEventType(ProtoUtils.getOrDefaultEnum(viewModel.getMatchEvent().type, PBMatchEventType.class), viewModel.getMatchEvent().isPenalty, viewModel.getMatchEvent().isOwnGoal, viewModel.getMatchEvent().isTwoYellow);
        });

        // 进球类事件的选中
        getBinding().secondRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each goal option clears the other two flags, so penalty and own goal are never both
            // set from this group.
            if (checkedId == R.id.rb_goal) {
                setEventType(PBMatchEventType.MATCH_EVENT_GOAL, false, false, false);
            } else if (checkedId == R.id.rb_penalty) {
                setEventType(PBMatchEventType.MATCH_EVENT_GOAL, true, false, false);
            } else if (checkedId == R.id.rb_own_goal) {
                setEventType(PBMatchEventType.MATCH_EVENT_GOAL, false, true, false);
            }
        });

        // 红黄牌事件的选中
        getBinding().firstRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yellow) {
                setEventType(PBMatchEventType.MATCH_EVENT_YELLOW, false, false, false);
            } else if (checkedId == R.id.rb_red) {
                setEventType(PBMatchEventType.MATCH_EVENT_RED, false, false, false);
            } else if (checkedId == R.id.rb_two_yellow) {
                // Two yellows are stored as a red card with isTwoYellow set.
                setEventType(PBMatchEventType.MATCH_EVENT_RED, false, false, true);
            }
        });

        // 关闭按钮
        getBinding().closeButton.setOnClickListener(view -> finish());

        // 确定按钮
        getBinding().confirmButton.setOnClickListener(view -> saveEvent());

        // 弹出框
        getBinding().actionLayout.setOnClickListener(this::showPopup);
    }

    @Override
    public void initData() {

    }

    /**
     * Shows a menu of three base types (yellow card, goal, substitution), each of which resets all
     * flags to false. editIcon stays selected while the popup is shown and is cleared on dismissal
     * or on a tap on rootLayout.
     */
    private void showPopup(View view) {
        final PopupWindows popupWindow = new PopupWindows(view);
        DropDownListPopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.drop_down_list_popup, null, false);

        binding.rootLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
            getBinding().editIcon.setSelected(false);
        });

        binding.foulTextView.setOnClickListener(v -> {
            setEventType(PBMatchEventType.MATCH_EVENT_YELLOW, false, false, false);
            popupWindow.dismiss();
        });

        binding.goalTextView.setOnClickListener(v -> {
            setEventType(PBMatchEventType.MATCH_EVENT_GOAL, false, false, false);
            popupWindow.dismiss();
        });

        binding.substitutionTextView.setOnClickListener(v -> {
            setEventType(PBMatchEventType.MATCH_EVENT_SUBSTITUTE, false, false, false);
            popupWindow.dismiss();
        });

        popupWindow.setContentView(binding.getRoot());
        popupWindow.setAnimated(false);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            getBinding().editIcon.setSelected(false);
        });

        popupWindow.showAtTop();
        getBinding().editIcon.setSelected(true);
    }

    /**
     * 完成事件的提交
     */
    private void saveEvent() {
        // The minute comes from scoreView's right text. In editing mode, which setEventType turns
        // on for a penalty-shootout stage, it is replaced by an empty string and the blank check
        // is skipped.
        String minutes = getBinding().scoreView.getTextRight().trim();
        if (viewModel.isEditing()) {
            minutes = "";
        } else {
            if (Strings.anyBlank(minutes)) {
                ToastHelper.show("请输入事件时间");
                return;
            }
        }

        PBMatchEventType eventType = ProtoUtils.getOrDefaultEnum(viewModel.getMatchEvent().type, PBMatchEventType.class);

        // The acting player is the first selected item in the first grid, or null when nothing is
        // selected.
        PBUserMatch userMatch = null;
        PBUserMatch relateUserMatch = null;
        for (MatchEventEditItemViewModel itemViewModel : homeAdapter.getItems()) {
            if (itemViewModel.isSelected()) {
                userMatch = itemViewModel.getUserMatch();
                break;
            }
        }
        // The second grid is read only for a plain goal or a substitution; for other types its
        // items stay loaded from an earlier type while the grid is hidden, so this condition keeps
        // them out.
        if ((eventType == PBMatchEventType.MATCH_EVENT_GOAL && !viewModel.getMatchEvent().isOwnGoal && !viewModel.getMatchEvent().isPenalty) || eventType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE) {
            for (MatchEventEditItemViewModel itemViewModel : awayAdapter.getItems()) {
                if (itemViewModel.isSelected()) {
                    relateUserMatch = itemViewModel.getUserMatch();
                    break;
                }
            }
        }

        // 附加判定，如果是换人，不能只选择其中一人
        if (eventType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE) {
            if (userMatch == null && relateUserMatch != null) {
                ToastHelper.show("请选择换下球员");
                return;
            } else if (userMatch != null && relateUserMatch == null) {
                ToastHelper.show("请选择替补上场球员");
                return;
            }
        }

        // 附加判定，如果是进球，选择了关联队员时不能没有入球队员
        if (eventType == PBMatchEventType.MATCH_EVENT_GOAL) {
            if (userMatch == null && relateUserMatch != null) {
                ToastHelper.show("请选择入球队员");
                return;
            }
        }

        // A creation time of 0 is replaced by the current time in the builder below, while an
        // edited event keeps its own time.
        long createDate = Values.longOrZero(viewModel.getMatchEvent().createDate);

        // Starts from the view model's event so its type, flags and other fields carry over;
        // teamId follows the side chosen in the view model.
        PBMatchEvent matchEvent = viewModel.getMatchEvent().newBuilder()
                .matchId(match.matchId)
                .teamId((viewModel.isHomeSide() ? match.homeTeam : match.awayTeam).teamId)
                .userMatch(userMatch)
                .relateUserMatch(relateUserMatch)
                .matchMinutes(Numbers.parseInt(minutes))

                // 如果是修改的旧事件则用旧事件，否则用最新的
                .homeScore(viewModel.getMatchEvent().homeScore != null ? viewModel.getMatchEvent().homeScore : match.homeScore)
                .awayScore(viewModel.getMatchEvent().awayScore != null ? viewModel.getMatchEvent().awayScore : match.awayScore)
                .createDate(createDate == 0 ? System.currentTimeMillis() : createDate)
                .build();

        // The result goes out as a MatchEventUpdateEvent on EventHub, not as an activity result,
        // so the screen that needs the edited event must listen there.
        EventHub.postEvent(new MatchEventUpdateEvent(matchEvent));
        finish();
    }

    /**
     * Writes a type and its flags into the view model, checks the matching radio and reloads the
     * grids from the current side's lineups. Only goal, yellow, red and substitute are handled;
     * any other type leaves the event, radios and grids unchanged.
     */
    private void setEventType(PBMatchEventType eventType, Boolean isPenalty, Boolean isOwnGoal, Boolean isTwoYellow) {
        // 补充校验
        isPenalty = Values.booleanOrFalse(isPenalty);
        isOwnGoal = Values.booleanOrFalse(isOwnGoal);
        isTwoYellow = Values.booleanOrFalse(isTwoYellow);

        // 如果是点球大战，额外逻辑
        PBMatchRecordStage recordStage = ProtoUtils.getOrDefaultEnum(viewModel.getMatchEvent().recordStage, PBMatchRecordStage.class);
        // In a penalty-shootout stage every event handled here becomes a penalty and editing mode
        // is turned on, which makes saveEvent skip the minute.
        if (recordStage == PBMatchRecordStage.MRDS_PENALTY) {
            isPenalty = true;
            viewModel.setEditing(true);
        }

        // 设置之前先更新matchEvent到viewModel中
        PBMatchEvent newEvent = viewModel.getMatchEvent().newBuilder()
                .type(eventType)
                .isPenalty(isPenalty)
                .isOwnGoal(isOwnGoal)
                .isTwoYellow(isTwoYellow)
                .build();
        // The side decides which lineup fills each grid.
        boolean isHomeSide = viewModel.isHomeSide();
        switch (ProtoUtils.getOrDefaultEnum(eventType, PBMatchEventType.class)) {
            case MATCH_EVENT_GOAL:
                viewModel.setMatchEvent(newEvent);
                // A penalty uses only the first grid, filled with this side's lineup. An own goal
                // fills the first grid with the opposing side's lineup. A plain goal fills both
                // grids with this side's lineup.
                if (isPenalty) {
                    getBinding().thirdEventRadio.setChecked(true);
                    updateLineups(isHomeSide ? match.homeLineup : match.awayLineup, null);
                } else if (isOwnGoal) {
                    getBinding().secondEventRadio.setChecked(true);
                    updateLineups(isHomeSide ? match.awayLineup : match.homeLineup, null);
                } else {
                    getBinding().firstEventRadio.setChecked(true);
                    updateLineups(isHomeSide ? match.homeLineup : match.awayLineup, isHomeSide ? match.homeLineup : match.awayLineup);
                }
                break;
            case MATCH_EVENT_YELLOW:
                viewModel.setMatchEvent(newEvent);
                getBinding().sixthEventRadio.setChecked(true);
                updateLineups(isHomeSide ? match.homeLineup : match.awayLineup, null);
                break;
            case MATCH_EVENT_RED:
                viewModel.setMatchEvent(newEvent);
                // Exactly one of the two red-card radios is checked, chosen by isTwoYellow.
                getBinding().fourthEventRadio.setChecked(!isTwoYellow);
                getBinding().fifthEventRadio.setChecked(isTwoYellow);
                updateLineups(isHomeSide ? match.homeLineup : match.awayLineup, null);
                break;
            case MATCH_EVENT_SUBSTITUTE:
                viewModel.setMatchEvent(newEvent);
                // A substitution fills both grids from the same side: the player going off is
                // picked in the first grid and the one coming on in the second, matching
                // saveEvent's prompts.
                updateLineups(isHomeSide ? match.homeLineup : match.awayLineup, isHomeSide ? match.homeLineup : match.awayLineup);
                break;
        }
    }

    /**
     * An empty lineup hides its grid's layout without clearing the adapter. A non-empty one shows
     * the layout and reloads the adapter asynchronously.
     */
    private void updateLineups(List<PBUserMatch> homeLineups, List<PBUserMatch> awayLineups) {
        if (Collections.isEmpty(homeLineups)) {
            getBinding().firstListLayout.setVisibility(View.GONE);
        } else {
            getBinding().firstListLayout.setVisibility(View.VISIBLE);
            loadItems(homeAdapter, homeLineups);
        }
        if (Collections.isEmpty(awayLineups)) {
            getBinding().secondListLayout.setVisibility(View.GONE);
        } else {
            getBinding().secondListLayout.setVisibility(View.VISIBLE);
            loadItems(awayAdapter, awayLineups);
        }
    }

    private void loadItems(BDRvListAdapter<MatchEventEditItemViewModel> adapter, List<PBUserMatch> data) {

        // Wraps each lineup entry in an item view model, passes through RxHelper.ioToMain and the
        // lifecycle transformer, and collects everything with toList so the adapter is replaced in
        // one step.
        NullChecks.flattenToObservable(data, list -> list)
                .map(MatchEventEditItemViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .subscribe(new SingleObserver<List<MatchEventEditItemViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MatchEventEditItemViewModel> itemViewModels) {
                        applyItems(adapter, itemViewModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the grid keeps its previous items.
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }
                });
    }

    private void applyItems(BDRvListAdapter<MatchEventEditItemViewModel> adapter, List<MatchEventEditItemViewModel> itemViewModels) {
        // Clearing first makes a reload replace the items rather than append them; the previous
        // selection is dropped and rebuilt by initListSelect.
        adapter.clear();
        adapter.addItems(itemViewModels);
        adapter.notifyDataSetChanged();

        initListSelect();
    }


}
