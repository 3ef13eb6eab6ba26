/*
 * Shows, for one team in a match, who has applied, who has taken leave and which players are
 * confirmed, and lets users change those join statuses. initView builds the presenter and three
 * grid lists, initData asks the presenter for the apply detail, and showApplyDetail refreshes the
 * header and all three lists from the reply. The two buttons change the current user's status, and
 * when the reply grants apply priority, tapping any member opens a picker. Each successful change
 * reloads the detail. The match and hasApplyPriority fields are shared state and are replaced on
 * every detail reply.
 */
package com.braviro.amateur.modules.match.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.MatchJoinActivityBinding;
import com.braviro.amateur.databinding.MatchJoinItemBinding;
import com.braviro.amateur.events.match.UserMatchStatusChangeEvent;
import com.braviro.amateur.modules.match.contract.join.MatchJoinContract;
import com.braviro.amateur.modules.match.contract.join.MatchJoinPresenter;
import com.braviro.amateur.modules.match.viewmodel.join.MatchJoinViewModel;
import com.braviro.amateur.modules.match.viewmodel.join.UserMatchViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.picker.TeamConfirmPicker;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchApplyDetailRsp;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 约球报名
 */
public class MatchJoinActivity extends BaseBDActivity<MatchJoinActivityBinding> implements MatchJoinContract.View {
    /**
     * Filled from the "pbMatch" extra, not "match". It stays null when that extra is absent, and
     * initData then finishes the activity.
     */
    @Extra PBMatch match;
    /**
     * Filled from the "teamId" extra and left at 0 when it is absent. It is sent with every detail
     * load, join request and share.
     */
    @Extra int teamId;

    /**
     * Created in initView, so any call that uses it must come after initView.
     */
    @AutoDetach MatchJoinPresenter presenter;
    private BDRVFastAdapter<UserMatchViewModel, MatchJoinItemBinding> appliedAdapter;
    private BDRVFastAdapter<UserMatchViewModel, MatchJoinItemBinding> leftAdapter;
    private BDRVFastAdapter<UserMatchViewModel, MatchJoinItemBinding> playersAdapter;
    /**
     * Stays false until the first detail reply arrives. Item clicks check it at click time, and
     * bindUserList copies it into each item view model.
     */
    private boolean hasApplyPriority;

    @Override public int getLayoutId() {
        return R.layout.match_join_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_match_join_activity);
        // On the Google channel no share icon is set.
        if (!BaseEnv.getInstance().isGoogleChannel()) {
            topBar.setRightIcon(R.drawable.icon_share);
        }

        presenter = new MatchJoinPresenter(this);
        // Each of the three lists uses a four-column vertical grid and gets its own adapter from
        // createAdapter.
        getBinding().rvAppliedMembers.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        getBinding().rvAppliedMembers.setAdapter(appliedAdapter = createAdapter());

        getBinding().rvLeaveMembers.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        getBinding().rvLeaveMembers.setAdapter(leftAdapter = createAdapter());

        getBinding().rvTeamMembers.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        getBinding().rvTeamMembers.setAdapter(playersAdapter = createAdapter());
    }

    @Override public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClickTopBarRight(View view) {
        super.onClickTopBarRight(view);
        showSharePopup();
    }

    /**
     * Reads match.matchId and both team names, so match has to be non-null when the share icon is
     * tapped. The popup is shown through runInForeground, tied to this activity's lifecycle.
     */
    private void showSharePopup() {
        RxHelper.runInForeground(()->new PopupOptionShare(topBar.getRightView(), getActivity())
                .setShareParams(PBAsShareType.SHARE_MATCH_APPLY, match.matchId, String.format("%s VS %s", match.homeTeam.name, match.awayTeam.name))
                .setExtraParams("teamId=" + teamId)
                .show(), lifeCycleTransformer());
    }

    /**
     * Each call builds a separate creator, so each of the three lists holds its own lazily created
     * picker.
     */
    private BDRVFastAdapter<UserMatchViewModel, MatchJoinItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<UserMatchViewModel, MatchJoinItemBinding>() {

            private TeamConfirmPicker picker;

            @Override public int getLayoutRes() {
                return R.layout.match_join_item;
            }

            @Override public void bindBinding(BDRvHolder<UserMatchViewModel> holder, MatchJoinItemBinding binding) {
                binding.rlItemRoot.setOnClickListener(view -> {

                    // Without apply priority a tap on a member does nothing. Because the field is
                    // read here, a later detail reply that grants priority takes effect without
                    // rebinding.
                    if (!hasApplyPriority) return;

                    // Values.intOrZero turns a missing user id into 0. The status goes through
                    // getOrDefaultEnum, which matters for confirmed players, whose PBUserMatch has
                    // no status set.
                    PBUser user = holder.getItem().getUserMatch().teamMember.user;
                    showPicker(Values.intOrZero(user.userId),
                            ASUtils.getNickName(user),
                            ProtoUtils.getOrDefaultEnum(holder.getItem().getUserMatch().status, PBUserMatchStatus.class));
                });
            }

            private void showPicker(int userId, String nickName, PBUserMatchStatus pbUserMatchStatus) {
                // The picker and its listener are made once per adapter. The listener reads match
                // and teamId when it fires, so it uses the latest match from the detail reply.
                if (picker == null) {
                    picker = new TeamConfirmPicker(getActivity());
                    picker.setOnItemPickListener((integer, status) ->
                            presenter.joinMatch(integer, match.matchId, teamId, toProtoStatus(status)));
                }
                picker.setData(userId, nickName, toPickerStatus(pbUserMatchStatus));
                picker.show();
            }

            // Any status other than applied or leave, including wait-confirm, shows in the picker
            // as WAIT_CONFIRM.
            @NonNull private TeamConfirmPicker.Status toPickerStatus(PBUserMatchStatus pbUserMatchStatus) {
                TeamConfirmPicker.Status status;
                switch (pbUserMatchStatus) {
                    case USER_MATCH_APPLIED:
                        status = TeamConfirmPicker.Status.APPLIED;
                        break;
                    case USER_MATCH_LEAVE:
                        status = TeamConfirmPicker.Status.LEAVE;
                        break;
                    default:
                        status = TeamConfirmPicker.Status.WAIT_CONFIRM;
                }
                return status;
            }

            // The inverse of toPickerStatus: APPLIED and LEAVE map back one to one, and anything
            // else becomes USER_MATCH_WAIT_CONFIRM.
            @NonNull private PBUserMatchStatus toProtoStatus(TeamConfirmPicker.Status status) {
                PBUserMatchStatus pbUserMatchStatus;
                switch (status) {
                    case APPLIED:
                        pbUserMatchStatus = PBUserMatchStatus.USER_MATCH_APPLIED;
                        break;
                    case LEAVE:
                        pbUserMatchStatus = PBUserMatchStatus.USER_MATCH_LEAVE;
                        break;
                    default:
                        pbUserMatchStatus = PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM;
                }
                return pbUserMatchStatus;
            }
        });
    }

    /**
     * The buttons act as toggles for the current user. Tapping apply while btnPrimary is selected
     * resets the status to WAIT_CONFIRM, and otherwise it requests APPLIED. Leave works the same
     * way with btnSecondary and LEAVE.
     */
    @OnSingleClick(name = {"R.id.action_leave", "R.id.action_apply"})
    public void onClick(View view) {
        int userId = getAppComponent().userManager().getUserId();
        switch (view.getId()) {
            case R.id.action_leave:
                if (getBinding().btnSecondary.isSelected()) {
                    presenter.joinMatch(userId, match.matchId, teamId, PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM);
                } else {
                    presenter.joinMatch(userId, match.matchId, teamId, PBUserMatchStatus.USER_MATCH_LEAVE);
                }
                break;
            case R.id.action_apply:
                if (getBinding().btnPrimary.isSelected()) {
                    presenter.joinMatch(userId, match.matchId, teamId, PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM);
                } else {
                    presenter.joinMatch(userId, match.matchId, teamId, PBUserMatchStatus.USER_MATCH_APPLIED);
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Without a match there is nothing to load, so the activity closes before the presenter is
        // asked for anything.
        if (match == null) {
            finish();
            return;
        }
        Ln.debug("call action(): teamId = [%s] pbMatch = [%s]", teamId, match);
        // The header is first bound from the launch match and is rebound when showApplyDetail
        // receives the server copy.
        getBinding().setViewModel(new MatchJoinViewModel(match));
        presenter.loadApplyDetail(match.matchId, teamId);
    }

    @Override
    public void showApplyDetail(PBMatchApplyDetailRsp pbMatchApplyDetail) {

        Ln.debug("onLoadMatchApplyDetailSuccess() called with: getMatch = [%s]", pbMatchApplyDetail.match);
        Ln.debug("onLoadMatchApplyDetailSuccess() called with: getApplyedList = [%s]", pbMatchApplyDetail.applyed);
        Ln.debug("onLoadMatchApplyDetailSuccess() called with: getLeavedList = [%s]", pbMatchApplyDetail.leaved);
        Ln.debug("onLoadMatchApplyDetailSuccess() called with: getPlayersList = [%s]", pbMatchApplyDetail.players);

        // From here on, every call that reads match uses the match in the reply, including share,
        // join and reload.
        match = pbMatchApplyDetail.match;
        // This is set before any list is bound, so the new item view models get the updated
        // priority.
        hasApplyPriority = Values.booleanOrFalse(pbMatchApplyDetail.hasApplyPriority);
        getBinding().setViewModel(new MatchJoinViewModel(match));

        getBinding().tvHomeName.setSelected(true);
        getBinding().tvAwayName.setSelected(true);
        bindUserList(pbMatchApplyDetail.applyed, appliedAdapter);
        // The count shown comes from the reply list itself, not from the adapter, which is filled
        // later on the main thread.
        getBinding().tvAlreadyApply.setText(Strings.format("已报名 （{0}）", Collections.sizeOf(pbMatchApplyDetail.applyed)));
        bindUserList(pbMatchApplyDetail.leaved, leftAdapter);
        getBinding().tvAlreadyVacate.setText(Strings.format("已请假 （{0}）", Collections.sizeOf(pbMatchApplyDetail.leaved)));

        // Players arrive as team members, so each one is wrapped in a PBUserMatch that has only
        // teamMember set, which lets all three lists share one item type.
        List<PBUserMatch> list = new ArrayList<>();
        for (PBTeamMember player : pbMatchApplyDetail.players) {
            PBUserMatch pbUserMatch = new PBUserMatch
                    .Builder()
                    .teamMember(player)
                    .build();
            list.add(pbUserMatch);
        }
        // The confirmed count is the number of wrapped players, which equals the size of the
        // players list.
        getBinding().tvAlreadyConfirm.setText(Strings.format("已经确认（{0}）", Collections.sizeOf(list)));
        bindUserList(list, playersAdapter);
    }

    /**
     * Flattens the list into a stream, wraps each entry with the hasApplyPriority value current at
     * mapping time, moves delivery to the main thread, and collects the result before replacing
     * the adapter's contents. The lifecycle transformer ties the stream to this activity.
     */
    private void bindUserList(List<PBUserMatch> list, BDRVFastAdapter<UserMatchViewModel, MatchJoinItemBinding> adapter) {
        NullChecks.flattenToObservable(list, userMatches -> userMatches)
                .map(match -> new UserMatchViewModel(match, hasApplyPriority))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .subscribe(new SingleObserver<List<UserMatchViewModel>>() {

                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onSuccess(List<UserMatchViewModel> userMatchViewModels) {
                        updateAdapter(userMatchViewModels);
                    }

                    // On error the adapter keeps its previous items, and the failure is only
                    // logged.
                    @Override public void onError(Throwable e) {
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }

                    // Clearing before adding makes each reply replace the list rather than append
                    // to it.
                    public void updateAdapter(List<UserMatchViewModel> models) {
                        adapter.clear();
                        adapter.addItems(models);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void showApplyDetailError() {
        Ln.debug("onLoadMatchApplyDetailFailure() called with: ");
    }

    @Override
    public void showJoinLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showJoinResult(int userId, long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserApplySuccess(): pbUserMatchStatus = [%s]", pbUserMatchStatus);
        // The toast text depends on the new status. Wait-confirm and any other status share the
        // generic message.
        if (pbUserMatchStatus == PBUserMatchStatus.USER_MATCH_APPLIED) {
            ToastHelper.show("报名成功");
        } else if (pbUserMatchStatus == PBUserMatchStatus.USER_MATCH_LEAVE) {
            ToastHelper.show("请假成功");
        } else {
            ToastHelper.show("修改报名状态成功");
        }
        // After every successful change the detail is reloaded, so all three lists and counts
        // reflect it.
        presenter.loadApplyDetail(match.matchId, teamId);

        // The change event is posted only when the changed user is the signed-in user. A change a
        // user with priority makes for another member posts nothing.
        if (userId == getAppComponent().userManager().getUserId()) {
            EventHub.postEvent(new UserMatchStatusChangeEvent(matchId, pbUserMatchStatus));
        }
    }

    @Override
    public void showJoinError(int userId, long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserApplyFailure(): pbUserMatchStatus = [%s]", pbUserMatchStatus);
    }

    @Override
    public void hideJoinLoading() {
        LoadingDialog.dismissCurrent();
    }
}
