/*
 * Screen for writing a post to one of three places, checked in this order: a league topic when
 * leagueId is set, a team timeline when teamId is set or isTeamAction is true, and a match
 * discussion when matchId is set. The extras decide the title, the upload media type and which
 * controls are visible. The top bar's right action shows a loading dialog and asks ImgPresenter to
 * check the selected images, passing onImagesReady as the callback. That callback sends to one of
 * three methods, each of which validates the form, builds a protobuf message and hands it to
 * TopicPresenter. The presenter answers through onAddStart, onAddSuccess or onAddError, and on
 * success the screen broadcasts a CreatedTopicEvent and closes.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.TopicSendActivityBinding;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.mine.ui.team.UserTeamActivityBuilder;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.contract.send.ImgPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TopicSendActivity extends BaseBDFragmentActivity<TopicSendActivityBinding>
        implements UserMineTeamContract.View, TopicContract.TopicAddView, ImgPresenter.ImgMvp {
    /**
     * Filled from the "mLeagueId" argument. When non-null it makes this a league topic screen and
     * takes priority over teamId and matchId.
     */
    @Extra
    Integer leagueId;
    /**
     * Filled from "mTeamId". When non-null the team is fixed, team selection is hidden, and
     * sendTeamTimeline reads the post type and positions from the form.
     */
    @Extra
    Integer teamId;
    /**
     * Filled from "mMatchId". It is used for a match discussion only when leagueId, teamId and
     * isTeamAction do not apply.
     */
    @Extra
    Long matchId;

    /**
     * Receives the built messages. It is created in initView and detached by the finder.
     */
    @AutoDetach
    TopicContract.Presenter presenter;
    /**
     * Loads the user's teams so a single team can be preselected. It is detached by the finder.
     */
    @AutoDetach
    UserMineTeamPresenter teamPresenter;
    /**
     * Created in initView with the upload strategy for getMediaType(), and released in onDestroy.
     */
    private ImgPresenter imgPresenter;
    /**
     * Set from the team picker or by showTeamList. When set, it overrides teamId and forces a
     * normal post.
     */
    private PBTeam team;

    /**
     * Filled from "isTeamAction". It routes to a team timeline even without teamId, in which case
     * a team must be chosen.
     */
    @Extra
    boolean isTeamAction;

    @Override
    public int getLayoutId() {
        return R.layout.topic_send_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(getTitleResId());
        topBar.setRightTitle(R.string.groups_send_post_btn);
        // getMediaType reads the extras, so the upload strategy follows the screen's mode.
        imgPresenter = new ImgPresenter(this, getAppComponent().qiniuManager().getStrategy(getMediaType().getType()), null, null);
        presenter = new TopicPresenter(this);
        teamPresenter = new UserMineTeamPresenter(this);

        if (leagueId != null) {
            // The cap is twice the configured title length, and LengthFilter counts chars. For
            // example, a limit of 20 allows 40 chars. sendTopic separately checks the title's
            // display width against the same doubled bound.
            getBinding().etExtra.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.league_topic_title_max_length) * 2)});
        }
    }

    @Override
    public void initListener() {
        getBinding().rlSelectTeam.setOnClickListener(v -> selectTeam());
    }

    /**
     * League takes priority over match. Every other case, including team posts, gets the generic
     * post title.
     */
    private int getTitleResId() {
        if (leagueId != null) return R.string.community_send_post_title;
        else if (matchId != null) return R.string.title_match_discuss_create_activity;
        else return R.string.groups_send_post_title;
    }

    @SuppressLint("CheckResult")
    private void selectTeam() {
        // The request code is the view id R.id.rl_select_team, and the result handler checks that
        // id again before reading the team.
        RxResults.fromActivity(this)
                .startForResult(
                        UserTeamActivityBuilder.create().setRequestCode(R.id.rl_select_team).build(this),
                        R.id.rl_select_team
                )
                .subscribe(result -> {
                    if (!result.isResultOk()) return;
                    if (result.getRequestCode() == R.id.rl_select_team) {
                        // The picker returns the team as a Serializable under "key_team". If none
                        // is returned, any earlier choice is kept.
                        PBTeam selectTeam = (PBTeam) result.getData().getSerializableExtra("key_team");
                        if (selectTeam == null) return;
                        team = selectTeam;
                        getBinding().tvTeamName.setText(Values.stringOrEmpty(team.name));
                    }
                });

    }

    @Override
    public void onClickTopBarRightAction(View rightView) {
        super.onClickTopBarRightAction(rightView);
        submit(rightView);
    }

    private void submit(View rightView) {
        Views.debounceClick(rightView);
        // onPhotoCompleteEvent re-checks images only while a loading dialog is showing, so this
        // dialog marks a submission that is waiting on uploads. Every validation failure below has
        // to dismiss it.
        LoadingHelper.showLoading(this);
        imgPresenter.checkSelectedImages(this::onImagesReady);
    }

    @Override
    public void initData() {
        Ln.debug("TopicSendActivityinitData:" + leagueId + ";" + teamId + ";" + matchId);
        // Passes the three extras to the binding's variables; the layout decides what each
        // variable drives.
        getBinding().setNoticeCount(leagueId);
        getBinding().setType(teamId);
        getBinding().setTeamId(matchId);
        // Team selection is only offered when posting to a team not given up front
        if (leagueId == null && matchId == null) {
            if (teamId != null) {
                getBinding().rlSelectTeam.setVisibility(View.GONE);
            }
        } else {
            // League topics and match discussions have no team to choose.
            getBinding().rlSelectTeam.setVisibility(View.GONE);
        }

        // A user with exactly one team gets that team preselected through showTeamList, unless a
        // team was passed in (its post type is then picked on the form). A null team count counts
        // as zero.
        if (teamId == null && Values.intOrZero(getAppComponent().userManager().getPbUser().teamCount) == 1) {
            // The result arrives in showTeamList. A failure goes to onTeamListError, which ignores
            // it and leaves team unset.
            teamPresenter.loadTeams(getAppComponent().userManager().getUserId());
        }
    }

    /**
     * Uses the same precedence as the title: league first, then match, with team images as the
     * default.
     */
    private MediaType getMediaType() {
        if (leagueId != null) return MediaType.TYPE_LEAGUE_POST_IMG;
        if (matchId != null) return MediaType.TYPE_MATCH_POST_IMG;
        return MediaType.TYPE_TEAM_POST_IMG;
    }

    @Override
    public void onClickTopBarLeft(View leftView) {
        super.onClickTopBarLeft(leftView);
        closeWithAnimation();
    }

    private void closeWithAnimation() {
        // This only sets the exit transition and does not finish the activity. onAddSuccess calls
        // finish() itself just before it.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * Dismisses any loading dialog left by a pending submission. imgPresenter is null until
     * initView creates it, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.dismissLoading();
        if (imgPresenter != null) imgPresenter.release();
    }

    /**
     * Only logs; a change in the selection needs no action until submit.
     */
    @Override
    public void onImagesChanged(List<PhotoInfo> imgs) {
        Ln.debug("call onImagesChanged(): imgs = [%s]", imgs);
    }

    /**
     * Precedence is leagueId, then teamId or isTeamAction, then matchId. For example, teamId=5
     * with matchId=9 sends a team timeline. Each branch passes on the photos' paths.
     */
    public void onImagesReady(List<PhotoInfo> imgs) {
        requestEditFocus();
        if (leagueId != null) sendTopic(Collections.mapList(imgs, PhotoInfo::getPhotoPath));
        else if (teamId != null || isTeamAction) sendTeamTimeline(Collections.mapList(imgs, PhotoInfo::getPhotoPath));
        else if (matchId != null) sendMatchDiscuss(Collections.mapList(imgs, PhotoInfo::getPhotoPath));
    }

    private void sendTopic(List<String> imgs) {
        Ln.debug("imgs:%s, list:%s", Collections.sizeOf(imgs), Strings.toStringOrEmpty(imgs));
        // The title is read from the et_title view by id, not through the binding.
        String title = Views.getText((TextView) findView(R.id.et_title));
        // A blank title stops the send. Each early return dismisses the loading dialog that submit
        // showed.
        if (Strings.anyBlank(title)) {
            ToastHelper.showResource(R.string.topic_title_not_empty);
            LoadingHelper.dismissLoading();
            return;
        }
        int titleLimit = getResources().getInteger(R.integer.league_topic_title_max_length);
        // With a configured limit of 20, the title may have a display width of up to 40. The toast
        // reports the undoubled 20.
        if (Strings.displayWidth(title) > titleLimit * 2) {
            ToastHelper.showFormatted(R.string.topic_title_over_limit, titleLimit);
            LoadingHelper.dismissLoading();
            return;
        }
        String content = getBinding().etContent.getText().toString();
        // Blank content is allowed only when at least one image is attached.
        if (Strings.anyBlank(content) && Collections.isEmpty(imgs)) {
            ToastHelper.showResource(R.string.topic_content_not_empty);
            LoadingHelper.dismissLoading();
            return;
        }

        PBLeagueTopic.Builder bd = new PBLeagueTopic.Builder();
        bd.league(new PBLeague.Builder().leagueId(leagueId).build());
        // The author is the signed-in user's profile from the user manager.
        bd.user(getAppComponent().userManager().getPbUser());
        bd.title(title);
        bd.content(content);
        bd.images(imgs);
        // The outcome comes back through onAddStart, onAddSuccess or onAddError.
        presenter.addLeagueTopic(bd.build());
    }

    private void sendTeamTimeline(List<String> imgs) {
        String content = getBinding().etContent.getText().toString();
        // Unlike league and match posts, a team post needs text even when images are attached.
        if (Strings.anyBlank(content)) {
            ToastHelper.showResource(R.string.topic_content_not_empty);
            LoadingHelper.dismissLoading();
            return;
        }
        // A team is required, either chosen by the user, preselected, or passed in as teamId.
        if (team == null && teamId == null) {
            ToastHelper.showResource(R.string.topic_send_team_desc);
            LoadingHelper.dismissLoading();
            return;
        }
        PBTeamTimelineType type = null;
        List<PBPlayerPosition> positions = new ArrayList<>();
        // A chosen team always posts as a normal entry with no positions. The type radio group and
        // position boxes are read only when the team came from teamId.
        if (team != null) {
            type = PBTeamTimelineType.TEAM_TIMELINE_NORMAL;
        } else {
            int checkedId = getBinding().rgType.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_normal) type = PBTeamTimelineType.TEAM_TIMELINE_NORMAL;
            else if (checkedId == R.id.rb_notice) type = PBTeamTimelineType.TEAM_TIMELINE_NOTICE;
            else if (checkedId == R.id.rb_invite_player) type = PBTeamTimelineType.TEAM_TIMELINE_INVITE_PLAYER;
            // With no radio button checked, type stays null and the send is aborted.
            if (type == null) {
                ToastHelper.showResource(R.string.topic_type_not_empty);
                LoadingHelper.dismissLoading();
                return;
            }

            // Every ticked box is collected in a fixed order, whatever type was picked. For
            // example, goalkeeper and forward ticked give [GOALKEEPER, FORWARD].
            if (getBinding().cbPositionGoalkeeper.isChecked())
                positions.add(PBPlayerPosition.POSITION_GOALKEEPER);
            if (getBinding().cbPositionBackfielder.isChecked())
                positions.add(PBPlayerPosition.POSITION_BACKFIELDER);
            if (getBinding().cbPositionMidfielder.isChecked())
                positions.add(PBPlayerPosition.POSITION_MIDFIELDER);
            if (getBinding().cbPositionForward.isChecked())
                positions.add(PBPlayerPosition.POSITION_FORWARD);
            if (getBinding().cbPositionCoach.isChecked())
                positions.add(PBPlayerPosition.POSTION_COACH);
        }


        // The chosen team takes precedence, and the id is stored in the field itself, so it lasts
        // beyond this call.
        teamId = team != null ? team.teamId : teamId;
        PBTeamTimeline.Builder bd = new PBTeamTimeline.Builder()
                .team(new PBTeam.Builder().teamId(teamId).build())
                .user(getAppComponent().userManager().getPbUser())
                .text(content)
                .type(type)
                .invitePlayerPositions(positions)
                .images(imgs);
        presenter.addTeamTimeline(bd.build());
    }

    private void sendMatchDiscuss(List<String> imgs) {
        String content = getBinding().etContent.getText().toString();
        // As with league topics, images alone are enough.
        if (Strings.anyBlank(content) && Collections.isEmpty(imgs)) {
            ToastHelper.showResource(R.string.topic_content_not_empty);
            LoadingHelper.dismissLoading();
            return;
        }

        PBMatchDiscuss.Builder bd = new PBMatchDiscuss.Builder();
        // Only the match id is set on the nested PBMatch.
        bd.match(new PBMatch.Builder().matchId(matchId).build())
                .user(getAppComponent().userManager().getPbUser())
                .text(content)
                .images(imgs);
        presenter.addMatchDiscuss(bd.build());
    }

    @Override
    public void onAddStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onAddSuccess() {
        ToastHelper.show("发表成功");
        // Posted for every kind of post: league, team and match.
        EventHub.postEvent(new CreatedTopicEvent());
        LoadingHelper.dismissLoading();
        // finish() runs before closeWithAnimation so the exit transition applies to this close.
        finish();
        closeWithAnimation();
    }

    @Override
    public void onAddError(String errorMsg) {
        // The form keeps its contents, so the user can send again.
        LoadingHelper.dismissLoading();
        ToastHelper.show(errorMsg);
    }

    @Override
    public void showTeamList(PBTeamList data) {
        // A null or empty list leaves the selection as it is. Otherwise the first team is shown;
        // initData loads the list only when the user's team count is 1.
        if (data == null || Collections.sizeOf(data.teams) <= 0) return;
        showTeam(data.teams.get(0));
    }

    /**
     * Failures are ignored, and team stays unset.
     */
    @Override
    public void onTeamListError() {
    }

    /**
     * Otto subscriber for finished uploads. While a loading dialog is up, a submission is waiting,
     * so the images are checked again and onImagesReady completes the send.
     */
    @Subscribe
    public void onPhotoCompleteEvent(PhotoCompleteEvent event) {
        Ln.debug("call onPhotoCompleteEvent(): event = [%s]", event);
        requestEditFocus();
        if (LoadingDialog.isLoadingShowing())
            imgPresenter.checkImageState(this::onImagesReady, false);
    }

    /**
     * Only restores editor focus when the user comes back from another screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        requestEditFocus();
    }

    // Give focus back to the title field if it had it, otherwise to the content field
    private void requestEditFocus() {
        // The focusable flags are set again before focus is requested.
        if (getBinding().etExtra.isFocused()) {
            getBinding().etExtra.setFocusable(true);
            getBinding().etExtra.setFocusableInTouchMode(true);
            getBinding().etExtra.requestFocus();
        } else {
            getBinding().etContent.setFocusable(true);
            getBinding().etContent.setFocusableInTouchMode(true);
            getBinding().etContent.requestFocus();
        }
    }

    /**
     * Returns this activity to the contracts that need a host Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Nothing needs preparing before initView.
     */
    @Override
    public void beforeInitView() {
    }

    /**
     * Makes the same update as a choice from the team picker.
     */
    private void showTeam(PBTeam team) {
        this.team = team;
        getBinding().tvTeamName.setText(Values.stringOrEmpty(team.name));
    }
}
