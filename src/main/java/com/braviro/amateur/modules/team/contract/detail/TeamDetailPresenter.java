/*
 * Drives the team detail screen. It serves ActivityView with the team's detail, follow changes,
 * join and apply requests, new-member counts, notice clearing and member edits, and serves
 * FragmentView with team match and member statistics. Each method starts one request through the
 * app component's team, match or user mission and maps its success and error callbacks onto the
 * matching view call. Only the detail and follow requests keep their Disposable, in fields that
 * TeamDetailPresenter$$Finder disposes on unSubscribe. Several requests send the current user's
 * id, read from the user manager at call time.
 */
package com.braviro.amateur.modules.team.contract.detail;

import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.user.PBNewTeamMemberCount;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailPresenter extends TeamDetailContract.Presenter {
    TeamDetailContract.ActivityView activityView;
    private TeamDetailContract.FragmentView fragmentView;

    /**
     * Set by loadTeamDetail and disposed by TeamDetailPresenter$$Finder.unSubscribe.
     */
    @AutoUnSubscribe
    Disposable detailDisposable;

    /**
     * Set by followTeam, which disposes the previous value first; also disposed by unSubscribe.
     */
    @AutoUnSubscribe
    Disposable followDisposable;

    public TeamDetailPresenter(TeamDetailContract.ActivityView view,
                               TeamDetailContract.FragmentView fragmentView) {
        this.activityView = view;
        this.fragmentView = fragmentView;
    }

    /**
     * Sends the team id together with the current user's id. Loading is shown in onStart and
     * hidden in onFinish, and the result goes to showTeamDetail or onTeamDetailFailed.
     */
    public void loadTeamDetail(int teamId) {
        int currentUserId = getAppComponent().userManager().getUserId();

        detailDisposable = getAppComponent().teamMission().getTeamDetailInfo(teamId, currentUserId,
                new ApiSubscriber<PBTeamDetailInfoRsp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        activityView.showLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamDetailInfoRsp> pbApiResult, PBTeamDetailInfoRsp pbTeamDetailInfoRsp) {
                        activityView.showTeamDetail(pbTeamDetailInfoRsp);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamDetailInfoRsp> result) {
                        super.onError(result);
                        activityView.onTeamDetailFailed();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activityView.hideLoading();
                    }
                });
    }

    /**
     * followed is the state being requested and is what setFollowed receives on success; disposing
     * first means a repeat call replaces a request still in flight.
     */
    public void followTeam(int teamId, int userId, boolean followed) {
        RxHelper.dispose(followDisposable);
        followDisposable = getAppComponent().teamMission().setUserFollowTeam(teamId, userId, followed,
                new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onStart() {
                        activityView.showFollowProgress();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> pbApiResult, PBEmptyMessage pbEmptyMessage) {
                        activityView.setFollowed(followed);
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> result) {
                        // These two error codes report a state the server already holds, so the
                        // view is set to it instead of showing an error. For example, a follow
                        // answered with USER_FOLLOWED_TEAM still ends in setFollowed(true). Any
                        // other code shows the server's result info as a toast.
                        if (result.getResultCode() == PBAsError.USER_FOLLOWED_TEAM.getValue()) {
                            activityView.setFollowed(true);
                        } else if (result.getResultCode() == PBAsError.USER_NOT_FOLLOW_TEAM.getValue()) {
                            activityView.setFollowed(false);
                        } else {
                            ToastHelper.show(result.getResultInfo());
                        }
                    }

                    @Override
                    public void onFinish() {
                        activityView.hideFollowProgress();
                    }
                });
    }

    /**
     * Shows no progress and keeps no Disposable; results go only to fragmentView.
     */
    public void loadCompetitionStatistics(int teamId) {
        getAppComponent().matchMission().getTeamMatchStatistics(teamId, new ApiSubscriber<PBTeamCompetitionStatisticsRsp>() {
            @Override
            public void onSuccess(ApiResult<PBTeamCompetitionStatisticsRsp> apiResult, PBTeamCompetitionStatisticsRsp pbTeamCompetitionStatisticsRsp) {
                fragmentView.onCompetitionStatisticsLoaded(pbTeamCompetitionStatisticsRsp);
            }

            @Override
            public void onError(ApiResult<PBTeamCompetitionStatisticsRsp> result) {
                super.onError(result);
                fragmentView.onCompetitionStatisticsFailed();
            }
        });
    }

    public void loadUserStatistics(int userId) {
        int currentUserId = getAppComponent().userManager().getUserId();
        // The statistics call takes a list of user ids, so the single id is wrapped, and the
        // current user's id is sent alongside it.
        List<Integer> userIds = new ArrayList<>();
        userIds.add(userId);

        getAppComponent().userMission().getUserStatisticsForTeams(currentUserId, false, userIds,
                new ApiSubscriber<PBUserStatisticsRsp>() {

                    @Override
                    public void onSuccess(ApiResult<PBUserStatisticsRsp> apiResult,
                                          PBUserStatisticsRsp pbUserStatisticsRsp) {
                        fragmentView.onUserStatisticsLoaded(pbUserStatisticsRsp);
                    }

                    @Override
                    public void onError(ApiResult<PBUserStatisticsRsp> result) {
                        super.onError(result);
                        fragmentView.onUserStatisticsFailed();
                    }
                });
    }

    /**
     * content is the code when action is AUTHCODE; any other action sends it to applyToTeam. Both
     * paths share one subscriber and pass action back to the view on success.
     */
    public void applyToTeam(final ApplyAction action, int teamId, String content) {
        int currentUserId =  getAppComponent().userManager().getUserId();
        // A code joins at once; a reason only files an application for the team to review.
        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage pbEmptyMessage) {
                        activityView.onApplyActionSuccess(action);
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> result) {
                        super.onError(result);
                        activityView.onApplyActionFailed();
                    }
                };
        if (action == ApplyAction.AUTHCODE) {
            // joinTeamWithCode and applyToTeam take the same arguments in the same order, so only
            // the endpoint differs.
            getAppComponent().teamMission().joinTeamWithCode(currentUserId, teamId, content, subscriber);
        } else {
            getAppComponent().teamMission().applyToTeam(currentUserId, teamId, content, subscriber);
        }
    }

    /**
     * Joins the team through the invitation of inviteUserId.
     */
    public void joinWithInvitation(int inviteUserId, int teamId) {
        // Success is reported as ApplyAction.AUTHCODE: the user joins at once.
        getAppComponent().teamMission().joinTeamWithInvitation(getAppComponent().userManager().getUserId(), inviteUserId, teamId, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage pbEmptyMessage) {
                activityView.onApplyActionSuccess(ApplyAction.AUTHCODE);
            }

            // Failures are reported without reading the result code, unlike in followTeam.
            @Override
            public void onError(ApiResult result) {
                activityView.onApplyActionFailed();
            }
        });
    }

    /**
     * On success this forwards result.getData() rather than the callback's second argument.
     */
    public void loadNewMemberCount(int teamId, int userId) {
        getAppComponent().teamMission().getNewTeamMemberCount(teamId, userId, new ApiSubscriber<PBNewTeamMemberCount>() {
            @Override
            public void onError(ApiResult<PBNewTeamMemberCount> result) {
                activityView.onNewMemberCountFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBNewTeamMemberCount> result, PBNewTeamMemberCount pbNewTeamMemberCount) {
                activityView.showNewMemberCount(result.getData());
            }
        });
    }

    /**
     * Clears the team's new-member notice for userId; the view learns the outcome through the
     * cleared or failed callback.
     */
    public void clearNewMemberNotice(int teamId, int userId) {
        getAppComponent().teamMission().cleanNewTeamMemberNotice(teamId, userId, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                activityView.onNewMemberNoticeClearFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage pbEmptyMessage) {
                activityView.onNewMemberNoticeCleared();
            }
        });
    }

    /**
     * number is always set. position is added only when non-null, and name only when
     * Strings.allNotBlank accepts it, so missing values stay unset. Example: with position null
     * and a name that allNotBlank rejects, the request carries only teamId, userId and number.
     */
    public void updateTeamMember(int teamId, int userId, PBPlayerPosition position, int number, String name) {
        final PBUpdateTeamMemberReq.Builder updateTeamMemberBuilder =
                new PBUpdateTeamMemberReq.Builder().teamId(teamId).userId(userId).number(number);

        if (position != null) {
            updateTeamMemberBuilder.pos(position);
        }

        if (Strings.allNotBlank(name)) {
            updateTeamMemberBuilder.name(name);
        }
        // The built request is captured by the callbacks and handed to both onTeamMemberUpdated
        // and onTeamMemberUpdateFailed.
        PBUpdateTeamMemberReq pbUpdateTeamMemberReq = updateTeamMemberBuilder.build();

        getAppComponent().teamMission().updateTeamMemberInfo(pbUpdateTeamMemberReq, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                // Update progress is shown here and hidden in onFinish.
                activityView.showUpdateProgress();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage pbEmptyMessage) {
                activityView.onTeamMemberUpdated(pbUpdateTeamMemberReq);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                activityView.onTeamMemberUpdateFailed(pbUpdateTeamMemberReq);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activityView.hideUpdateProgress();
            }
        });
    }
}
