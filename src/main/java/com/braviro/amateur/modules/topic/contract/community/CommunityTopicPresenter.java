/*
 * Drives the community topic screen through the app component's communityMission: it fetches a
 * topic's details, pages through its answers, sends a new answer, likes an answer, and likes or
 * unlikes the topic. Each request stores its Disposable in a field and disposes the previous one
 * first, so repeating a call cancels the pending request of that kind. Replies go to whichever
 * views the chosen constructor supplied, and the other views stay null. loadTopic, likeAnswer and
 * loadAnswers take the current user id from userManager, while updateTopicStatus takes it as a
 * parameter.
 */
package com.braviro.amateur.modules.topic.contract.community;

import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class CommunityTopicPresenter extends CommunityTopicContract.Presenter {

    private CommunityTopicContract.TopicView topicView;
    private CommunityTopicContract.AnswerView answerView;
    private CommunityTopicContract.SendAnswerView sendAnswerView;

    /**
     * loadTopic and updateTopicStatus share this field, so starting either one cancels a pending
     * call of the other.
     */
    @AutoUnSubscribe
    Disposable topicDeleteDisposable;

    @AutoUnSubscribe
    Disposable likeDisposable;

    @AutoUnSubscribe
    Disposable answersDisposable;

    @AutoUnSubscribe
    Disposable sendDisposable;

    /**
     * Built this way, answerView stays null, so loadAnswers and likeAnswer must not be called.
     */
    public CommunityTopicPresenter(CommunityTopicContract.TopicView topicView, CommunityTopicContract.SendAnswerView sendAnswerView) {
        this.topicView = topicView;
        this.sendAnswerView = sendAnswerView;
    }

    /**
     * Built this way, topicView and sendAnswerView stay null, so only loadAnswers and likeAnswer
     * may be called.
     */
    public CommunityTopicPresenter(CommunityTopicContract.AnswerView answerView) {
        this.answerView = answerView;
    }

    @Override
    public void loadTopic(long topicId) {
        RxHelper.dispose(topicDeleteDisposable);
        topicDeleteDisposable = getAppComponent().communityMission()
                .getTopicDetail(getAppComponent().userManager().getUserId(), topicId, new ApiSubscriber<PBTopic>() {
                    @Override
                    public void onSuccess(ApiResult<PBTopic> response, PBTopic data) {
                        // A successful detail load goes to onTopicLoaded, while the reply from
                        // updateTopicStatus goes to onTopicUpdated.
                        topicView.onTopicLoaded(data);
                    }

                    @Override
                    public void onError(ApiResult<PBTopic> response) {
                        // Only this failure passes on the result code and info from the ApiResult;
                        // the other failure callbacks here report without them.
                        topicView.onTopicFailed(response.getResultCode(), response.getResultInfo());
                    }
                });
    }

    @Override
    public void likeAnswer(long answerId) {
        // A new like cancels the callbacks of one still pending, so only the latest answerId is
        // reported back.
        RxHelper.dispose(likeDisposable);
        likeDisposable = getAppComponent()
                .communityMission()
                .likeAnswer(getAppComponent().userManager().getUserId(), answerId, new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onSuccess(ApiResult response, PBEmptyMessage data) {
                        // The reply is empty, so the answerId captured from the call tells the
                        // view which answer was liked.
                        answerView.onAnswerLiked(answerId);
                    }

                    @Override
                    public void onError(ApiResult response) {
                        // The failure callback also carries the captured answerId, so the view can
                        // match it to the answer the like was for.
                        answerView.onAnswerLikeFailed(answerId);
                    }
                });
    }

    @Override
    public void sendAnswer(PBAnswer answer) {
        // A new send cancels the callbacks of any send still pending, so only the latest answer's
        // outcome reaches sendAnswerView.
        RxHelper.dispose(sendDisposable);
        sendDisposable = getAppComponent().communityMission()
                .createAnswer(answer, new ApiSubscriber<PBAnswer>() {
                    @Override
                    public void onSuccess(ApiResult<PBAnswer> response, PBAnswer data) {
                        // The view gets the answer object from the reply, not the one that was
                        // passed in.
                        sendAnswerView.onAnswerSent(data);
                    }

                    @Override
                    public void onError(ApiResult<PBAnswer> response) {
                        sendAnswerView.onSendAnswerFailed();
                    }
                });
    }

    @Override
    public void loadAnswers(boolean refresh, long topicId, PBCommunityAnswerType answerType, int page, int pageSize) {
        // The user id comes from userManager at call time, while topicId, answerType, page and
        // pageSize go to listAnswers unchanged.
        RxHelper.dispose(answersDisposable);
        answersDisposable = getAppComponent().communityMission()
                .listAnswers(getAppComponent().userManager().getUserId(), topicId, answerType, page, pageSize, new ApiSubscriber<PBAnswerList>() {
                    @Override
                    public void onStart() {
                        answerView.onAnswersLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBAnswerList> response, PBAnswerList data) {
                        // refresh is captured from the call and passed back unchanged:
                        // loadAnswers(true, ...) yields either onAnswersLoaded(true, data) or
                        // onAnswersFailed(true).
                        answerView.onAnswersLoaded(refresh, data);
                    }

                    @Override
                    public void onError(ApiResult<PBAnswerList> response) {
                        answerView.onAnswersFailed(refresh);
                    }
                });
    }

    @Override
    public void updateTopicStatus(int userId, long topicId, boolean isLike) {
        RxHelper.dispose(topicDeleteDisposable);

        // userId is the caller's value rather than userManager's, and the updated topic from the
        // reply is passed to topicView.onTopicUpdated.
        topicDeleteDisposable = getAppComponent().communityMission()
                .likeTopic(userId, topicId, isLike, new ApiSubscriber<PBTopic>() {
                    @Override
                    public void onSuccess(ApiResult<PBTopic> response, PBTopic topic) {
                        topicView.onTopicUpdated(topic);
                    }

                });
    }
}
