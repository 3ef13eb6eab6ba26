/*
 * Lets the user pick one registered team member and asks the presenter to combine the launching
 * member's user data with that member's. initView builds the presenter and the list, initData
 * shows the launching member and requests the team list, and the presenter answers through
 * showMembers, showLoading and the showCombine callbacks. The row click and the submit button
 * share selectedMember; on success a RemoveTeamMemberEvent for the launching member is posted and
 * the screen closes.
 */
package com.braviro.amateur.modules.team.ui.member;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamMemberAuthActivityBinding;
import com.braviro.amateur.databinding.TeamMemberAuthItemBinding;
import com.braviro.amateur.events.team.RemoveTeamMemberEvent;
import com.braviro.amateur.modules.team.contract.member.MemberAuthContract;
import com.braviro.amateur.modules.team.contract.member.MemberAuthPresenter;
import com.braviro.amateur.modules.team.viewmodel.member.MemberAuthViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MemberAuthActivity extends BaseBDActivity<TeamMemberAuthActivityBinding> implements MemberAuthContract.View {

    /**
     * Its user id is passed first to combineUserData and used for the removal event on success; it
     * must be non-null, since both places read member.user.
     */
    @Extra
    PBTeamMember member;

    /**
     * The team whose members loadMembers fetches; 0 if the extra was missing.
     */
    @Extra
    int teamId;

    /**
     * Created in initView; the submit handler and loadMembers call it.
     */
    private MemberAuthPresenter presenter;
    private BDRVFastAdapter<MemberAuthViewModel, TeamMemberAuthItemBinding> adapter;
    /**
     * Set only by tapping a list row; submit becomes enabled only when a row yields a non-null
     * member.
     */
    private PBTeamMember selectedMember = null;

    @Override
    public int getLayoutId() {
        return R.layout.team_member_auth_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_member_auth_activity);
        presenter = new MemberAuthPresenter(this);
        RVDivider.addDefault(getBinding().rvTeammate);
        getBinding().rvTeammate.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));
        getBinding().rvTeammate.setAdapter(adapter = createAdapter());
        // Submit starts disabled until a row is selected, and nothing shown disables it again
        // afterwards.
        getBinding().actionSubmit.setEnabled(false);
    }


    @Override
    public void initListener() {
        getBinding().actionSubmit.setOnClickListener(view -> {
            // If no row has been picked, a toast prompts for a choice instead of calling the
            // presenter.
            if (selectedMember == null) {
                ToastHelper.show("请选择一个球员");
            } else {
                presenter.combineUserData(member.user.userId, selectedMember.user.userId);
            }
        });
    }

    @Override
    public void initData() {
        getBinding().setViewModel(new MemberAuthViewModel(member));
        // Relies on initView having already run; otherwise presenter is still null here.
        presenter.loadMembers(teamId);
    }

    private BDRVFastAdapter<MemberAuthViewModel, TeamMemberAuthItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<MemberAuthViewModel, TeamMemberAuthItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_member_auth_item;
            }

            @Override
            public void bindBinding(BDRvHolder<MemberAuthViewModel> holder, TeamMemberAuthItemBinding binding) {
                super.bindBinding(holder, binding);
                // Single choice: clear every other selection before selecting this item
                binding.rootLayout.setOnClickListener(view -> {
                    for (MemberAuthViewModel model : adapter.getItems()) {
                        model.setSelected(false);
                    }
                    selectedMember = holder.getItem().getMember();
                    holder.getItem().setSelected(true);
                    // getMember may return null for a row, in which case the row is marked but
                    // submit stays as it was.
                    if (selectedMember != null) {
                        getBinding().actionSubmit.setEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    public void showMembers(final PBTeamMemberList pbTeamMemberList) {
        Ln.debug("call onLoadTeamMemberListSuccess(): pbTeamMemberList = [%s]", pbTeamMemberList);
        // Streams the list's members, keeps only those whose user type resolves to
        // USER_NORMAL_REGISTER, wraps each in a view model, and collects them sorted by team
        // number. The lambda's member is each list entry and shadows the field of the same name.
        NullChecks.flattenToObservable(pbTeamMemberList, list -> list.members)
                .filter(member -> ProtoUtils.getOrDefaultEnum(member.user.type, PBUserType.class) == PBUserType.USER_NORMAL_REGISTER)
                .map(MemberAuthViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toSortedList((viewModel1, viewModel2) ->
                        subtract(Values.intOrZero(viewModel1.getMember().teamNumber), Values.intOrZero(viewModel2.getMember().teamNumber)))
                .subscribe(new SingleObserver<List<MemberAuthViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MemberAuthViewModel> memberAuthViewModels) {
                        updateAdapter(memberAuthViewModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the adapter keeps its previous items.
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }

                    public void updateAdapter(List<MemberAuthViewModel> data) {
                        // Replaces the whole list rather than merging, so the highlighted row
                        // disappears while selectedMember itself stays set.
                        adapter.clear();
                        adapter.addItems(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void showLoadError() {
        // Only logs; the list stays as it was and no message is shown.
        Ln.debug("call onLoadTeamMemberListFailure():");
    }

    @Override
    public void showLoading() {
        // Each result callback that follows (showCombineSuccess, showCombineError) dismisses this
        // dialog.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showCombineSuccess() {
        Ln.debug("call onUserDataCombineSuccess():");
        LoadingDialog.dismissCurrent();
        ToastHelper.show("操作成功");
        // Lets other screens drop the launching member; its user id passes through
        // Values.intOrZero before being posted.
        EventHub.postEvent(new RemoveTeamMemberEvent(Values.intOrZero(member.user.userId)));
        finish();
    }

    @Override
    public void showCombineError() {
        Ln.debug("call onUserDataCombineFailure():");
        // Unlike success, the screen stays open with the selection intact, so the user can submit
        // again.
        LoadingDialog.dismissCurrent();
    }

    /**
     * Comparator for the team-number sort: teamNumber 7 against 3 gives 4, a positive result, so 3
     * is placed first, giving ascending order.
     */
    public static int subtract(int value1, int value2) {
        return value1 - value2;
    }
}
