/*
 * Builds a share menu from a list of platform items and turns a tap into a ShareSDK OnekeyShare
 * call. A tap goes first to the long-image action or the screenshot callback when either is set.
 * Otherwise, when a share type is set, SharePresenter is asked to create a share record, and its
 * onCreateSucceed or onCreateFailed callback leads to runShare; without a type, runShare runs at
 * once. runShare builds a fresh OnekeyShare and fills title, text, image and link for each
 * platform from the record, the share-type config or the app config. The setters chain and must
 * run before show() so the click handlers see their values.
 */
package com.braviro.amateur.view.popup;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.config.contract.ShareContract;
import com.braviro.amateur.modules.config.contract.ShareOption;
import com.braviro.amateur.modules.config.contract.SharePresenter;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.as.protos.config.PBAsShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.config.PBShareConfig;
import com.braviro.framework.protos.share.PBShare;
import com.braviro.framework.protos.share.PBShareChannel;
import com.braviro.lesaifootball.share.OpenSdkHelper;

import io.reactivex.functions.Action;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class PopupOptionShare implements ShareContract.ICallBack, ShareOption {

    /**
     * Takes over every platform tap that the long-image action does not take, and receives the
     * tapped share name.
     */
    public interface IScreenshotCall {
        void onScreenshot(String shareName);
    }

    @SuppressWarnings("WeakerAccess")
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {

    }

    private Context context;
    private Button dismissButton;
    private View anchorView;
    private PopupWindows popupWindow;
    private SharePresenter presenter;
    private OnekeyShare oneKeyShare;

    private IScreenshotCall screenshotCall;                     // 截屏回调
    private Action longImageAction;                             // 长图回调
    private static int extraItemCount = 4;                      // 增加的分享个数

    /**
     * Stays null until SharePresenter reports a successful create, so onComplete skips the success
     * report for shares made without a record.
     */
    private PBShare shareResult;

    /**
     * A non-null type sends taps to the presenter, and makes runShare build a type-specific URL
     * and title.
     */
    private PBAsShareType shareType;
    private long shareId;
    private String shareText;
    private String shareSubtitle;
    /**
     * Appended after an ampersand to the generated share URL when not blank.
     */
    private String extraParams;
    private List<Map<String, Object>> shareItems;

    /**
     * Read only when no share type is set; a non-blank path makes runShare share this local image
     * instead of app text.
     */
    private String imagePath;

    public PopupOptionShare(View anchorView, Context context) {
        this(anchorView, context, false);
    }

    public PopupOptionShare(View anchorView, Context context, boolean isWechatList) {
        this(anchorView, context, isWechatList, false);
    }

    public PopupOptionShare(View anchorView, Context context, boolean isWechatList, boolean isLongImage) {
        this(anchorView, context, isWechatList, isLongImage, false);
    }

    /**
     * Chooses the Wechat-only list or the full list, then appends the long-image item and then the
     * download item, so they come last in the row.
     */
    public PopupOptionShare(View anchorView, Context context, boolean isWechatList, boolean isLongImage, boolean isDownImage) {
        this.anchorView = anchorView;
        this.context = context;
        this.presenter = new SharePresenter(this);
        if (isWechatList)
            shareItems = OpenSdkHelper.getWechatShareList(context);
        else
            shareItems = OpenSdkHelper.getShareList(context);
        if (isLongImage) {
            extraItemCount++;
            shareItems.add(OpenSdkHelper.getLongImageItem());
        }

        if (isDownImage) {
            extraItemCount++;
            shareItems.add(OpenSdkHelper.getDownloadItem());
        }
    }

    public PopupOptionShare setShareParams(PBAsShareType shareType, long shareId, String text) {
        this.shareType = shareType;
        this.shareId = shareId;
        this.shareText = text;
        return this;
    }

    /**
     * Also stores the league status text as subtitle, which formatTitle puts before the title for
     * the league share types.
     */
    public PopupOptionShare setShareParamsWithStatus(PBAsShareType shareType, long shareId, String text, PBLeagueStatus status) {
        this.shareType = shareType;
        this.shareId = shareId;
        this.shareText = text;
        this.shareSubtitle = ASUtils.getLeagueStatusText(status);
        return this;
    }

    public PopupOptionShare setExtraParams(String extra) {
        this.extraParams = extra;
        return this;
    }

    public PopupOptionShare setLongImageAction(Action longImageAction) {
        this.longImageAction = longImageAction;
        return this;
    }

    public PopupOptionShare setScreenshotCall(IScreenshotCall screenshotCall) {
        this.screenshotCall = screenshotCall;
        return this;
    }

    public PopupOptionShare setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public void show() {
        this.showAtPosition(3);
    }

    /**
     * Maps the position code to a PopupWindows method: 0 top, 1 below the status bar with dimming,
     * 2 bottom, any other value the dimmed bottom show(); show() passes 3. dismissButton is looked
     * up before addPlatformItems because bindShareClick sets its listener.
     */
    public void showAtPosition(int show) {
        this.popupWindow = new PopupWindows(this.anchorView);
        View view = LayoutInflater.from(this.context).inflate(R.layout.popup_window_share, null);
        this.dismissButton = (Button) view.findViewById(R.id.btn_dimiss);
        LinearLayout layoutShare = (LinearLayout) view.findViewById(R.id.ll_share);
        this.addPlatformItems(layoutShare);

        this.popupWindow.setContentView(view);
        this.popupWindow.setOutsideTouchable(false);

        switch (show) {
            case 0:
                this.popupWindow.showAtTop();
                break;

            case 1:
                this.popupWindow.showBelowStatusBar();
                break;

            case 2:
                this.popupWindow.showAtBottom();
                break;

            default:
                this.popupWindow.show();
                break;
        }

        this.popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
    }

    private void addPlatformItems(LinearLayout layout) {
        @LayoutRes int itemLayout = R.layout.popup_window_share_item;

        // Each map must hold an Integer resource under platform_icon and non-null values under
        // platform_name and share_name, or the cast or the toString call throws.
        for (Map<String, Object> item : shareItems) {
            View clickview = LayoutInflater.from(this.context).inflate(itemLayout, null);

            // Width 0 with weight 1 splits the row evenly at a fixed height; five items each take
            // a fifth of the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, Views.getDimenPixelSize(R.dimen.dp_110));
            layoutParams.weight = 1;
            clickview.setLayoutParams(layoutParams);

            ImageView iconImageView = (ImageView) clickview.findViewById(R.id.platform_icon);
            TextView platformTextView = (TextView) clickview.findViewById(R.id.platform_name);

            iconImageView.setImageResource((Integer) item.get("platform_icon"));
            platformTextView.setText(item.get("platform_name").toString());

            this.bindShareClick(clickview, item.get("share_name").toString());
            layout.addView(clickview);
        }
    }

    private void bindShareClick(View clickView, String shareName) {
        clickView.setOnClickListener(v -> {
            // The menu closes whichever branch follows.
            this.popupWindow.dismiss();

            // Only long_image and download_image go to the action, and only when one is set.
            // Without an action, these names fall through to the screenshot callback, the
            // presenter or runShare like any platform. Errors from the action are logged, not
            // rethrown.
            if ((this.longImageAction != null && (shareName.equals("long_image") || shareName.equals("download_image")))) {
                try {
                    this.longImageAction.run();
                } catch (Exception e) {
                    Ln.error("share platform error= [%s]", e);
                }
            } else if (this.screenshotCall != null) {
                this.screenshotCall.onScreenshot(shareName);
            } else if (this.shareType != null) {
                if (this.presenter == null)
                    this.presenter = new SharePresenter(this);
                // No share opens here. It opens when the presenter calls back onCreateSucceed or
                // onCreateFailed, both of which run runShare with the tapped name.
                this.presenter.createShare(shareName, this.getShareTypeValue(), this.getChannel(shareName), this.getShareIdString(), null);
            } else {
                this.runShare(shareName, null);
            }
        });

        this.dismissButton.setOnClickListener(view -> this.popupWindow.dismiss());
    }


    /**
     * 0 when no type is set.
     */
    public int getShareTypeValue() {
        if (this.shareType == null)
            return 0;
        else
            return this.shareType.getValue();
    }

    /**
     * Names other than the four platform constants, such as long_image, map to SHARE_MANUAL.
     */
    public PBShareChannel getChannel(String shareName) {
        if (Strings.isEqual(shareName, WechatMoments.NAME))
            return PBShareChannel.SHARE_WECHAT_MOMENT;
        else if (Strings.isEqual(shareName, QQ.NAME))
            return PBShareChannel.SHARE_QQ;
        else if (Strings.isEqual(shareName, Wechat.NAME))
            return PBShareChannel.SHARE_WECHAT_SESSION;
        else if (Strings.isEqual(shareName, SinaWeibo.NAME))
            return PBShareChannel.SHARE_WEIBO;
        else
            return PBShareChannel.SHARE_MANUAL;
    }

    /**
     * shareId defaults to 0, so an unset id is sent as the string form of 0.
     */
    public String getShareIdString() {
        return Strings.toStringOrEmpty(this.shareId);
    }

    /**
     * SHARE_TEAM_DETAIL with title Lions gives [球队详情]Lions. The league types give subtitle |
     * title. A type not listed falls through to the app name returned at the end. type must be
     * non-null, since a switch on null throws; runShare calls this only when shareType is set.
     */
    private String formatTitle(PBAsShareType type, String title, String subtitle) {
        switch (type) {
            case SHARE_COMMUNITY_TOPIC:
                return title;

            case SHARE_PERSONAL_HOMEPAGE:
                return String.format("[个人主页]%s", title);

            case SHARE_TEAM_DETAIL:
                return String.format("[球队详情]%s", title);

            case SHARE_TEAM_MENBER:
                return String.format("球队队员 | %s", title);

            case SHARE_TEAM_STATISTICS:
                return String.format("[球队统计]%s", title);

            case SHARE_LEAGUE_SCORE:
            case SHARE_LEAGUE_RENK:
            case SHARE_LEAGUE_AND_RESULT:
            case SHARE_ROOT_LEAGUE:
            case SHARE_LEAGUE_INTRODUCE:
                return String.format("%s | %s", subtitle, title);

            case SHARE_MATCH_DETAIL:
                return String.format("[比赛详情]%s", title);

            case SHARE_MATCH_ANALYSIS:
                return String.format("[比赛分析]%s", title);

            case SHARE_FIGHT_DETAIL:
                return String.format("[约战详情]%s 约战令", title);

            case SHARE_TEAM_SPONSOR_BOARD:
                return String.format("[球队招商]%s", title);

            case SHARE_LEAGUE_SPONSOR_BOARD:
                return String.format("[赛事招商]%s", title);

            case SHARE_FIELD:
                return String.format("[场馆首页]%s", title);

            case SHARE_ACTIVITY:
                return String.format("[活动报名]%s", title);

            case SHARE_MATCH_APPLY:
                return String.format("[赛事报名]%s 欢迎报名参与", title);
        }
        return "绿茵汇";
    }

    private void configShareContent(String platform, PBShare pbShare, String title, String text) {
        Ln.debug("call configAppShare(): platform = [%s], pbShare : [%s]", platform, pbShare);
        // Without a record, the passed title and text go out with the default logo and default
        // link. With a record, title, content and image each fall back separately, so a record
        // carrying only a title still gets the passed text.
        if (pbShare == null) {
            this.configOnekeyShare(title, text, this.getDefaultLogoUrl(), this.urlOrDefault(""), platform);
        } else {
            this.configOnekeyShare(pbShare.title != null ? Values.stringOrEmpty(pbShare.title) : title, pbShare.content != null ? Values.stringOrEmpty(pbShare.content) : text, pbShare.image != null ? Values.stringOrEmpty(pbShare.image) : this.getDefaultLogoUrl(), this.urlOrDefault(pbShare.link), platform);
        }
    }

    private void configAppShare(String platform) {
        // Used when nothing specific is shared; a missing config falls back to the fixed app name
        // and description.
        PBShareConfig appShareConfig = AppContext.component().basicConfigManager().getBasicConfig().shareConfig;
        Ln.debug("call configAppShare(): platform = [%s], appShareConfig:%s", platform, appShareConfig);
        if (appShareConfig == null) {
            this.configOnekeyShare("绿茵汇", "足球赛事管理服务平台", this.getDefaultLogoUrl(), this.urlOrDefault(""), platform);
        } else {
            this.configOnekeyShare(Values.stringOrEmpty(appShareConfig.appShareTitle), Values.stringOrEmpty(appShareConfig.appShareDescription), this.getDefaultLogoUrl(), this.urlOrDefault(appShareConfig.appShareUrl), platform);
        }
    }

    // 配置的appLogo为空时使用默认图标
    private String getDefaultLogoUrl() {
        // A missing config and a blank logo URL both give the same fixed logo.
        PBShareConfig shareConfig = AppContext.component().basicConfigManager().getBasicConfig().shareConfig;
        if (shareConfig == null) {
            return "http://cdn.example/common/app_512.png";
        }
        String url = shareConfig.appLogoUrl;
        return Strings.anyBlank(url) ? "http://cdn.example/common/app_512.png" : url;
    }

    /**
     * Builds the asset config prefix + url, then ?shareId unless isImage, then &userId= and the
     * user id, then &extraParams when set. With prefix p/, url match, shareId 42, user 7, extra
     * x=1 and isImage false, the result is p/match?42&userId=7&x=1. A blank image becomes the
     * default logo.
     */
    private void shareWithUrl(String title, String url, String content, String image, boolean isImage, String platform) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Values.stringOrEmpty(AppContext.component().basicConfigManager().loadAssetBasicConfig().shareUrlPrefix));
        stringBuilder.append(url);
        if (!isImage) {
            stringBuilder.append("?");
            stringBuilder.append(this.shareId);
        }

        stringBuilder.append("&userId=");
        stringBuilder.append(AppContext.component().userManager().getUserId());

        if (Strings.allNotBlank(this.extraParams)) {
            stringBuilder.append("&");
            stringBuilder.append(this.extraParams);
        }

        this.configOnekeyShare(title, content, !Strings.allNotBlank(image) ? this.getDefaultLogoUrl() : image, stringBuilder.toString(), platform);
    }

    /**
     * oneKeyShare must already exist, so this is reached only through runShare. WechatMoments
     * gets no text, and Weibo gets an http image URL. For an unknown platform nothing is set, not
     * even the URL.
     */
    private void configOnekeyShare(String title, String text, String imageUrl, String targetUrl, String platform) {
        if (Wechat.NAME.equals(platform)) {
            this.oneKeyShare.setTitle(title);
            this.oneKeyShare.setText(text);
            this.oneKeyShare.setImageUrl(imageUrl);
        } else if (WechatMoments.NAME.equals(platform)) {
            this.oneKeyShare.setTitle(title);
            this.oneKeyShare.setImageUrl(imageUrl);
        } else if (QQ.NAME.equals(platform)) {
            this.oneKeyShare.setTitle(title);
            this.oneKeyShare.setText(text);
            this.oneKeyShare.setImageUrl(imageUrl);
        } else if (SinaWeibo.NAME.equals(platform)) {
            this.oneKeyShare.setTitle(title);
            this.oneKeyShare.setText(text);
            this.oneKeyShare.setImageUrl(toHttpUrl(imageUrl));
        } else {
            Ln.error("PopupOptionShare do not config platform: %s", platform);
            return;
        }
        // Both link fields take the same target, and a blank target is replaced by the default
        // site link.
        this.oneKeyShare.setUrl(urlOrDefault(targetUrl));
        this.oneKeyShare.setTitleUrl(urlOrDefault(targetUrl));
    }

    public void runShare(String platform, PBShare share) {
        Ln.debug("call runShare(): platform = [%s], pbShare = [%s]", platform, share);
        // A new OnekeyShare per call keeps fields set for an earlier platform from carrying over.
        // The config methods write into this instance, so it must exist before any of them runs.
        this.oneKeyShare = new OnekeyShare();
        this.oneKeyShare.disableSSOWhenAuthorize();

        Ln.debug("share platform = [%s], shareType = [%s],imagePath = [%s]", platform, this.shareType, imagePath);
        // Without a type, the order is local image path, then created record, then app config.
        // With a type, a created record supplies link, content and thumbnail image; otherwise the
        // type's configured URL and content are paired with formatTitle's title.
        if (this.shareType == null) {
            if (Strings.allNotBlank(imagePath)) {
                oneKeyShare.setImagePath(imagePath);
            } else if (share != null) {
                this.configShareContent(platform, share, "绿茵汇", "足球赛事管理服务平台");
            } else {
                this.configAppShare(platform);
            }
        } else {
            if (share != null) {
                // When called from onCreateSucceed, share and shareResult are the same record.
                // isImage true adds no ?shareId, because the record's link is the whole path after
                // the prefix.
                this.shareWithUrl(Values.stringOrEmpty(share.title), Values.stringOrEmpty(this.shareResult.link), Values.stringOrEmpty(this.shareResult.content), ImageLoaderUtil.getImageUrl(Values.stringOrEmpty(this.shareResult.image), QiniuImageSuffix._TOPIC_THUMB), true, platform);
            } else {
                // getShare must return a config for this type, since its url and content are read
                // directly.
                PBAsShare pbAsShare = AppContext.component().basicConfigManager().getShare(this.shareType);
                this.shareWithUrl(this.formatTitle(this.shareType, this.shareText, this.shareSubtitle), Values.stringOrEmpty(pbAsShare.url), Values.stringOrEmpty(pbAsShare.content), null, false, platform);
            }
        }

        // The imagePath branch sets only the image, so that share carries no title, text or link.
        this.oneKeyShare.setPlatform(platform);
        this.oneKeyShare.setCallback(this.createCallback());
        this.oneKeyShare.show(this.context);
    }

    private PlatformActionListener createCallback() {
        return new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Ln.debug("call onComplete(): platform = [%s], i = [%s], hashMap = [%s]", platform, i, hashMap);
                // Only shares created through the presenter are reported; cancel and error are
                // only logged.
                if (PopupOptionShare.this.presenter != null && PopupOptionShare.this.shareResult != null) {
                    PopupOptionShare.this.presenter.reportShareSucceed(Values.longOrZero(PopupOptionShare.this.shareResult.eventId));
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Ln.debug("call onError(): platform = [%s], i = [%s], throwable = [%s]", platform, i, throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Ln.debug("call onCancel(): platform = [%s], i = [%s]", platform, i);
            }
        };
    }

    private String urlOrDefault(String originUrl) {
        // Null or blank links become the fixed site link, so a share target is never blank.
        return Strings.anyBlank(originUrl) ? "http://m.sports.example" : originUrl;
    }

    @NonNull
    private String toHttpUrl(String imageUrl) {
        if (imageUrl.startsWith("https")) {
            String[] split = imageUrl.split("://");
            if (split.length > 1) {
                imageUrl = "http://" + split[1];
                Ln.debug("getHttpUrl() replace imageUrl ==> [%s]", imageUrl);
            }
        }
        return imageUrl;
    }

    @Override
    public void onCreateSucceed(String platform, PBShare pbShare) {
        Ln.debug("call onShareCreateSuccess(): platform = [%s], pbShare = [%s]", platform, pbShare);
        // This has to be stored first. runShare reads link, content and image from it, and
        // onComplete reports its eventId.
        this.shareResult = pbShare;
        this.runShare(platform, pbShare);
    }

    @Override
    public void onCreateFailed(String platform) {
        Ln.debug("call onShareCreateFailed(): platform = [%s]", platform);
        // A failed create still opens the share, without a record, so runShare falls back to
        // config content.
        this.runShare(platform, null);
    }

    @Override
    public void onSucceed() {
        Ln.debug("call onShareReportSuccess():");
    }

    @Override
    public void onFailed() {
        Ln.debug("call onShareReportFailed():");
    }
}
