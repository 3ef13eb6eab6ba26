/*
 * Shows the result of a finished team creation, using the TeamCreateViewModel passed in as a
 * launch extra, and offers an invite action. The invite builds a share URL from the configured
 * share prefix, the team-invite share path, the team id, the current user id and the team's
 * verification code. It then opens the screenshot screen with that URL and setOnlyWechat(true).
 */
package com.braviro.amateur.modules.team.ui.create;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamCreateSuccessfulActivityBinding;
import com.braviro.amateur.modules.others.ui.ScreenshotActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class TeamCreateSuccessfulActivity extends BaseBDActivity<TeamCreateSuccessfulActivityBinding> {
    /**
     * Filled in by TeamCreateSuccessfulActivity$$Finder.inject from the viewModel launch argument,
     * and left null if none was passed.
     */
    @Extra
    TeamCreateViewModel viewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.team_create_successful_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_create_activity);
        Ln.debug("call initView(): viewModel: [%s]", viewModel != null ? viewModel.getTeam() : null);
        // Without a view model the layout is left unbound.
        if (viewModel != null) {
            getBinding().setViewModel(viewModel);
        }
    }

    @Override
    public void initListeners() {
       getBinding().btnCreateKnow.setOnClickListener(v -> {
            finish();
        });

       getBinding().tvTeamAuthCodeDescQuestion.setOnClickListener(v -> {
            // Tapping the question only reveals the explanation, and nothing on this screen hides
            // it again.
            getBinding().tvTeamAuthCodeDesc.setVisibility(View.VISIBLE);
        });

       getBinding().btnInviteTeamMember.setOnClickListener(v -> inviteFriends());
    }

    private void inviteFriends() {
        // Without a view model there is no team data for the URL, so the tap does nothing.
        if (viewModel == null) {
            return;
        }
        Ln.debug("call inviteFriends(): teamId = [%s]", Values.intOrZero(viewModel.getTeam().teamId));

        // Placeholders are filled in argument order. For example, prefix P, path Q, team 12, user
        // 7 and code ABC give PQ12?userId=7&code=ABC.
        String templateUrl = "{0}{1}{2}?userId={3}&code={4}";
        String url = Strings.format(templateUrl,
                Values.stringOrEmpty(getAppComponent().basicConfigManager().loadAssetBasicConfig().shareUrlPrefix),
                Values.stringOrEmpty(getAppComponent().basicConfigManager()
                        .getShare(PBAsShareType.SHARE_INVITE_LETTER_TEAM).url),
                Values.intOrZero(viewModel.getTeam().teamId),
                getAppComponent().userManager().getUserId(),
                Values.stringOrEmpty(viewModel.getTeam().verificationCode));
        Ln.debug("call inviteFriends(): url = [%s]", url);
        ScreenshotActivityBuilder.newBuilder()
                .setImageUrl(url)
                .setTitle(Views.getString(R.string.team_share_invitation))
                .setOnlyWechat(true)
                .start(getActivity());
    }

    @Override
    public void beforeInitView() { }

    @Override
    public void initData() { }
}
