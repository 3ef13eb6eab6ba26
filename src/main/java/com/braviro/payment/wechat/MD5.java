/*
 * Has no members, and the private constructor prevents instances.
 */
package com.braviro.payment.wechat;

/**
 * 签名算法
 */

public class MD5 {
    private MD5() {
    }
}
