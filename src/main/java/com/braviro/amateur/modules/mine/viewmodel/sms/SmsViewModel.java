/*
 * Tracks a phone-and-code form: the typed mobile and code, whether the send-code button and the
 * next step are enabled, and the countdown label. Text watchers feed onPhoneChanged and
 * onValidCodeChanged. A request runs onSmsRequest, then startCountDown or onRequestEnd, with
 * updateCountDown per tick and resetCountDown at the end. The send button depends on three inputs:
 * a valid mobile, no request in flight and no countdown running. Each setter of those inputs
 * recomputes it.
 */
package com.braviro.amateur.modules.mine.viewmodel.sms;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Editable;

import com.braviro.amateur.BR;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.utils.TimeCuts;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

/**
 * @ClassName SmsViewModel
 */
public class SmsViewModel extends BaseObservable {

    /**
     * Kept so that onSmsRequest and resetCountDown can clear a running countdown. It is set only
     * by startCountDown.
     */
    private TimeCuts countDownTimer;

    /**
     * 是否可以按下一步
     */
    @Bindable
    public boolean smsEnabled;

    /**
     * 手机号
     */
    protected String mobile = "";

    /**
     * 验证码
     */
    private String validCode = "";

    /**
     * 获取验证码按钮可用
     */
    @Bindable
    public boolean sendButtonEnabled = false;

    /**
     * 倒计时状态
     */
    @Bindable
    public String countDownText = "获取验证码";

    /**
     * 是否正在倒计时
     */
    private boolean counting = false;

    /**
     * 是否正在请求
     */
    private boolean requesting = false;

    public String getValidCode() {
        return validCode;
    }

    /**
     * 更新中间按钮状态(是否可以按下一步?)
     */
    private void updateSubmitState() {
        // The next step needs both a valid mobile and a non-blank code, so a blank code keeps it
        // disabled.
        smsEnabled = UserManager.isValidMobile(Values.stringOrEmpty(mobile)) && Strings.allNotBlank(validCode);
        notifyPropertyChanged(BR.smsEnabled);
    }

    public void onPhoneChanged(Editable s) {
        mobile = s.toString();
        updateSendButton();
        updateSubmitState();
        Ln.debug("onPhoneChanged mobile:%s", mobile);
    }

    public void onValidCodeChanged(Editable s) {
        validCode = s.toString();
        updateSendButton();
        updateSubmitState();
        // Only the code's length is logged, not the code itself.
        Ln.debug("onValidCodeChanged validCode length:%s", validCode.length());
    }


    /**
     * 更新计数状态
     *
     * @param counting true正在计时
     */
    public void setCounting(boolean counting) {
        this.counting = counting;
        updateSendButton();
    }

    /**
     * 更新请求状态
     *
     * @param requesting true请求中
     */
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
        updateSendButton();
    }

    public void updateSendButton() {


        final boolean isValidMobile = UserManager.isValidMobile(Values.stringOrEmpty(mobile));
        Ln.debug("call updateSmsEnable(): isValidMobile = [%s], isRequesting = [%s], smsCountDown = [%s]", isValidMobile, requesting, counting);
        // Example: a valid mobile during a running countdown still gives false until
        // resetCountDown clears counting.
        sendButtonEnabled = isValidMobile && !requesting && !counting;

        notifyPropertyChanged(BR.sendButtonEnabled);
    }


    /**
     * 修改验证码倒计时
     *
     * @param countDownText 倒计时描述
     */
    private void setCountDownText(final String countDownText) {
        this.countDownText = countDownText;

        notifyPropertyChanged(BR.countDownText);
    }


    public void onSmsRequest() {
        if (countDownTimer != null) {
            countDownTimer.clearModel();
        }
        // Clearing first stops an earlier countdown from still driving this model while the new
        // request runs.
        setRequesting(true);
    }


    public void onRequestEnd() {
        setRequesting(false);
    }


    public void startCountDown() {

        countDownTimer = TimeCuts.start(this);
        // Counting is set before requesting is cleared, so the button cannot turn on between the
        // two calls.
        setCounting(true);
        setRequesting(false);
    }

    public void updateCountDown(long ms) {
        // The given value goes into the remaining-time label unchanged.
        String msg = String.format("剩余%ss", ms);
        setCountDownText(msg);
    }


    /**
     * 重置验证码倒计时
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.clearModel();
        }

        setCountDownText("获取验证码");
        setCounting(false);
    }


    public String getMobile() {
        return mobile;
    }
}
