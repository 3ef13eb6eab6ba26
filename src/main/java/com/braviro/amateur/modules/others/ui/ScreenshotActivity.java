/*
 * Loads the page at the url extra into a web view, then captures the rendered page as a bitmap to
 * save or share. The onlyWechat extra picks the controls. When true, the action row with the
 * download and Wechat share buttons is shown. When false, a share icon in the top bar opens
 * PopupOptionShare. Each capture path runs in the same order: show loading, capture the web view
 * on the calling thread, then save the bitmap in the background. There it recycles the bitmap and
 * dismisses loading before it uses the saved path.
 */
package com.braviro.amateur.modules.others.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.sharesdk.wechat.friends.Wechat;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.ScreenshotActivityBinding;
import com.braviro.amateur.utils.ShotViewUtils;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class ScreenshotActivity extends BaseBDActivity<ScreenshotActivityBinding> {

    /**
     * Package-private so ScreenshotActivity$$Finder, in the same package, can assign these fields
     * from the intent arguments.
     */
    @Extra
    String imageUrl;
    @Extra
    String title;
    @Extra
    boolean onlyWechat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whole-document drawing has to be enabled before any WebView is created, so it runs ahead
        // of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw the whole page, not only the visible part, so it can be captured
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.screenshot_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(title);
        // The two modes are exclusive: the action row is only made visible when onlyWechat is
        // true, and the top-bar share icon is only set when it is false.
        if (onlyWechat) {
            getBinding().layoutActions.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightIcon(R.drawable.icon_share);
        }
    }

    @Override
    public void onClickTopBarRight(View view) {
        super.onClickTopBarRight(view);
        // A new popup is built on each tap. Its long-image option reuses download, and its
        // screenshot option captures the page for the platform the user picks.
        PopupOptionShare share = new PopupOptionShare(topBar.getRightView(), this, false, false, true);
        share.setLongImageAction(() -> download());
        share.setScreenshotCall(platform -> {
            LoadingHelper.showLoading(this);
            // The bitmap is taken on the calling thread before the background work starts, so the
            // background code only saves and recycles an existing bitmap.
            Bitmap bitmap = ShotViewUtils.captureWebView(getBinding().webLayout.getWebView());
            RxHelper.runInBackground(() -> {
                String screenshot = ShotViewUtils.saveBitmap(bitmap, false);
                ShotViewUtils.recycleBitmap(bitmap);
                LoadingHelper.dismissLoading();
                Ln.debug("screenshot:%s", screenshot);

                // The saved path is set on the popup before runShare, so the share uses the
                // screenshot just written.
                share.setImagePath(screenshot);
                share.runShare(platform, null);
            });
        });
        share.show();
    }

    @Override
    public void initListener() {

        getBinding().btnDownload.setOnClickListener(view -> download());

        getBinding().btnShareWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LoadingHelper.showLoading(getActivity());
                Bitmap bitmap = ShotViewUtils.captureWebView(getBinding().webLayout.getWebView());
                RxHelper.runInBackground(() -> {
                    String screenshot = ShotViewUtils.saveBitmap(bitmap, false);
                    ShotViewUtils.recycleBitmap(bitmap);
                    LoadingHelper.dismissLoading();
                    Ln.debug("call share(): imagePath = [%s]", screenshot);

                    // A blank path means saving failed, so a toast is shown instead of opening the
                    // Wechat.NAME share.
                    if (Strings.allNotBlank(screenshot)) {
                        new PopupOptionShare(getBinding().btnShareWechat, ScreenshotActivity.this, true)
                                .setImagePath(screenshot).runShare(Wechat.NAME, null);
                    } else {
                        ToastHelper.show("分享到微信失败.");
                    }
                });
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        Ln.debug("initData: imageUrl = %s", imageUrl);
        // NARROW_COLUMNS is set on the web view before the URL loads, so it applies to the first
        // layout.
        getBinding().webLayout.getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getBinding().webLayout.loadUrl(imageUrl, false, true);
    }

    /**
     * Asks for the storage read and write permissions listed in the annotation. It then saves the
     * capture with true as the second argument. A blank path shows a failure toast, and any other
     * path shows the path and starts a media scan.
     */
    @RePermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    })
    private void download() {
        LoadingHelper.showLoading(this);
        Bitmap bitmap = ShotViewUtils.captureWebView(getBinding().webLayout.getWebView());
        RxHelper.runInBackground(() -> {
            String screenshot = ShotViewUtils.saveBitmap(bitmap, true);
            ShotViewUtils.recycleBitmap(bitmap);
            LoadingHelper.dismissLoading();
            if (Strings.anyBlank(screenshot)) {
                ToastHelper.show("图片下载到本地失败.");
                return;
            }
            ToastHelper.show("保存图片成功:" + screenshot);
            scanMediaFile(screenshot);
        });
    }

    private void scanMediaFile(String imagePath) {
        // Sends the media scanner broadcast for the file and also inserts the image into
        // MediaStore. A FileNotFoundException from the insert shows the failure toast after the
        // broadcast has already gone out.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        try {
            File file = new File(imagePath);
            intent.setData(Uri.fromFile(new File(imagePath)));
            sendBroadcast(intent);
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), file.getName(), "");
        } catch (FileNotFoundException e) {
            ToastHelper.show("图片下载到本地失败.");
        }
    }

    @Override
    public void beforeInitView() {
    }
}
