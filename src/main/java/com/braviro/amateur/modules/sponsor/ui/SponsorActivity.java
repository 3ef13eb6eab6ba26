/*
 * Shows the sponsor board of a team or a league, chosen by which extra is set, with team taking
 * priority for loading and deleting. initData builds an empty view model and a
 * SponsorLoadPresenter that receives this activity as its view, then starts a load; results arrive
 * through showSponsor, showLoadError and the delete callbacks. A loaded board becomes one header
 * row plus one row per item, and the view model keeps the board that the publish button hands to
 * SponsorPublishActivityBuilder. A successful delete reloads and posts a SponsorDeleteEvent, while
 * a SponsorSavedEvent clears the list and redraws it from the saved board.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.SponsorActivityBinding;
import com.braviro.amateur.events.sponsor.SponsorDeleteEvent;
import com.braviro.amateur.events.sponsor.SponsorSavedEvent;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadContract;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadPresenter;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

public class SponsorActivity extends BaseBDActivity<SponsorActivityBinding> implements SponsorLoadContract.DeleteView {

    /**
     * Set from the "pbTeam" argument; when non-null it fixes the id and type used for loading and
     * deleting, ahead of league.
     */
    @Extra
    PBTeam team;

    /**
     * Set from the "pbLeague" argument; used for loading and deleting only when team is null, but
     * checked first when sharing.
     */
    @Extra
    PBLeague league;

    @AutoDetach
    SponsorLoadPresenter presenter;

    /**
     * Bound to the layout; after a load it holds either the loaded board or a fresh one carrying
     * the current user and the team or league id, and buildSponsorBoard on it is what publishing
     * sends.
     */
    private SponsorViewModel viewModel;
    /**
     * Receives the rows built by showTeamSponsors and showLeagueSponsors; its item count is what
     * loadingView.showResult gets.
     */
    private SponsorItemAdapter adapter;


    @Override
    public int getLayoutRes() {
        return R.layout.sponsor_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_investment_activity);
        topBar.setRightIcon(R.drawable.icon_share);
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().recyclerView.setAdapter(
                adapter = SponsorItemAdapter.create(this, getBinding().recyclerView)
        );
        getBinding().loadingView.setContentView(getBinding().recyclerView);
        // On the Google channel the share icon is hidden, so the top-bar right click that opens
        // sharing is not offered there.
        if (BaseEnv.getInstance().isGoogleChannel()) {
            topBar.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickTopBarRight(View v) {
        super.onClickTopBarRight(v);
        showShareOption();
    }

    /**
     * League is checked before team here, the reverse of getTypeId and getType; with neither set
     * no popup appears. The popup is built inside runInForeground with lifeCycleTransformer()
     * passed along.
     */
    private void showShareOption() {
        if (league != null) {
            RxHelper.runInForeground(() -> {
                new PopupOptionShare(topBar.getRightView(), getActivity())
                        .setShareParams(PBAsShareType.SHARE_LEAGUE_SPONSOR_BOARD, league.leagueId, league.name)
                        .show();
            }, lifeCycleTransformer());
        } else if (team != null) {
            RxHelper.runInForeground(() -> {
                new PopupOptionShare(topBar.getRightView(), getActivity())
                        .setShareParams(PBAsShareType.SHARE_TEAM_SPONSOR_BOARD, team.teamId, team.name)
                        .show();
            }, lifeCycleTransformer());
        }
    }

    @Override
    public void initListener() {
        // Retry reruns the same load with the current id and type.
        getBinding().loadingView.setOnRetryClickListener(view -> {
            loadSponsorBoard();
        });

        // btnSponsor asks the presenter to delete the board for the current id and type; the
        // answers come back through onDeleteStart, onDeleteSuccess and onDeleteFailure.
        getBinding().btnSponsor.setOnClickListener(v -> presenter.deleteSponsor(getTypeId(), getType()));

        // Publish sends whatever board the view model builds at click time, so before any load it
        // starts from the empty board created in initData.
        getBinding().btnPublish.setOnClickListener(v -> SponsorPublishActivityBuilder.create()
                .setSponsorBoard(viewModel.buildSponsorBoard())
                .start(this));
    }

    @Override
    public void initData() {
        // Starts from an empty board so the binding has a view model before the first response
        // arrives.
        viewModel = new SponsorViewModel(new PBSponsorBoard.Builder().build());
        viewModel.setTeamAndLeague(team, league);
        getBinding().setViewModel(viewModel);
        // The presenter must exist before loadSponsorBoard runs, because that method calls it
        // directly.
        presenter = new SponsorLoadPresenter(this);
        loadSponsorBoard();
    }

    private void loadSponsorBoard() {
        presenter.loadSponsor(getTypeId(), getType());
    }

    /**
     * Team takes priority over league, and the result is 0 when neither is set. This order must
     * stay in step with getType.
     */
    private int getTypeId() {
        if (team != null)
            return Values.intOrZero(team.teamId);
        else if (league != null)
            return Values.intOrZero(league.leagueId);
        else
            return 0;
    }

    /**
     * Same team-before-league order as getTypeId; returns null when neither extra is set.
     */
    private SponsorLoadContract.Type getType() {
        if (team != null)
            return SponsorLoadContract.Type.TEAM;
        else if (league != null)
            return SponsorLoadContract.Type.LEAGUE;
        else
            return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void showSponsor(PBSponsorBoard pbSponsorBoard, SponsorLoadContract.Type type) {
        // A board counts as present only when it has a createUser; otherwise the empty state is
        // shown and the view model still takes the board as given, which may be null.
        if (pbSponsorBoard != null && pbSponsorBoard.createUser != null) {
            switch (type) {
                case TEAM:
                    showTeamSponsors(pbSponsorBoard);
                    break;
                case LEAGUE:
                    showLeagueSponsors(pbSponsorBoard);
                    break;
                default:
                    break;
            }
            // For TEAM and LEAGUE the count is at least one, since each adds a header row before
            // the item rows.
            getBinding().loadingView.showResult(adapter.getItemCount(), false);
        } else {
            getBinding().loadingView.showEmpty(GlobalUI.pullDrawableRes, Views.getString(R.string.sponsor_no_data));
            viewModel.setSponsorBoard(pbSponsorBoard);
            viewModel.notifyChange();
        }
    }

    /**
     * Adds a header row from the board, one row per item, then refreshes the list. A teamId of 0
     * means no board exists yet, so the view model gets a new board with the current user and this
     * activity's team id, ready for publishing; team must be non-null in that case. For example, a
     * reply with teamId 0 and two items gives three rows and a fresh board.
     */
    private void showTeamSponsors(PBSponsorBoard pbSponsorBoard) {
        adapter.addItem(SponsorItem.ofBoard(pbSponsorBoard, false));
        for (PBSponsorBoardItem item : pbSponsorBoard.items) {
            adapter.addItem(new SponsorItem(item, false));
        }
        adapter.notifyDataSetChanged();
        if (pbSponsorBoard.teamId == 0)
            viewModel.setSponsorBoard(new PBSponsorBoard.Builder()
                    .createUser(getAppComponent().userManager().getUserSummary())
                    .teamId(team.teamId)
                    .build());
        else
            viewModel.setSponsorBoard(pbSponsorBoard);
        Ln.debug("call onLoadSponsorSuccess(): pbSponsorBoard = [%s]", pbSponsorBoard);
        viewModel.notifyChange();
    }

    /**
     * League version of showTeamSponsors; leagueId goes through Values.intOrZero before the zero
     * test, and the zero case reads league.leagueId, so league must be set then.
     */
    private void showLeagueSponsors(PBSponsorBoard pbSponsorBoard) {
        adapter.addItem(SponsorItem.ofBoard(pbSponsorBoard, false));
        for (PBSponsorBoardItem item : pbSponsorBoard.items) {
            adapter.addItem(new SponsorItem(item, false));
        }
        adapter.notifyDataSetChanged();
        if (Values.intOrZero(pbSponsorBoard.leagueId) == 0)
            viewModel.setSponsorBoard(new PBSponsorBoard.Builder()
                    .createUser(getAppComponent().userManager().getUserSummary())
                    .leagueId(league.leagueId)
                    .build());
        else
            viewModel.setSponsorBoard(pbSponsorBoard);
        Ln.debug("call onLoadSponsorByLeagueSuccess(): pbSponsorBoard = [%s]", pbSponsorBoard);
        viewModel.notifyChange();
    }


    @Override
    public void showLoadError() {
        getBinding().loadingView.showError();
    }




    @Override
    public void onDeleteStart() {
        // Shows the loading indicator that both delete callbacks dismiss.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onDeleteSuccess(SponsorLoadContract.Type type) {
        Ln.debug("call onDeleteSponsorSuccess(): getType = [%s]", type);
        LoadingHelper.dismissLoading();
        ToastHelper.show("删除成功");

        // 重新获取
        presenter.loadSponsor(getTypeId(), getType());

        // The event carries the id from getTypeId and the type the callback received.
        EventHub.postEvent(new SponsorDeleteEvent(getTypeId(), type));
    }

    @Override
    public void onDeleteFailure(SponsorLoadContract.Type type) {
        // Only dismisses the indicator; a failed delete shows no message and triggers no reload.
        Ln.debug("call onDeleteSponsorFailure(): getType = [%s]", type);
        LoadingHelper.dismissLoading();
    }

    @Subscribe
    public void onSponsorSavedEvent(SponsorSavedEvent event) {
        Ln.debug("onSponsorSavedEvent:%s", event);
        // Rows are cleared first so the saved board is not appended after the old rows. The type
        // is chosen from the board held in the view model, league id before team id; if both are 0
        // the list stays empty.
        adapter.clear();
        adapter.notifyDataSetChanged();
        if (Values.intOrZero(viewModel.getSponsorBoard().leagueId) != 0)
            showSponsor(event.getSponsorBoard(), SponsorLoadContract.Type.LEAGUE);
        else if (viewModel.getSponsorBoard().teamId != 0)
            showSponsor(event.getSponsorBoard(), SponsorLoadContract.Type.TEAM);
    }

    public void onReset() {

    }


}
