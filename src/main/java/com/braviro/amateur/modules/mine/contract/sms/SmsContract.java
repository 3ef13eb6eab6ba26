/*
 * Declares the base presenter type for requesting an SMS verification code.
 */
package com.braviro.amateur.modules.mine.contract.sms;

import com.braviro.amateur.common.base.AsPresenter;

public interface SmsContract {

    /**
     * 验证码
     */
    abstract class Presenter extends AsPresenter {
    }

}
