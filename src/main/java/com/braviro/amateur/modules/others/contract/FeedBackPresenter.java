/*
 * Sends user feedback and relays each stage of the network call to the view. sendFeedback gathers
 * the signed-in user summary and the app version name and passes them, with the form data, to the
 * feedback mission. It then maps the subscriber's onStart, onSuccess, onError and onFinish onto
 * the matching view callbacks.
 */
package com.braviro.amateur.modules.others.contract;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.feedback.PBFeedback;

import java.util.List;

/**
 * @ClassName FeedBackPresenter
 */
public class FeedBackPresenter extends FeedBackContract.Presenter {
    /**
     * Set once in the constructor, and every callback below calls into it without a null check, so
     * a view must be supplied.
     */
    private FeedBackContract.View view;

    public FeedBackPresenter(FeedBackContract.View feedBackActivity) {
        this.view = feedBackActivity;
    }

    /**
     * 反馈
     *
     * @param content     消息内容
     * @param pictures    消息图片
     * @param contactInfo 联系方式
     */
    public void sendFeedback(String content, List<String> pictures, String contactInfo) {

        final PBUser pbUser = AppContext.component().userManager().getUserSummary();
        Ln.debug("call sendFeedBack(): content = [%s] getPBUserBasicInfo = [%s]", content, pbUser);
        // The platform is fixed to Android and the version is read from the application context,
        // so callers pass only content, pictures and contact info.
        getAppComponent().feedBackMission()
                .sendFeedback(
                        content,
                        pictures,
                        contactInfo,
                        PBDeviceType.DEVICE_ANDROID,
                        Systems.getAppVersionName(BaseApp.getInstance().getApplicationContext()),
                        pbUser, new ApiSubscriber<PBFeedback>() {
                            @Override
                            public void onStart() {
                                // The base subscriber's onStart runs before the view is told, as
                                // do onError and onFinish below. onSuccess forwards straight to
                                // the view.
                                super.onStart();
                                view.onSendStart();
                            }

                            @Override
                            public void onSuccess(ApiResult<PBFeedback> result, PBFeedback content) {
                                view.onSendSuccess(content);
                            }

                            @Override
                            public void onError(ApiResult<PBFeedback> result) {
                                super.onError(result);
                                view.onSendError();
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                view.onSendFinish();
                            }
                        });
    }
}
