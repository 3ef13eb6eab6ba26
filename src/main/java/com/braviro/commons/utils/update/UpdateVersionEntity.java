package com.braviro.commons.utils.update;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The newest version as the version-info provider describes it.
 */
@Getter
@AllArgsConstructor
public class UpdateVersionEntity implements Serializable {
    /** 版本名 **/
    private String version;
    /** 安装包地址 **/
    private String downloadUrl;
    /** 安装包 MD5 值 **/
    private String md5;
    /** 是否强制升级 **/
    private boolean forceUpdate;

    public boolean getForceUpdate() {
        return forceUpdate;
    }
}
