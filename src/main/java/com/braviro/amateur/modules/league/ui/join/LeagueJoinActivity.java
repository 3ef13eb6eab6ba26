/*
 * Shared base screen for choosing which team members go into a league application. A subclass sets
 * the view model through setViewModel before calling super.initData, loads data through the
 * presenter, and renders the result with showMembers. Each row either opens an edit screen or
 * toggles selection. Every toggle or edit updates the view model's member list and re-runs the
 * duplicate jersey number check. The top bar confirm action refuses to submit while checked
 * members share a nonzero number, and otherwise hands off to the subclass's submit.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueJoinActivityBinding;
import com.braviro.amateur.databinding.TeamMemberItemBinding;
import com.braviro.amateur.modules.league.contract.join.LeagueJoinContract;
import com.braviro.amateur.modules.league.contract.join.LeagueJoinPresenter;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinViewModel;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class LeagueJoinActivity extends BaseBDActivity<LeagueJoinActivityBinding> implements LeagueJoinContract.ApplyView,
        LeagueJoinContract.View {

    /**
     * Supplied by a subclass through setViewModel. It must be set before initData binds it and
     * before any row is toggled, because toggleMember reads its limits and cloth size rule.
     */
    private LeagueJoinViewModel viewModel;

    private LeagueJoinContract.Presenter presenter;
    /**
     * Created in initView. showMembers, hasDuplicateNumber and the row click handlers all read it,
     * so initView must run before any data arrives.
     */
    private BDRvListAdapter<TeamMember> adapter;

    /**
     * 记录所勾选的球员号码, 为了检验重复
     */
    private Set<Integer> selectedNumbers = new HashSet<>();

    @Override
    public void initView() {
        topBar.setRightActionText(R.string.commons_sure);

        // Lets the loading view switch between its spinner, its error state and the list itself.
        getBinding().loadingView.setContentView(getBinding().recyclerView);

        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter = createAdapter());
    }

    private BDRvListAdapter<TeamMember> createAdapter() {
        // Each row binds one TeamMember. Tapping the status view opens the member editor, and
        // tapping the action area toggles selection.
        return new BDRVFastAdapter<>(this, new IBDCreator<TeamMember, TeamMemberItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_member_item;
            }

            @Override
            public void bindBinding(BDRvHolder<TeamMember> holder, TeamMemberItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.statusView.setOnClickListener(v -> editMember(holder));
                binding.actionLayout.setOnClickListener(v -> toggleMember(holder.getItem()));
            }
        });
    }

    @Override
    public void onClickTopBarRightAction(View view) {
        super.onClickTopBarRightAction(view);
        // Checked members that share a nonzero number block submission. Unchecked members and
        // members without a number are ignored.
        if (hasDuplicateNumber()) {
            ToastHelper.showResource(R.string.league_join_number_repeat);
            return;
        }
        submit();
    }

    /**
     * Each subclass runs its own validation and sends its own apply type to the presenter.
     */
    abstract void submit();

    @Override
    public void initData() {
        getBinding().setViewModel(viewModel);
        // This activity serves as both view interfaces, so the presenter reports both loading
        // results and apply results back here.
        presenter = new LeagueJoinPresenter(this, this);
    }

    @Override
    public void showLoading() {
        getBinding().loadingView.showLoading();
    }

    @Override
    public void onLoadFailed() {
        getBinding().loadingView.showError();
    }

    @Override
    public void onApplyStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onApplyFailed() {
        LoadingHelper.dismissLoading();
    }

    /**
     * Opens the member edit page and updates the item with the edited member.
     */
    @SuppressLint("CheckResult")
    private void editMember(BDRvHolder<TeamMember> holder) {
        // Request code 1 is checked again in the callback, so only this editor's result replaces
        // the row.
        RxResults.fromActivity(this).startForResult(LeagueTeamMemberEditActivityBuilder.newBuilder()
                .setTeamMember(holder.getItem())
                .createIntent(this), 1)
                .subscribe(wrapper -> {
                    if (wrapper.isResultOk() && wrapper.getRequestCode() == 1) {
                        // The edited member comes back as a serializable extra and replaces the
                        // row's item in place. Only that row is then redrawn.
                        TeamMember teamMember = (TeamMember) wrapper.getData().getSerializableExtra("key_params_member");
                        adapter.getItems().set(holder.getPosition(), teamMember);
                        adapter.notifyItemChanged(holder.getPosition());

                        // An edit can change a checked member's number, so the duplicate check
                        // runs again, but here it only warns.
                        if (hasDuplicateNumber()) {
                            ToastHelper.showResource(R.string.league_join_number_repeat);
                        }
                    }
                });
    }

    /**
     * Rebuilds selectedNumbers from scratch on every call and returns on the first repeat. For
     * example, checked numbers 7, 10, 7 return true at the second 7. A missing number reads as 0
     * through intOrZero and never counts.
     */
    private boolean hasDuplicateNumber() {
        selectedNumbers.clear();
        for (TeamMember member : adapter.getItems()) {
            if (!member.isChecked()) {
                continue;
            }
            int number = Values.intOrZero(member.getPbTeamMember().teamNumber);
            if (number != 0) {
                if (selectedNumbers.contains(number)) {
                    return true;
                }
                selectedNumbers.add(number);
            }
        }
        return false;
    }

    /**
     * Selects or deselects the member.
     */
    private void toggleMember(TeamMember member) {
        // Ineligible members are forced unchecked and never reach the view model.
        if (!member.isEligible()) {
            ToastHelper.show("该球员未验证，不能选择");
            member.setChecked(false);
            return;
        }
        // The capacity limit applies only when adding, so a checked member can always be
        // unchecked.
        if (!member.isChecked() && !viewModel.canAddMember()) {
            ToastHelper.show("选择参数球员已大于最大人数");
            member.setChecked(false);
            return;
        }
        // 当需要衣服尺码时，未选择尺码的球员不能选中
        if (viewModel.isClothSizeRequired()) {
            // When sizes are required, a member whose size reads as not chosen keeps its current
            // state and the tap is ignored.
            PBUserClothSize size = ProtoUtils.getOrDefaultEnum(member.getPbTeamMember().clothSize, PBUserClothSize.class);
            if (size == PBUserClothSize.CLOTH_SIZE_NOT_CHOSE) {
                ToastHelper.show(Views.getString(R.string.league_team_member_apply_size_hint));
                return;
            }
        }

        // The checked flag and the view model's member list change together, which keeps the count
        // behind canAddMember in step with the rows. notifyChange then redraws the row through
        // data binding.
        member.setChecked(!member.isChecked());
        if (member.isChecked()) {
            viewModel.addTeamMember(member.getPbTeamMember());
        } else {
            viewModel.removeTeamMember(member.getPbTeamMember());
        }
        member.notifyChange();

        if (hasDuplicateNumber()) {
            ToastHelper.showResource(R.string.league_join_number_repeat);
        }
    }

    /**
     * Appends to the existing items rather than replacing them. The loading view then chooses
     * between the empty state and the content based on the item count.
     */
    protected void showMembers(List<TeamMember> teamMembers) {
        adapter.addItems(teamMembers);
        adapter.notifyDataSetChanged();

        getBinding().loadingView.showResult(adapter.getItemCount(), false);
    }

    public LeagueJoinViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(final LeagueJoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LeagueJoinContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initListener() {
    }
}
