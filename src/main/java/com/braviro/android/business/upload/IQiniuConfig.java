/*
 * Supplies the domain and bucket that a Qiniu upload needs.
 */
package com.braviro.android.business.upload;

public interface IQiniuConfig {
    /** 七牛的域名 */
    String getDomain();

    /** 七牛业务仓库名 */
    String getBucket();
}
