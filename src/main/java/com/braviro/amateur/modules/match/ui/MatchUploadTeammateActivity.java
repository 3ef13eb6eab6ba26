/*
 * Screen where each player on both sides of a match is marked as starting, substitute or not
 * playing, and the two lineups are then submitted. The match arrives as an extra and is shown at
 * once. It is then reloaded through the presenter, whose callback rebuilds one flat list: a home
 * title row, the home players, an away title row, then the away players. The two title rows also
 * hold each side's starter count. Every role tap recounts them, a pinned title above the list
 * switches between them while scrolling, and submit checks them against the league limits before
 * asking the presenter to save.
 */
package com.braviro.amateur.modules.match.ui;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.MatchUploadTeammateActivityBinding;
import com.braviro.amateur.databinding.MatchUploadTeammateHeaderBinding;
import com.braviro.amateur.databinding.MatchUploadTeammateItemBinding;
import com.braviro.amateur.databinding.MatchUploadTeammateTitleBinding;
import com.braviro.amateur.events.match.UploadTeammateUpdateEvent;
import com.braviro.amateur.modules.match.contract.teammate.MatchTeammateContract;
import com.braviro.amateur.modules.match.contract.teammate.MatchTeammatePresenter;
import com.braviro.amateur.modules.match.viewmodel.teammate.MatchTeammateHeaderViewModel;
import com.braviro.amateur.modules.match.viewmodel.teammate.MatchTeammateItemViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class MatchUploadTeammateActivity extends BaseBDActivity<MatchUploadTeammateActivityBinding> implements MatchTeammateContract.View {

    @Extra PBMatch pbMatch;

    @AutoDetach MatchTeammatePresenter presenter;

    private HeaderAndFooterRecyclerViewAdapter headerAdapter;
    private BDRVMultiAdapter<MatchTeammateItemViewModel> itemAdapter;
    private MatchUploadTeammateHeaderBinding headerBinding;
    /**
     * Title rows that showMatch places in the list. The same objects receive each side's starter
     * count and are bound to the pinned title, so one update reaches both views.
     */
    private MatchTeammateItemViewModel homeHeaderModel;
    private MatchTeammateItemViewModel awayHeaderModel;
    /**
     * Maximum starters per side, set in showMatch. It stays 0 if the league type is missing or not
     * handled, and then canSetStarting refuses every starter.
     */
    private int playerCount = 0;

    /**
     * -1 means submit enforces no minimum. Only a NORMAL_LEAGUE match sets a value.
     */
    private int minStartingCount = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.match_upload_teammate_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_match_upload_teammate_activity);

        // Created here and released by the Finder's detach, which runs only when this field is
        // non-null.
        presenter = new MatchTeammatePresenter(this);

        // The adapters and the header binding must exist before initData, because showMatch writes
        // into all of them.
        itemAdapter = createItemAdapter();
        headerAdapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter);
        headerAdapter.addHeaderView(createHeaderView());

        getBinding().teammateList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().teammateList.setAdapter(headerAdapter);

        getBinding().loadingView.setContentView(getBinding().contentLayout);
    }

    private BDRVMultiAdapter<MatchTeammateItemViewModel> createItemAdapter() {
        return new BDRVMultiAdapter<MatchTeammateItemViewModel>(this) {
            @Override
            public int getItemViewType(int position) {
                Ln.debug("call getItemViewType(): title = [%s]", getItem(position).getPositionName());
                // A row with a non-blank position name is a side title row (type 1). Every player
                // row is type 2.
                return Strings.allNotBlank(getItem(position).getPositionName()) ? 1 : 2/*MatchUploadTeammateItem*/;
            }

            @Override
            public BDMultiHolder<MatchTeammateItemViewModel, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
                if (viewType == 1) return new BDMultiHolder<>(inflater, R.layout.match_upload_teammate_title, parent);
                BDMultiHolder<MatchTeammateItemViewModel, MatchUploadTeammateItemBinding> holder = new BDMultiHolder<>(inflater, R.layout.match_upload_teammate_item, parent);

                MatchUploadTeammateItemBinding binding = holder.getBinding();
                // The click reads the checkbox before changing the role. A checked box clears the
                // player to PMO_NO_PLAY; an unchecked one becomes PMO_STARTING only if that side
                // still has room.
                binding.startingLayout.setOnClickListener(view -> {
                    if (binding.startingCheckBox.isChecked()) {
                        binding.getViewModel().setPlayerOrder(PBPlayerMatchOrder.PMO_NO_PLAY);
                    } else {
                        if (!canSetStarting(holder)) return;
                        binding.getViewModel().setPlayerOrder(PBPlayerMatchOrder.PMO_STARTING);
                    }
                    updateStartingCounts();
                });
                // Substitute has no cap and toggles between PMO_SUBSTITUTE and PMO_NO_PLAY. The
                // recount still matters, because moving a starter to substitute lowers the starter
                // total.
                binding.substitutionLayout.setOnClickListener(view -> {
                    if (binding.substitutionCheckBox.isChecked()) {
                        binding.getViewModel().setPlayerOrder(PBPlayerMatchOrder.PMO_NO_PLAY);
                    } else {
                        binding.getViewModel().setPlayerOrder(PBPlayerMatchOrder.PMO_SUBSTITUTE);
                    }
                    updateStartingCounts();
                });
                return holder;
            }

            // Counts starters on the tapped row's side across every row. Example: with playerCount
            // 11 and 11 already starting, the count reaches the limit, so the tap is refused with
            // a toast.
            private boolean canSetStarting(BDMultiHolder<MatchTeammateItemViewModel, MatchUploadTeammateItemBinding> holder) {
                int currentStartingCount = 0;
                for (MatchTeammateItemViewModel itemViewModel : itemAdapter.getItems()) {
                    if (itemViewModel.getMatchSide() == holder.getItem().getMatchSide() && itemViewModel.isStarting()) {
                        currentStartingCount++;
                    }
                }
                Ln.debug("call canSetStarting(): currentStartingCount = [%s] mPlayerCount = [%s]", currentStartingCount, playerCount);
                if (currentStartingCount >= playerCount) {
                    ToastHelper.show("首发人数不能大于上场人数");
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void bindViewHolder(BDRvHolder<MatchTeammateItemViewModel> holder, int position, MatchTeammateItemViewModel itemData) {
                super.bindViewHolder(holder, position, itemData);

                // The view type decides which binding the holder carries, so this cast must follow
                // the layout chosen in newMultiHolder.
                if (getItemViewType(position) == 1 /*MatchUploadTeammateTitle*/) {
                    ((MatchUploadTeammateTitleBinding) holder.getBinding()).setViewModel(getItem(position));
                } else {
                    ((MatchUploadTeammateItemBinding) holder.getBinding()).setViewModel(getItem(position));
                }
            }
        };
    }

    /**
     * Recounts both sides from scratch, skipping rows that have a position name, and pushes the
     * totals into the two title models. Any side that is not home is counted as away.
     */
    private void updateStartingCounts() {
        int homeStartingCount = 0;
        int awayStartingCount = 0;
        for (MatchTeammateItemViewModel itemViewModel : itemAdapter.getItems()) {
            if (itemViewModel.getPositionName() != null || !itemViewModel.isStarting()) continue;
            if (itemViewModel.getMatchSide() == PBMatchSide.MATCH_HOME_SIDE) {
                homeStartingCount++;
            } else {
                awayStartingCount++;
            }
        }
        homeHeaderModel.setSelectedCount(homeStartingCount);
        awayHeaderModel.setSelectedCount(awayStartingCount);
    }

    private View createHeaderView() {
        headerBinding = MatchUploadTeammateHeaderBinding.inflate(getLayoutInflater());
        View view = headerBinding.getRoot();
        // The inflated root has no parent, so explicit RecyclerView params are set to make the
        // header fill the list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void initListener() {
        getBinding().loadingView.setOnRetryClickListener(view -> {
            getBinding().loadingView.showLoading();
            // A retry reloads by the id of the last match shown.
            presenter.loadMatch(pbMatch.matchId);
        });

        getBinding().teammateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /** 当前列表第一个cell的位置 */
            private int currentFirstVisiblePosition = 0;
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager's positions include header views, so the adapter index is
                // this position minus the header count.
                int firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Ln.debug("call onScrolled(): firstVisibleItemPos = [%s], curFirstVisibleItemPos = [%s], getHeaderViewsCount = [%s]", firstVisibleItemPos, headerAdapter.getHeaderViewsCount(), currentFirstVisiblePosition);

                // Acts only when the first visible row changes, not on every scroll step.
                if (firstVisibleItemPos == currentFirstVisiblePosition) return;

                currentFirstVisiblePosition = firstVisibleItemPos;

                int headerViewsCount = headerAdapter.getHeaderViewsCount();
                // Example with one header: position 0 hides the pinned title. Position 5 reads
                // item 4, and if that row is on the home side the pinned title shows
                // homeHeaderModel with its live count.
                if (currentFirstVisiblePosition < headerViewsCount) {
                    getBinding().titleBinding.getRoot().setVisibility(View.GONE);
                } else {
                    PBMatchSide matchSide = itemAdapter.getItem(currentFirstVisiblePosition - headerViewsCount).getMatchSide();
                    if (matchSide == PBMatchSide.MATCH_HOME_SIDE) {
                        getBinding().titleBinding.setViewModel(homeHeaderModel);
                        getBinding().titleBinding.getRoot().setVisibility(View.VISIBLE);
                    } else if (matchSide == PBMatchSide.MATCH_AWAY_SIDE) {
                        getBinding().titleBinding.setViewModel(awayHeaderModel);
                        getBinding().titleBinding.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without the extra there is nothing to show or reload, so the screen closes.
        if (pbMatch == null) {
            Ln.error("param pbMatch can not null");
            finish();
            return;
        }
        Ln.debug("call action(): phMatch = [%s]", pbMatch);

        // Shows the passed copy right away. The presenter's result calls showMatch again and
        // rebuilds the list.
        showMatch(pbMatch);
        presenter.loadMatch(pbMatch.matchId);
    }

    @OnSingleClick(name = "R.id.btn_submit")
    void onSubmitClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        // Both sides must reach the league minimum before anything is sent.
        if (minStartingCount != -1) {
            if (homeHeaderModel.getSelectedCount() < minStartingCount) {
                ToastHelper.show("主队首发人数低于最低首发人数");
                return;
            }
            if (awayHeaderModel.getSelectedCount() < minStartingCount) {
                ToastHelper.show("客队首发人数低于最低首发人数");
                return;
            }
        }
        // Every player row goes into its side's lineup whatever its role. Title rows are left out
        // because their position name is non-blank.
        List<PBUserMatch> homeLineup = new ArrayList<>();
        List<PBUserMatch> awayLineup = new ArrayList<>();
        for (int i = 0; i < itemAdapter.getItemCount(); i++) {
            MatchTeammateItemViewModel itemViewModel = itemAdapter.getItem(i);
            if (!Strings.allNotBlank(itemViewModel.getPositionName())) {
                if (itemViewModel.getMatchSide() == PBMatchSide.MATCH_HOME_SIDE) {
                    homeLineup.add(itemViewModel.getUserMatch());
                } else {
                    awayLineup.add(itemViewModel.getUserMatch());
                }
            }
        }
        // Example with playerCount 11: a side with 9 starters asks for confirmation, while a side
        // with 0 or 11 does not. Home is checked first, so if both sides are short only the home
        // message appears.
        if (homeHeaderModel.getSelectedCount() != 0 && homeHeaderModel.getSelectedCount() < playerCount) {
            showConfirmSubmitDialog("主队首发人数不足，是否提交？", Values.longOrZero(pbMatch.matchId), homeLineup, awayLineup);
        } else if (awayHeaderModel.getSelectedCount() != 0 && awayHeaderModel.getSelectedCount() < playerCount) {
            showConfirmSubmitDialog("客队首发人数不足，是否提交？", Values.longOrZero(pbMatch.matchId), homeLineup, awayLineup);
        } else {
            presenter.saveLineup(Values.longOrZero(pbMatch.matchId), homeLineup, awayLineup);
        }
    }

    /**
     * Saving happens only from the positive button; cancelling leaves the selections as they are.
     */
    private void showConfirmSubmitDialog(String message, long matchId, List<PBUserMatch> homeLineup, List<PBUserMatch> awayLineup) {
        new ConfirmDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    presenter.saveLineup(matchId, homeLineup, awayLineup);
                })
                .create().show();
    }

    @Override
    public void showMatch(PBMatch pbMatch) {
        Ln.debug("call onLoadMatchSuccess(): pbMatch = [%s]", pbMatch);
        // Keeps the newest copy, so retry and submit use its matchId.
        this.pbMatch = pbMatch;
        headerBinding.setViewModel(new MatchTeammateHeaderViewModel(this.pbMatch));

        // FIGHT_LEAGUE takes the cap from the match's fight data. NORMAL_LEAGUE takes it from the
        // league and also sets the minimum number of starters. Any other type keeps the earlier
        // values.
        if (pbMatch.league != null && ProtoUtils.getOrDefaultEnum(pbMatch.league.type, PBLeagueType.class) != null) {
            switch (ProtoUtils.getOrDefaultEnum(pbMatch.league.type, PBLeagueType.class)) {
                case FIGHT_LEAGUE:
                    playerCount = Values.intOrZero(pbMatch.fight.playerCount);
                    break;
                case NORMAL_LEAGUE:
                    playerCount = Values.intOrZero(pbMatch.league.playerCount);
                    minStartingCount = Values.intOrZero(pbMatch.league.ruleInfo.minPlayerCount);
                    break;
            }
        }
        List<MatchTeammateItemViewModel> items = new ArrayList<>();
        // Each title row is built with the cap that was just read and is stored in a field, so
        // later recounts update the rows the list actually shows.
        items.add(homeHeaderModel = new MatchTeammateItemViewModel("主队成员", playerCount, PBMatchSide.MATCH_HOME_SIDE));
        for (PBUserMatch userMatch : this.pbMatch.homeLineup) {
            items.add(new MatchTeammateItemViewModel(userMatch, PBMatchSide.MATCH_HOME_SIDE));
        }
        items.add(awayHeaderModel = new MatchTeammateItemViewModel("客队成员", playerCount, PBMatchSide.MATCH_AWAY_SIDE));
        for (PBUserMatch userMatch : this.pbMatch.awayLineup) {
            items.add(new MatchTeammateItemViewModel(userMatch, PBMatchSide.MATCH_AWAY_SIDE));
        }

        // Replacing the items discards the view models from the previous load.
        itemAdapter.clear();
        itemAdapter.addItems(items);

        // Counts come from the roles in the loaded lineups and are set before the refresh, so the
        // title rows show them on first display.
        updateStartingCounts();
        headerAdapter.notifyDataSetChanged();

        // The count includes the two title rows, so it is at least 2 here. The failure callback
        // passes 0 and true instead.
        getBinding().loadingView.showResult(itemAdapter.getItemCount(), false);
    }

    @Override
    public void onMatchLoadFailed() {
        Ln.debug("call onLoadMatchFailure():");
        getBinding().loadingView.showResult(0, true);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onLineupSaved() {
        ToastHelper.show("提交成功");
        // Posts UploadTeammateUpdateEvent on EventHub before the screen closes.
        EventHub.postEvent(new UploadTeammateUpdateEvent());
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onLineupFailed() {

    }

    public void onLoadFailed() {

    }
}
