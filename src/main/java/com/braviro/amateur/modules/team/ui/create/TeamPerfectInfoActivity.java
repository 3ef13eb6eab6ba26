/*
 * Runs the second step of team creation on the TeamCreateViewModel handed over from
 * TeamCreateActivity: category and industry labels, a cloth picker and an introduction editor all
 * write into it. Submit sends it to TeamCreatePresenter.createTeam. On success the activity posts
 * a TeamSaveEvent, replaces its view model with one built from the created team and opens
 * TeamCreateSuccessfulActivity. On failure it only dismisses the loading overlay.
 */
package com.braviro.amateur.modules.team.ui.create;

import android.content.Intent;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamPerfectInfoActivityBinding;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.team.components.TeamUtils;
import com.braviro.amateur.modules.team.contract.create.TeamCreateContract;
import com.braviro.amateur.modules.team.contract.create.TeamCreatePresenter;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.Arrays;

public class TeamPerfectInfoActivity extends BaseBDActivity<TeamPerfectInfoActivityBinding>
        implements TeamCreateContract.View {

    @Extra
    TeamCreateViewModel viewModel;

    @AutoDetach
    TeamCreatePresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.team_perfect_info_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_create_activity);
        if (viewModel != null) {
            getBinding().setViewModel(viewModel);
        }
    }

    @Override
    public void initListeners() {
        getBinding().rootLayout.setOnClickListener(view -> TeamUtils.showClothPicker(this, viewModel));
        getBinding().nameText.setOnClickListener(view -> TeamUtils.startEditDescription(this, getBinding().nameText.getTextRight()));
        // Progress and the outcome come back through the TeamCreateContract.View callbacks below.
        getBinding().submitButton.setOnClickListener(v -> presenter.createTeam(viewModel));
    }

    @Override
    public void initData() {
        presenter = new TeamCreatePresenter(this);
        // The five category labels and the four industry labels are bound to the same view model
        // that the layout uses.
        TeamUtils.bindCategoryViews(viewModel, Arrays.asList(new TextView[]{getBinding().otherLabel,
                getBinding().clothLabel, getBinding().sportLabel, getBinding().sizeLabel,
                getBinding().collegeLabel}));
        TeamUtils.bindIndustryViews(viewModel, Arrays.asList(new TextView[]{getBinding().govLabel,
                getBinding().industryLabel, getBinding().waView, getBinding().comLabel}));
    }

    private void openSuccessPage() {
        // Without a view model the screen stays open.
        if (viewModel != null) {

            TeamCreateSuccessfulActivityBuilder.newBuilder()
                    .setViewModel(viewModel)
                    .start(this);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns result code 10030 sets the team introduction to the text under
        // edit_desc_result_contact.
        if (resultCode == 10030) {
            viewModel.setTeamIntroduction(data.getStringExtra("edit_desc_result_contact"));
        }
    }

    @Override
    public void showProgress() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onTeamCreated(PBTeam team) {
        Ln.debug("call onSaveTeamSuccess(): team = [%s]", team);
        // Other listeners on EventHub are told about the new team before this screen leaves.
        EventHub.postEvent(new TeamSaveEvent(team));
        // The view model is rebuilt from the returned team, so the success page's inviteFriends
        // reads teamId and verificationCode from it.
        viewModel = TeamCreateViewModel.fromTeam(team);
        LoadingHelper.dismissLoading();
        openSuccessPage();
    }

    @Override
    public void onCreateFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void beforeInitView() { }
}
