package com.braviro.amateur.modules.others.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.BaseEnv;

public class AboutViewModel extends BaseObservable {

    private String qqGroup;

    private String wechatAccount;

    private String website;

    private String copyright;

    private Context context;

    public AboutViewModel(Context context) {
        this.context = context;
        this.qqGroup = AppContext.component().basicConfigManager().getBasicConfig().socialConfig.qqGroupNumber;
        // Unlike the other three values, the WeChat account comes from loadAssetBasicConfig rather
        // than getBasicConfig.
        this.wechatAccount = AppContext.component().basicConfigManager().loadAssetBasicConfig().customerServiceWechatAccount;
        this.website = AppContext.component().basicConfigManager().getBasicConfig().urlConfig.officialWebsite;
        this.copyright = AppContext.component().basicConfigManager().getBasicConfig().copyright;
    }

    /** 获取版本号 */
    public String getVersionText() {
        // A null production flag counts as false, so the release format is used only when the flag
        // is explicitly true. Otherwise the development format also shows the dev version.
        if (Values.booleanOrFalse(BaseEnv.getInstance().getProduction())) {
            return Views.getFormattedString(R.string.tv_about_activity_version_release, Systems.getAppVersionName(context));
        } else {
            return Views.getFormattedString(R.string.tv_about_activity_version,
                    Systems.getAppVersionName(context),
                    BaseEnv.getInstance().getDevVersion());
        }
    }

    /** 获取客服微信号 */
    public String getWechatAccount() {
        return wechatAccount;
    }

    /** 获取QQ群号 */
    public String getQqGroup() {
        return qqGroup;
    }

    public String getCopyrightText(){
       return String.format("%s%s", context.getResources().getText(R.string.tv_about_activity_copyright), copyright);
    }
    /** 获取官网 */
    public String getWebsite() {
        return website;
    }
}
