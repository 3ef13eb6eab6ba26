/*
 * Shows a team activity's applied, on-leave and players lists as three four-column avatar grids.
 * From here the user can change signup statuses, edit or delete the activity, or share it.
 * initData asks the presenter for the apply detail, and onLoadActivityDetailSuccess builds the
 * view model, records whether the user may set others' statuses, and refills the grids. Status
 * changes come from the bottom buttons or from the picker on an avatar and all go to
 * updateSignupStatus. onStatusUpdated reloads the detail and posts an event when the change is the
 * current user's own. A successful delete posts TeamActivityDeleteEvent and closes the screen.
 */
package com.braviro.amateur.modules.team.ui.activity;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.ActivitySignupActivityBinding;
import com.braviro.amateur.databinding.ActivityTeamAvatarsItemBinding;
import com.braviro.amateur.events.match.UserActivityStatusChangeEvent;
import com.braviro.amateur.events.team.TeamActivityDeleteEvent;
import com.braviro.amateur.modules.team.contract.activity.ActivitySignupContract;
import com.braviro.amateur.modules.team.contract.activity.ActivitySignupPresenter;
import com.braviro.amateur.modules.team.viewmodel.activity.ActivitySignupViewModel;
import com.braviro.amateur.modules.team.viewmodel.activity.ActivityTeamAvatarsItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVGridDivider;
import com.braviro.amateur.view.menu.MenuItem;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.amateur.view.picker.TeamConfirmPicker;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBUserActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;

import java.util.ArrayList;
import java.util.List;

public class ActivitySignupActivity extends BaseBDActivity<ActivitySignupActivityBinding>
        implements ActivitySignupContract.DeleteView, ActivitySignupContract.View {

    /**
     * Launch argument; when false, initView hides the bottom signup buttons.
     */
    @Extra boolean isShowBtn;
    @Extra Integer teamId;
    @Extra Integer activityId;

    private ActivitySignupContract.Presenter presenter;
    private ActivitySignupViewModel viewModel;

    /**
     * Taken from hasApplyPriority on each detail load, with false when it is absent. It gates the
     * avatar picker and is passed into every item view model.
     */
    private boolean canApplyPriority;

    /**
     * One adapter per grid, set up in initView; loadAdapter replaces each one's whole contents on
     * every load.
     */
    private BDRvListAdapter<ActivityTeamAvatarsItemViewModel> applyAdapter;
    private BDRvListAdapter<ActivityTeamAvatarsItemViewModel> playersAdapter;
    private BDRvListAdapter<ActivityTeamAvatarsItemViewModel> leaveAdapter;

    private PopupMenu menu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(Views.getString(R.string.team_activity_apply_activity));

        // The share icon shows only outside the Google channel; the share itself is in
        // onClickTopBarRight.
        if (!BaseEnv.getInstance().isGoogleChannel())
            topBar.setRightIcon(R.drawable.icon_share);

        // Four columns, matching the column count of 4 given to each RVGridDivider below.
        getBinding().applyAvatarList.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().playerAvatarList.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().leaveAvatarList.setLayoutManager(new GridLayoutManager(this, 4));

        getBinding().applyAvatarList.addItemDecoration(new RVGridDivider(R.dimen.dp_4, 4));
        getBinding().playerAvatarList.addItemDecoration(new RVGridDivider(R.dimen.dp_4, 4));
        getBinding().leaveAvatarList.addItemDecoration(new RVGridDivider(R.dimen.dp_4, 4));

        applyAdapter = createAvatarAdapter();
        playersAdapter = createAvatarAdapter();
        leaveAdapter = createAvatarAdapter();

        getBinding().applyAvatarList.setAdapter(applyAdapter);
        getBinding().playerAvatarList.setAdapter(playersAdapter);
        getBinding().leaveAvatarList.setAdapter(leaveAdapter);

        getBinding().bottomButtonLayout.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call makes its own creator, so each grid lazily builds its own picker.
     */
    private BDRVFastAdapter<ActivityTeamAvatarsItemViewModel, ActivityTeamAvatarsItemBinding> createAvatarAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<ActivityTeamAvatarsItemViewModel, ActivityTeamAvatarsItemBinding>() {

            private TeamConfirmPicker picker;

            @Override
            public int getLayoutRes() {
                return R.layout.activity_team_avatars_item;
            }

            @Override
            public void bindBinding(BDRvHolder<ActivityTeamAvatarsItemViewModel> holder, ActivityTeamAvatarsItemBinding binding) {
                // The item is read from the holder at click time, so the click acts on whatever
                // entry the reused holder shows then. Clicks do nothing unless canApplyPriority.
                binding.itemLayout.setOnClickListener(v -> {
                    if (!canApplyPriority)
                        return;

                    PBUser user = holder.getItem().getUserActivity().teamMember.user;
                    // intOrZero sends a null user id as 0.
                    showPicker(Values.intOrZero(user.userId)
                            , ASUtils.getNickName(user)
                            , ProtoUtils.getOrDefaultEnum(holder.getItem().getUserActivity().status, PBUserActivityStatus.class));
                });
            }

            private void showPicker(int userId, String userName, PBUserActivityStatus status) {
                // The picker is built on first use and reused. Its listener reads activityId when
                // a pick is made and reports the picked user id, not the one captured here.
                if (picker == null) {
                    picker = new TeamConfirmPicker(getActivity());
                    picker.setOnItemPickListener((pickedUserId, pickedStatus) -> {
                        presenter.updateSignupStatus(pickedUserId, Values.intOrZero(activityId), toUserActivityStatus(pickedStatus));
                    });
                }
                picker.setData(userId, userName, toPickerStatus(status));
                picker.show();
            }

            @NonNull
            private TeamConfirmPicker.Status toPickerStatus(PBUserActivityStatus status) {
                switch (status) {
                    case USER_ACTIVITY_APPLIED:
                        return TeamConfirmPicker.Status.APPLIED;
                    case USER_ACTIVITY_LEAVE:
                        return TeamConfirmPicker.Status.LEAVE;
                    case USER_ACTIVITY_WAIT_CONFIRM:
                    default:
                        return TeamConfirmPicker.Status.WAIT_CONFIRM;
                }
            }

            @NonNull
            private PBUserActivityStatus toUserActivityStatus(TeamConfirmPicker.Status status) {
                switch (status) {
                    case APPLIED:
                        return PBUserActivityStatus.USER_ACTIVITY_APPLIED;
                    case LEAVE:
                        return PBUserActivityStatus.USER_ACTIVITY_LEAVE;
                    case WAIT_CONFIRM:
                    default:
                        return PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM;
                }
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().actionButton.setOnClickListener(v -> showOperationMenu());

        // Each button toggles: pressing the selected one resets the user to WAIT_CONFIRM.
        // Otherwise the left button asks for LEAVE and the right for APPLIED.
        getBinding().leftButton.setOnClickListener(v -> {
            if (getBinding().leftButton.isSelected()) {
                submitStatus(PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM);
            } else {
                submitStatus(PBUserActivityStatus.USER_ACTIVITY_LEAVE);
            }
        });

        getBinding().rightButton.setOnClickListener(v -> {
            if (getBinding().rightButton.isSelected()) {
                submitStatus(PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM);
            } else {
                submitStatus(PBUserActivityStatus.USER_ACTIVITY_APPLIED);
            }
        });
    }

    @Override
    public void onClickTopBarRight(View v) {
        super.onClickTopBarRight(v);
        // The share text needs the team name and subject from the loaded detail, so nothing is
        // shared before onLoadActivityDetailSuccess.
        if (viewModel == null)
            return;
        new PopupOptionShare(topBar.getView(), getActivity()).setShareParams(
                PBAsShareType.SHARE_ACTIVITY, activityId,
                viewModel.getDetail().activity.team.name + " " + viewModel.getDetail().activity.subject
        ).show();
    }

    @Override
    public void initData() {
        presenter = new ActivitySignupPresenter(this, this);

        Ln.debug("call initData(): mActivityId=[%s] ", activityId);
        // A null activityId is sent as 0.
        presenter.fetchApplyDetail(Values.intOrZero(activityId), getAppComponent().userManager().getUserId());
    }

    private void showOperationMenu() {
        // The menu and its listener are built once; later calls only show it again.
        if (menu == null) {
            menu = new PopupMenu(this);
            menu.setItems(createMenuItems());
            menu.setOnItemClickListener(itemId -> {
                // Items are matched by the string resource ids used in createMenuItems. Edit opens
                // the create screen in edit mode with this team and activity.
                if (itemId == R.string.menu_update_activity) {
                    ActivityCreateActivityBuilder.create()
                            .setTeamId(teamId)
                            .setActivityId(activityId)
                            .setTitle("修改活动信息")
                            .start(getActivity());

                } else if (itemId == R.string.menu_delete_activity) {
                    // Deleting needs confirmation; the presenter is called only from the positive
                    // button.
                    new ConfirmDialog.Builder(this).setMessageRes(R.string.activity_delete_dialog_show)
                            .setPositiveListener((dialog, which) -> {
                                dialog.dismiss();
                                presenter.deleteActivity(activityId, getAppComponent().userManager().getUserId());
                            })
                            .create()
                            .show();
                }

                // The menu closes after any item, including delete before its dialog is answered.
                menu.dismiss();
            });
        }

        menu.showAt(getBinding().actionButton);
    }

    private List<MenuItem> createMenuItems() {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(R.string.menu_update_activity, R.drawable.icon_pop_setup));
        items.add(new MenuItem(R.string.menu_delete_activity, R.drawable.icon_pop_delete, false));
        return items;
    }

    private void submitStatus(PBUserActivityStatus status) {
        // Always the current user's own status; changes for other members go through the avatar
        // picker.
        presenter.updateSignupStatus(getAppComponent().userManager().getUserId(), activityId, status);
    }

    @Override
    public void onLoadActivityDetailSuccess(PBActivityApplyDetailRsp pbActivityApplyDetailRsp) {
        Ln.debug("call onLoadActivityDetailSuccess(): pbActivityApplyDetailRsp = [%s]", pbActivityApplyDetailRsp);
        // A null response leaves the previous view model and grids as they were.
        if (pbActivityApplyDetailRsp == null)
            return;

        viewModel = new ActivitySignupViewModel(pbActivityApplyDetailRsp);
        // Must be set before bindListData, because loadAdapter copies it into each item view
        // model.
        canApplyPriority = Values.booleanOrFalse(pbActivityApplyDetailRsp.hasApplyPriority);

        bindListData();
        getBinding().setViewModel(viewModel);
    }

    private void bindListData() {
        // The applied and leave lists are shown as the server sent them.
        List<PBUserActivity> applyList = viewModel.getDetail().applyed;
        Ln.debug("applyList size = [%s]", applyList.size());
        loadAdapter(applyAdapter, applyList);

        List<PBUserActivity> leaveList = viewModel.getDetail().leaved;
        Ln.debug("leaveList size = [%s]", leaveList.size());
        loadAdapter(leaveAdapter, leaveList);

        // 转化一下数据
        List<PBUserActivity> players = toUserActivities(viewModel.getDetail().players);
        Ln.debug("players size = [%s] ", players.size());
        loadAdapter(playersAdapter, players);
    }

    @SuppressLint("CheckResult")
    private void loadAdapter(BDRvListAdapter<ActivityTeamAvatarsItemViewModel> adapter, List<PBUserActivity> userActivityList) {
        // Each list is turned into item view models and switched with ioToMain. It is tied to the
        // screen's lifecycle and gathered into one list. The subscriber then swaps that list in
        // for the adapter's contents.
        NullChecks.flattenToObservable(userActivityList, activities -> activities)
                .map(activity -> new ActivityTeamAvatarsItemViewModel(activity, canApplyPriority))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .subscribe(activityTeamAvatarsItemViewModel -> {
                    // Clearing first makes each reload after onStatusUpdated replace the grid
                    // rather than append to it.
                    adapter.clear();
                    adapter.addItems(activityTeamAvatarsItemViewModel);
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Wraps each team member in a user activity with isAllowApply true and status WAIT_CONFIRM.
     * The players grid and its picker treat every member as pending; for example, 3 members give 3
     * WAIT_CONFIRM entries.
     */
    private List<PBUserActivity> toUserActivities(List<PBTeamMember> members) {
        Ln.debug("getTeamMember userActivity.Size = [%s]", members.size());
        List<PBUserActivity> result = new ArrayList<>();
        for (PBTeamMember member : members) {
            result.add(new PBUserActivity.Builder()
                    .teamMember(member)
                    .isAllowApply(true)
                    .status(PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM)
                    .build());
        }
        return result;
    }

    @Override
    public void onStatusUpdated(int userId, int actId, PBUserActivityStatus status) {
        Ln.debug("call userApplyActivitySuccess(): activityId = [%s], pbUserActivityStatus = [%s]", actId, status);
        // The toast is chosen by the new status: applied, leave, or a general message for anything
        // else.
        if (PBUserActivityStatus.USER_ACTIVITY_APPLIED == status) {
            ToastHelper.show("报名成功");

        } else if (PBUserActivityStatus.USER_ACTIVITY_LEAVE == status) {
            ToastHelper.show("请假成功");

        } else {
            ToastHelper.show("修改报名状态成功");
        }

        // Reloads using the actId from the callback, so all three grids and canApplyPriority
        // reflect the change.
        presenter.fetchApplyDetail(actId, getAppComponent().userManager().getUserId());

        // Only the current user's own change is broadcast; changes made for other members through
        // the picker are not.
        if (userId == getAppComponent().userManager().getUserId()) {
            EventHub.postEvent(new UserActivityStatusChangeEvent(actId, status));
        }
    }

    @Override
    public void onDeleteSucceeded() {
        ToastHelper.show("删除活动成功");
        // A null activityId is posted as 0.
        EventHub.postEvent(new TeamActivityDeleteEvent(Values.intOrZero(activityId)));
        finish();
    }

    @Override
    public void onDeleteFailed() {
        ToastHelper.show("删除活动失败");
    }

    @Override
    public void onLoadActivityDetailFailed() {

    }

    @Override
    public void onRequestSucceeded() {

    }

    @Override
    public void onRequestFailed() {

    }
}
