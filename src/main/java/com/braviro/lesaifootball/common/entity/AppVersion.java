/*
 * Serializable holder for app update details: the version code and name, the package URL and its
 * MD5, a title, the lines of update text, and a list of versions that must upgrade. It has no
 * logic and every field is set and read through plain accessors. The list getters return the
 * stored list itself, not a copy, so changes made through them affect this object.
 */
package com.braviro.lesaifootball.common.entity;

import java.io.Serializable;
import java.util.List;

public class AppVersion implements Serializable {

    /** 版本号 **/
    private int versionCode;
    /** 版本名 **/
    private String versionName;
    /** 安装包地址 **/
    private String url;
    /** 安装包 MD5 值 **/
    private String md5;
    /** 标题 **/
    private String title;
    /** 升级内容 **/
    private List<String> contents;
    /** 强制升级的版本列表 **/
    private List<String> forceVersions;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    /**
     * These versions are strings, while versionCode is an int, so comparing the two needs a
     * conversion.
     */
    public List<String> getForceVersions() {
        return forceVersions;
    }

    public void setForceVersions(List<String> forceVersions) {
        this.forceVersions = forceVersions;
    }
}
