/*
 * Posts photos or a video to a community as a topic linked to one of the user's teams and,
 * optionally, one league. initData starts loading the user's teams and leagues; their callbacks
 * set up the team and league rows and auto-select when exactly one exists. Tapping submit shows a
 * loading dialog and lets PhotoSelector upload, then submit builds a PBTopic and hands it to the
 * topic presenter, whose add callbacks close the dialog. hasSelectedPhotos and isSelectVideo are
 * written by checkCanSubmit and buildMedias and read by the picker dropdown. Picker screens report
 * back through onActivityResult, and subscribed events resume uploads or add a newly saved team.
 */
package com.braviro.amateur.modules.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateActivity;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.view.gallery.SelectPhotoAction;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.topic.PBMedia;
import com.braviro.as.protos.topic.PBMediaType;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.topic.PBTopicDisplayType;
import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUploadPhotoBinding;
import unnamed.LeagueContract;
import unnamed.LeaguePresenter;
import unnamed.LeagueViewModel;
import unnamed.PhotoCompleteEvent;
import unnamed.PhotoSelector;
import unnamed.TeamContract;
import unnamed.TeamPresenter;
import unnamed.TeamSaveEvent;
import unnamed.TopicContract;
import unnamed.TopicPresenter;
import unnamed.UserUtils;
import unnamed.DialogUtils;
import unnamed.SingleClickListener;
import unnamed.SingleObserver;
import unnamed.Disposable;
import unnamed.ClickUtils;
import unnamed.ActivityUtils;
import unnamed.DropdownUtils;
import unnamed.ListUtils;
import unnamed.ProtoUtils;
import unnamed.RxSchedulers;
import unnamed.Toaster;
import unnamed.Logger;
import unnamed.Subscribe;
import unnamed.ListDataSource;

/**
 * Acts as the view for the league, team and topic presenters and as the callback for
 * PhotoSelector.
 */
public class UploadPhotoActivity extends BaseBDActivity<ActivityUploadPhotoBinding> implements LeagueContract.View, TeamContract.View, TopicContract.View, PhotoSelector.Callback {

    /**
     * Filled by the Finder's inject from the "mCommunityId" argument and copied into every topic
     * that submit builds.
     */
    @Extra
    int communityId;
    @AutoDetach
    TopicContract.Presenter topicPresenter;
    @AutoDetach
    TeamPresenter teamPresenter;
    @AutoDetach
    LeagueContract.Presenter leaguePresenter;
    /**
     * Set when exactly one team loads, by the team picker result or by onTeamSaveEvent; submit
     * refuses to post while it is null.
     */
    private Team selectedTeam;
    /**
     * Stays null unless the user has more than one team, and is then filled asynchronously after
     * the load callback returns.
     */
    private ArrayList<Team> teams;
    /**
     * Holds leagues only when more than one loaded; chooseLeague opens the picker only when it is
     * not empty.
     */
    private ArrayList<PBLeague> leagues = new ArrayList<>();
    /**
     * Set when exactly one league loads or when the league picker returns one; submit attaches it
     * subject to the checkbox rule.
     */
    private LeagueViewModel selectedLeague;
    /**
     * Written by buildMedias for each media item it converts, so it ends up holding the type of
     * the last one; submit passes it into the topic.
     */
    private PBTopicDisplayType displayType;
    private PhotoSelector photoSelector;
    /**
     * True once the current selection is not empty; it makes the dropdown refuse the video action.
     */
    private boolean hasSelectedPhotos;
    /**
     * True only when the selection is a single item whose p() is false, the kind buildMedias sends
     * as MT_VIDEO.
     */
    private boolean isSelectVideo;

    @Override
    public int getLayoutId() {
        return R.layout.upload_photo_activity;
    }

    @Override
    public void initTitle() {
        getBinding().tvTitle.setText(R.string.title_upload_photo);
    }

    /**
     * Builds the listener that PhotoSelector uses for its add control; the chosen dropdown action
     * decides which selector call runs.
     */
    private SingleClickListener createSelectListener() {
        return new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DropdownUtils.show(getContext(), v, action -> {
                    Logger.debug("call onSingleClick(): action = [%s], isHasSelect = [%s], isSelectVideo = [%s]", action, hasSelectedPhotos, isSelectVideo);
                    if (!hasSelectedPhotos) {
                        if (action == SelectPhotoAction.VIDEO) {
                            photoSelector.selectVideo(30);
                        } else if (action == SelectPhotoAction.CAMERA) {
                            photoSelector.takePhoto();
                        } else {
                            photoSelector.selectPhoto();
                        }
                    } else {
                        // once something is selected, a video can no longer be added
                        if (action == SelectPhotoAction.VIDEO) {
                            Toaster.show("图片和视频不能重复选择");
                        } else if (action == SelectPhotoAction.CAMERA) {
                            photoSelector.takePhoto();
                        } else {
                            photoSelector.selectPhoto();
                        }
                    }
                });
            }
        };
    }

    @Override
    public void initListener() {
        // The loading dialog is shown before the upload starts. Every path after that must dismiss
        // it: the early returns in submit or the topic add callbacks.
        getBinding().btnSubmit.setOnClickListener(v -> {
            DialogUtils.showLoading(getContext());
            // PhotoSelector receives submit as its completion callback and passes it the list of
            // selected items.
            photoSelector.uploadPhotos(this::submit);
        });

        getBinding().ivBack.setOnClickListener(v -> finish());
        // The league text and its arrow open the same chooser, and the team text and its arrow do
        // the same further down.
        getBinding().tvLeague.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseLeague();
            }
        });
        getBinding().ivLeagueArrow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseLeague();
            }
        });
        getBinding().tvTeam.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseTeam();
            }
        });
        getBinding().ivTeamArrow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseTeam();
            }
        });
    }

    /**
     * Opens the team picker with request code 0 only when teams holds two or more entries, and
     * opens team creation only when no teams are stored and none is selected.
     */
    private void chooseTeam() {
        if (ListUtils.isNotEmpty(teams)) {
            // A teams list with exactly one entry opens nothing.
            if (ListUtils.size(teams) > 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("key_teams", teams);
                Intent intent = ActivityUtils.createIntent(UploadPhotoActivity.this, MineTeamActivity.class);
                intent.putExtras(bundle);
                ActivityUtils.startForResult(this, intent, 0);
            }
        } else {
            if (selectedTeam == null) {
                ActivityUtils.start(getContext(), TeamCreateActivity.class);
            }
        }
    }

    /**
     * Opens the league picker with request code 1 when leagues is not empty. Otherwise a single
     * auto-selected league flips its checkbox, and with no league selected the league creation
     * screen opens.
     */
    private void chooseLeague() {
        if (ListUtils.isNotEmpty(leagues)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_leagues", leagues);
            Intent intent = ActivityUtils.createIntent(this, MineLeagueActivity.class);
            intent.putExtras(bundle);
            ActivityUtils.startForResult(this, intent, 1);
        } else {
            if (selectedLeague != null) {
                // The checkbox state decides in submit whether the auto-selected league is
                // attached.
                getBinding().cbLeague.setChecked(!getBinding().cbLeague.isChecked());
            } else {
                ActivityUtils.start(this, LeagueCreateActivity.class);
            }
        }
    }

    @Override
    public void initData() {
        // Both list loads are started here, and their callbacks fill the team and league rows.
        teamPresenter = new TeamPresenter(this);
        teamPresenter.loadUserTeamList(getAppComponent().getUserManager().getUserId());
        leaguePresenter = new LeaguePresenter(this);
        leaguePresenter.loadUserLeagueList(getAppComponent().getUserManager().getUserId(), 0, 999);
        // The selector gets the team-post image upload config and the community-post video upload
        // config from the media config manager, plus the dropdown listener.
        photoSelector = new PhotoSelector(this, getAppComponent().getMediaConfigManager().getUploadConfig(MediaType.TYPE_TEAM_POST_IMG.getType()), getAppComponent().getMediaConfigManager().getUploadConfig(MediaType.TYPE_COMMUNITY_POST_VIDEO.getType()), null, createSelectListener());
        topicPresenter = new TopicPresenter(this);
    }

    /**
     * The upload flow ends here: the loading dialog is closed, the submit controls are enabled
     * again and the screen finishes.
     */
    @Override
    public void onTopicAddSuccess() {
        Logger.debug("call onTopicAddSuccess():");
        DialogUtils.dismissLoading();
        getBinding().btnSubmit.setEnabled(true);
        getBinding().layoutSubmit.setEnabled(true);
        finish();
    }

    /**
     * Unlike success, the screen stays open with the controls enabled so the user can retry after
     * the toast.
     */
    @Override
    public void onTopicAddFailure(String resultInfo) {
        Logger.debug("call onTopicAddFailure(): resultInfo = [%s]", resultInfo);
        DialogUtils.dismissLoading();
        getBinding().btnSubmit.setEnabled(true);
        getBinding().layoutSubmit.setEnabled(true);
        Toaster.show(resultInfo);
    }

    /**
     * Runs after the upload. It checks an empty list first and a missing team second, and each
     * check closes the loading dialog itself because no topic callback will follow.
     */
    public void submit(List<PhotoInfo> imgs) {
        Logger.debug("call submit(): imgs = [%s], mCommunityId = [%s]", imgs, communityId);
        if (ListUtils.isEmpty(imgs)) {
            DialogUtils.dismissLoading();
            Toaster.show("请选择照片!");
            return;
        } else if (selectedTeam == null) {
            DialogUtils.dismissLoading();
            Toaster.show("不能不关联球队");
            return;
        }
        // The topic carries the team, the community id, the current user as community member, the
        // fixed label code "teamActivity" and the converted media.
        PBTopic.Builder builder = new PBTopic.Builder()
                .team(selectedTeam.getPbTeam())
                .communityId(communityId)
                .communityMember(new PBCommunityMember.Builder().user(getAppComponent().getUserManager().getUser()).build())
                .displayType(displayType)
                .label(new PBTopicLabel.Builder().code("teamActivity").build())
                .medias(buildMedias(imgs));
        // A league is attached when the checkbox is hidden or checked. With one league the box
        // starts checked, so one tap on the league row unchecks it and drops the league. With
        // several leagues the box is GONE, so a league chosen in the picker is always sent.
        if (selectedLeague != null && (getBinding().cbLeague.getVisibility() != View.VISIBLE || getBinding().cbLeague.isChecked())) {
            builder.league(selectedLeague.getPbLeague());
        }
        topicPresenter.addTopic(builder.build());
    }

    @Override
    public void checkCanSubmit(List<PhotoInfo> imgs) {
        Logger.debug("call checkCanSubmit(): imgs = [%s]", imgs);
        if (ListUtils.isNotEmpty(imgs)) {
            hasSelectedPhotos = true;
            if (ListUtils.size(imgs) == 1 && !imgs.get(0).p()) {
                photoSelector.disableAdd();
                isSelectVideo = true;
            } else {
                isSelectVideo = false;
            }
        } else {
            hasSelectedPhotos = false;
            isSelectVideo = false;
            photoSelector.enableAdd();
        }
    }

    /**
     * Turns each selected item into a PBMedia. Items with p() true become MT_PHOTO and the rest
     * become MT_VIDEO. Width and height come from k() and l() as floats. An empty list clears
     * hasSelectedPhotos and yields null.
     */
    private List<PBMedia> buildMedias(List<PhotoInfo> photoInfos) {
        Logger.debug("call getMedia(): photoInfos = [%s]", photoInfos);
        if (ListUtils.isNotEmpty(photoInfos)) {
            hasSelectedPhotos = true;
            List<PBMedia> pbMediaList = new ArrayList<>();
            for (PhotoInfo photoInfo : photoInfos) {
                if (photoInfo.p()) {
                    displayType = PBTopicDisplayType.TOPIC_PICTURE_LINE;
                    pbMediaList.add(new PBMedia.Builder()
                            .photo_id(photoInfo.n())
                            .imageHeight(photoInfo.l() * 1f)
                            .imageWidth(photoInfo.k() * 1f)
                            .type(PBMediaType.MT_PHOTO)
                            .url(photoInfo.h()).build());
                } else {
                    // Any item sent as video disables further adds on the selector, when one
                    // exists.
                    displayType = PBTopicDisplayType.TOPIC_VIDEO;
                    if (photoSelector != null) {
                        photoSelector.disableAdd();
                    }
                    // The video URL comes from r().h() and the cover from h(). videoTime is the
                    // truncated quotient of r().q() by 1000, so 15500 gives 15.
                    pbMediaList.add(new PBMedia.Builder().url(photoInfo.r().h())
                            .imageWidth(photoInfo.k() * 1f)
                            .imageHeight(photoInfo.l() * 1f)
                            .type(PBMediaType.MT_VIDEO)
                            .videoPhoto(photoInfo.h())
                            .videoTime((int)(photoInfo.r().q()/1000)).build());
                }
            }
            return pbMediaList;
        } else {
            hasSelectedPhotos = false;
            return null;
        }
    }

    /**
     * Handles three cases. A single team is selected and locked with a checked, disabled box.
     * Several teams show the hint and arrow and are copied into teams. With no teams the row
     * offers creation.
     */
    @Override
    public void onLoadUserTeamListSuccess(PBTeamList pbTeamList) {
        Logger.debug("call onLoadUserTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        if (ListUtils.isNotEmpty(pbTeamList.teams)) {
            if (ListUtils.size(pbTeamList.teams) == 1) {
                selectedTeam = new Team(pbTeamList.teams.get(0));
                getBinding().tvTeam.setText("关联");
                getBinding().cbTeam.setVisibility(View.VISIBLE);
                getBinding().cbTeam.setChecked(true);
                getBinding().cbTeam.setEnabled(false);
                getBinding().ivTeamArrow.setVisibility(View.GONE);
                getBinding().tvTeamDesc.setText(ClickUtils.formatTeam(selectedTeam.getPbTeam()));
            } else {
                getBinding().tvTeamDesc.setText(ClickUtils.getTeamHint());
                getBinding().tvTeam.setHint("必选");
                getBinding().cbTeam.setVisibility(View.GONE);
                getBinding().ivTeamArrow.setVisibility(View.VISIBLE);
                // A fresh list replaces teams on each call, so a repeated load does not keep stale
                // entries.
                teams = new ArrayList<>(ListUtils.size(pbTeamList.teams));
                // Wraps each PBTeam in a Team off the main thread, delivers on the main thread,
                // and is tied to the activity lifecycle. teams stays empty until onSuccess runs.
                ListDataSource.fromIterable(pbTeamList.teams).map(Team::new).compose(RxSchedulers.ioToMain()).compose(bindToLifecycle()).toList().subscribe(new SingleObserver<List<Team>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Team> value) {
                        addTeams(value);
                    }

                    public void addTeams(List<Team> teamList) {
                        if (ListUtils.isNotEmpty(teamList)) {
                            teams.addAll(teamList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "execution occurs error:" + e);
                    }
                });
            }
        } else {
            getBinding().tvTeamDesc.setText("创建自己的球队吧");
            getBinding().tvTeam.setText("创建");
            getBinding().ivTeamArrow.setVisibility(View.VISIBLE);
            getBinding().cbTeam.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadUserTeamListFailure() {
        Logger.debug("call onLoadUserTeamListFailure():");
    }

    @Override
    public void onLoadUserLeagueListSuccess(boolean isReset, PBLeagueList pbLeagueList) {
        Logger.debug("call onLoadUserLeagueListSuccess(): isReset = [%s], pbLeagueList = [%s]", isReset, pbLeagueList);
        // Follows the same three-way pattern as teams. Exactly one league is preselected with its
        // checkbox shown and checked, and several leagues leave the choice to the picker.
        if (ListUtils.isNotEmpty(pbLeagueList.leagues)) {
            if (ListUtils.size(pbLeagueList.leagues) == 1) {
                selectedLeague = new LeagueViewModel(pbLeagueList.leagues.get(0));
                getBinding().tvLeague.setText("关联");
                getBinding().cbLeague.setVisibility(View.VISIBLE);
                getBinding().cbLeague.setChecked(true);
                getBinding().cbLeague.setSaveEnabled(true);
                getBinding().ivLeagueArrow.setVisibility(View.GONE);
                getBinding().tvLeagueDesc.setText(ClickUtils.formatLeague(selectedLeague.getPbLeague()));
            } else {
                getBinding().tvLeagueDesc.setText(ClickUtils.getLeagueHint());
                getBinding().tvLeague.setHint("选择");
                getBinding().cbLeague.setVisibility(View.GONE);
                getBinding().ivLeagueArrow.setVisibility(View.VISIBLE);
                // Appends to the list, which starts empty.
                leagues.addAll(pbLeagueList.leagues);
            }
        } else {
            // With no leagues the whole league row is hidden, so submit never attaches one.
            getBinding().layoutLeague.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadUserLeagueListFailure(boolean isReset) {
        Logger.debug("call onLoadUserLeagueListFailure(): isReset = [%s]", isReset);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Code 0 is the team picker and code 1 is the league
        // picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A result with no "key_team" extra sets selectedTeam to null, and submit then
                // rejects the post.
                selectedTeam = data.getParcelableExtra("key_team");
                if (selectedTeam != null) {
                    getBinding().tvTeam.setText(ProtoUtils.nullToEmpty(selectedTeam.getPbTeam().name));
                }
            } else if (requestCode == 1) {
                // A league result without a "key_league" extra leaves the previous selection
                // unchanged.
                PBLeague league = (PBLeague) data.getSerializableExtra("key_league");
                if (league != null) {
                    selectedLeague = new LeagueViewModel(league);
                    getBinding().tvLeague.setText(ProtoUtils.nullToEmpty(selectedLeague.getPbLeague().name));
                }
            }
        }
    }

    @Override
    public void setLoading(boolean isShow) {

    }

    @Subscribe
    public void onPhotoCompleteEvent(PhotoCompleteEvent photoCompleteEvent) {
        // Delivered through the event subscription rather than a direct call.
        Logger.debug("call onPhotoCompleteEvent(): event = [%s]", photoCompleteEvent);
        // Uploads resume only while a user is logged in, and they finish through submit like a
        // normal submit.
        if (UserUtils.isLogin()) {
            photoSelector.resumeUpload(this::submit, false);
        }
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onSubmitFinish() {

    }

    /**
     * The loading dialog is closed in case an upload or topic request is still pending, and the
     * selector is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtils.dismissLoading();
        photoSelector.release();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Wraps the saved team in a one-element list and passes it to the team-list handler, so the
     * single-team branch selects and locks that team.
     */
    @Subscribe
    public void onTeamSaveEvent(TeamSaveEvent teamSaveEvent) {
        Logger.debug("onTeamSaveEvent:%s", teamSaveEvent);
        List<PBTeam> list = new ArrayList<>(1);
        list.add(teamSaveEvent.getTeam());
        onLoadUserTeamListSuccess(new PBTeamList.Builder().teams(list).build());
    }
}
