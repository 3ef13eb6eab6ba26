/*
 * Screen where a user enters a nickname and can upload an avatar before going on. The nickname is
 * typed into the right child of doubleTextView and checked by submitNickname before
 * UserFillInfoPresenter.fillUserInfo sends the view model. The avatar goes through
 * ImgUploadPresenter, whose success callback stores the uploaded image in the view model. One
 * shared loading overlay is shown when either request starts and dismissed by the failure
 * callbacks, by an empty fill response, or by a finished upload. Leaving is blocked: the top back
 * button is hidden, and both back paths only show a toast.
 */
package com.braviro.amateur.modules.mine.ui.info;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserFillInfoActivityBinding;
import com.braviro.amateur.modules.mine.contract.mine.UseInfoContract;
import com.braviro.amateur.modules.mine.contract.mine.UserFillInfoPresenter;
import com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

/**
 * 用户完善用户信息界面
 *
 */
public class UserFillInfoActivity extends BaseBDActivity<UserFillInfoActivityBinding>
        implements UseInfoContract.ViewUserFillInfo, ImgUploadContract.SingleImageView {

    @AutoDetach UserFillInfoPresenter presenter;
    @AutoDetach ImgUploadPresenter imgUploadPresenter;
    /**
     * Read from the "userId" extra and handed to UserFillInfoViewModel in initData.
     */
    @Extra int userId;

    private UserFillInfoViewModel viewModel;

    @Override
    public int getLayoutId() { return R.layout.user_fill_info_activity; }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_fill_info_activity);
        findViewById(R.id.top_back_button).setVisibility(View.GONE);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {
        // Caps input at twice the nickname max length, counted in bytes; submitNickname checks the
        // same doubled bound as display width, so a limit of 10 caps both at 20.
        Views.limitByteLength(getBinding().doubleTextView.getChildRight(),
                getResources().getInteger(R.integer.user_nickname_max_length) * 2);
        getBinding().headImage.setOnClickListener(view -> {
            Systems.hideKeyboard(this);
            // imgUploadPresenter is read when the delayed runnable fires, not when the listener is
            // set, so it only needs to exist by then. The popup opens 200 ms after the keyboard is
            // hidden.
            view.postDelayed(() -> imgUploadPresenter.showPopup(this, view, 0), 200);
        });
        getBinding().button.setOnClickListener(view -> submitNickname());
    }

    @Override
    public void onClickTopBarLeft(View view) {
        ToastHelper.showResource(R.string.nick_name_empty);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key only shows the toast and does not
        // close the screen.
        ToastHelper.showResource(R.string.nick_name_empty);
    }

    @Override
    public void initData() {
        presenter = new UserFillInfoPresenter(this);
        viewModel = new UserFillInfoViewModel(userId);
        // submitNickname later reads the nickname through viewModel.getInput() rather than from
        // the view.
        getBinding().setViewModel(viewModel);

        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(),
                MediaType.TYPE_USER_AVATAR.getType(),
                R.layout.user_fill_info_activity,
                this);
        // Posted to the field's queue, so the keyboard is requested after the current layout pass
        // rather than during initData.
        getBinding().doubleTextView.getChildRight().post(() ->
                Systems.showKeyboard(getBinding().doubleTextView.getChildRight()));
    }

    private void submitNickname() {
        // Blank input is rejected before the width check runs.
        if (Strings.anyBlank(viewModel.getInput())) {
            ToastHelper.showResource(R.string.nick_name_empty);
            return;
        }

        int lengthLimit = getResources().getInteger(R.integer.user_nickname_max_length);
        int nicknameDisplayLength = Strings.displayWidth(viewModel.getInput());
        // Width is compared with twice the configured limit. With a limit of 8, a width of 17 is
        // rejected and the message shows 16, while a width of 16 passes.
        if (nicknameDisplayLength > lengthLimit * 2) {
            ToastHelper.show(String.format(getString(R.string.chinese_english_name_beyond),
                    lengthLimit * 2));
            return;
        }

        // The view model is handed over whole; the presenter reports back through showFillLoading,
        // onUserInfoFilled and onFillFailed.
        presenter.fillUserInfo(viewModel);
    }

    @Override
    public void showFillLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onUserInfoFilled(PBUser pbUser) {
        Ln.debug("call onUserCompleteInfoSuccess(): pbUser = [%s]", pbUser);
        // A null user dismisses the overlay and keeps the screen open. A non-null user goes to
        // ASUtils.onLoginSuccess without the overlay being dismissed here.
        if (pbUser == null) {
            Ln.error("response empty pbUser");
            LoadingHelper.dismissLoading();
            return;
        }
        ASUtils.onLoginSuccess(this, pbUser, "lasted");
    }

    @Override
    public void onFillFailed() {
        Ln.debug("call onUserCompleteInfoFailed(): ");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showSelectDone() {
        // Shown once an image has been chosen; showSingleImage or showUploadFailed dismisses it.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String qiniuImage, int curiTemp, int max, int position) {
        Ln.debug("call onSingleImageSuccess(): qiniuImage = [%s]", qiniuImage);
        // The uploaded image value is stored through setHint; curiTemp, max and position are not
        // used.
        viewModel.setHint(qiniuImage);
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showUploadFailed(int requestCode) {
        Ln.debug("call onSingleImageFailed(): ");
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_avatar_failed);
    }
}
