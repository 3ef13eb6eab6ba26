package com.braviro.payment.wechat;

/**
 * Outcomes of a WeChat payment, each with the message shown to the user.
 */
public enum WechatPayResult {
    PAY_SUCCESS("支付成功"),
    PAY_FAILURE("支付失败"),
    PAY_CANCEL("支付已取消"),
    PAY_RESP_NULL("未收到支付结果"),
    APP_NO_FOUND("未安装微信或微信版本过低"),
    INIT_PAY_FAILURE("微信支付初始化失败"),
    NO_SDCARD_PERMISSIONS("需开启存储权限才能使用微信支付");

    private final String message;

    WechatPayResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
