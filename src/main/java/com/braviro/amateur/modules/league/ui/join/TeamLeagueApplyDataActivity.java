/*
 * Shows one team's application to join a league, with the team and its players, and lets the user
 * accept or refuse it. Launch extras supply the league, the audit entry and the canAudit flag.
 * initData draws the application already held by the audit entry, then asks the presenter to load
 * it again by leagueApplyId. The presenter answers through onDetailStart, showDetail or
 * onDetailError. showDetail turns the players into TeamMember rows through an Rx chain and hands
 * them to the adapter, while accept and refuse close the screen with a result code.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamLeagueApplyDataActivityBinding;
import com.braviro.amateur.databinding.TeamLeagueApplyDataItemBinding;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyContract;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyPresenter;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinDataViewModel;
import com.braviro.amateur.modules.league.viewmodel.join.PersonalInfoPhotoListDTO;
import com.braviro.amateur.modules.league.viewmodel.join.TeamAudit;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeamLeagueApplyDataActivity extends BaseBDActivity<TeamLeagueApplyDataActivityBinding>
        implements TeamLeagueApplyContract.DetailView {
    /**
     * showDetail reads teamApplyInfo and applyWay from this without a null check, so the pbLeague
     * extra has to be present.
     */
    @Extra
    PBLeague league;

    /**
     * getApply() is called on this in initData and onClick without a null check, so the teamAudit
     * extra is required.
     */
    @Extra
    TeamAudit teamAudit;

    /**
     * Handed to the view model as its selected state.
     */
    @Extra
    boolean canAudit;

    /**
     * Created in initData; until then the finder's detach sees null and skips it.
     */
    @AutoDetach
    TeamLeagueApplyPresenter presenter;

    /**
     * Assigned in initView; showMembers fills it and the photo preview reads its items.
     */
    private BDRVFastAdapter<TeamMember, TeamLeagueApplyDataItemBinding> adapter;
    private LeagueJoinDataViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.team_league_apply_data_activity;
    }

    @Override
    public void initView() {
        getBinding().dataList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().dataList.setAdapter(adapter = createAdapter(getActivity()));
        RVDivider.addDefault(getBinding().dataList);
    }

    @Override
    public void initData() {
        presenter = new TeamLeagueApplyPresenter(this);

        Ln.debug("action pbTeamLeagueApply=%s", teamAudit.getApply());
        // The title comes from the audit entry's copy first, and showDetail sets it again from the
        // loaded copy.
        updateTitle(teamAudit.getApply());
        viewModel = new LeagueJoinDataViewModel(teamAudit.getApply());
        viewModel.setSelected(canAudit);
        getBinding().setViewModel(viewModel);

        presenter.loadTeamApply(teamAudit.getApply().leagueApplyId);
    }

    /**
     * Uses the add-players title only when the apply's type resolves to TEAM_LEAGUE_ADD_APPLY; a
     * null apply or any other type keeps the default title.
     */
    private void updateTitle(PBTeamLeagueApply apply) {
        int title = R.string.title_team_league_apply_data_activity;
        if (apply != null) {
            PBTeamLeagueApplyType type = ProtoUtils.getOrDefaultEnum(apply.type, PBTeamLeagueApplyType.class);
            if (type == PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY) {// 新增队员
                title = R.string.title_team_league_apply_add_activity;
            }
        }
        topBar.setTitle(title);
    }

    @OnSingleClick(name = {"R.id.action_accept", "R.id.action_refuse", "R.id.tv_team_name", "R.id.civ_team_logo"})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_accept) {
            this.setResult(2017061800);
            this.finish();
        } else if (id == R.id.action_refuse) {
            ASUtils.showRefuseReasonDialog(this, (dialog, which, reason) -> {
                this.setResult(2017061801, new Intent().putExtra("RESULT_REFUSE_KEY", reason));
                dialog.dismiss();
                this.finish();
            });
        } else if (id == R.id.tv_team_name || id == R.id.civ_team_logo) {
            // Wraps the apply's team proto in a Team view model for the team detail screen.
            TeamDetailActivityBuilder.create().setTeam(new Team(teamAudit.getApply().team)).start(getActivity());
            finish();
        }
    }


    /**
     * Each TeamMember row opens that member's user page when tapped, and its tag opens the photo
     * preview.
     */
    private BDRVFastAdapter<TeamMember, TeamLeagueApplyDataItemBinding> createAdapter(Activity activity) {
        return new BDRVFastAdapter<>(activity, new IBDCreator<TeamMember, TeamLeagueApplyDataItemBinding>() {

            @Override
            public int getLayoutRes() {
                return R.layout.team_league_apply_data_item;
            }

            // The preview gets a PersonalInfoPhotoListDTO built at click time from the league and
            // adapter.getItems(), so it sees every row shown so far, and it starts at
            // holder.getPosition().
            @Override
            public void bindBinding(BDRvHolder<TeamMember> holder, TeamLeagueApplyDataItemBinding binding) {
                super.bindBinding(holder, binding);

                // 跳user页
                binding.rootLayout.setOnClickListener(v -> UserDetailActivityBuilder.create().setPbUser(holder.getItem().getPbTeamMember().user).start(activity));

                // 跳详情图片页
                binding.tagText.setOnClickListener(v -> PersonalInfoPreviewActivityBuilder.newBuilder()
                        .setPhotoListDTO(new PersonalInfoPhotoListDTO(league, adapter.getItems()))
                        .setCurrentPosition(holder.getPosition()).start(activity));
            }
        });
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDetailStart() {
        // The loader is dismissed by showMembers, by the error path of showDetail's conversion, or
        // by onDetailError.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showDetail(PBTeamLeagueApply pbTeamLeagueApply) {
        // The title and view model take the loaded apply before the member rows are built, so the
        // header updates even if the conversion fails.
        updateTitle(pbTeamLeagueApply);
        viewModel.setApply(pbTeamLeagueApply);

        // A missing team or team name gives an empty name, and every row gets that same name.
        String teamName = pbTeamLeagueApply.team == null ? "" : Values.stringOrEmpty(pbTeamLeagueApply.team.name);
        // Clothes size is shown only when the league has teamApplyInfo and its clothSize flag is
        // true; a null flag counts as false.
        boolean showClothesSize = league.teamApplyInfo != null && Values.booleanOrFalse(league.teamApplyInfo.clothSize);
        PBTeamLeagueApplyWayType type = league.applyWay;
        // Each player becomes one TeamMember, and toList gathers them so onNext runs once with the
        // whole list. The chain then passes through RxHelper.ioToMain and the activity's lifecycle
        // transformer.
        NullChecks.flattenToObservable(pbTeamLeagueApply, apply -> apply.players)
                .map(player -> new TeamMember(teamName, type, player, showClothesSize))
                .toList().toObservable()
                .compose(RxHelper.ioToMain()).compose(lifeCycleTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so the single emitted list is cast back to
                        // List<TeamMember>.
                        showMembers((List<TeamMember>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loader is dismissed; the rows already shown stay as they were.
                        LoadingHelper.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends ms after any rows already in the adapter, then redraws the whole list and hides the
     * loader.
     */
    public void showMembers(List<TeamMember> ms) {
        adapter.addItems(ms);
        adapter.notifyDataSetChanged();

        LoadingHelper.dismissLoading();
    }

    @Override
    public void onDetailError() {
        // Only hides the loader; the view model keeps the apply from the audit entry.
        LoadingHelper.dismissLoading();
    }

}
