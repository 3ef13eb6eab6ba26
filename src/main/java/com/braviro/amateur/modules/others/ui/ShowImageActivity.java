/*
 * Loads the url extra into a web view and puts a share icon in the top bar. Tapping the icon opens
 * PopupOptionShare with imageUrl as the image path.
 */
package com.braviro.amateur.modules.others.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.ActivityShowImageBinding;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

public class ShowImageActivity extends BaseBDActivity<ActivityShowImageBinding> {

    @Extra
    String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initView() {
        topBar.setTitleRes(R.string.share_image);
        topBar.setRightIcon(R.drawable.icon_share);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClickTopBarRight(View view) {
        super.onClickTopBarRight(view);
        // The popup is built inside RxHelper.runInForeground. Its long-image action is an empty
        // lambda, so that option does nothing on this screen.
        RxHelper.runInForeground(() -> {
            new PopupOptionShare(topBar.getRightView(), this, false, false, true)
                    .setImagePath(imageUrl)
                    .setLongImageAction(() -> {
                    })
                    .show();
        });
    }

    @Override
    public void initData() {
        Ln.debug("initData:%s", imageUrl);
        getBinding().webView.loadUrl(imageUrl, false, false);
    }

    @Override
    public void beforeInitView() {
    }
}
