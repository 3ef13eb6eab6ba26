/*
 * Runs an identity-verification form with two text fields and two photo tiles, one for the ID card
 * front and one for a personal photo. initViews builds the view model and two presenters, shows
 * any photos already stored on the user, and keeps the text fields editable only while the
 * authentication status is none or rejected. Tapping a photo tile opens an upload popup, and the
 * upload callbacks store the returned image key in the view model for the tile recorded in
 * clickedView. Submitting first checks all four inputs. On server success the activity marks the
 * status as waiting, passes the user to the user manager, posts a UserInfoChangedEvent and closes.
 */
package com.braviro.amateur.modules.mine.ui.authentication;

import android.view.Gravity;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserAuthenticationActivityBinding;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.modules.mine.contract.authentication.UserAuthenticationContract;
import com.braviro.amateur.modules.mine.contract.authentication.UserAuthenticationPresenter;
import com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

public class UserAuthenticationActivity extends BaseBDActivity<UserAuthenticationActivityBinding> implements
        UserAuthenticationContract.View, ImgUploadContract.SingleImageView {

    /**
     * Package-private and marked for auto-detach so the generated finder's detach can reach it.
     */
    @AutoDetach
    UserAuthenticationPresenter presenter;
    @AutoDetach
    ImgUploadPresenter imgUploadPresenter;
    /**
     * The tile that started the latest upload; showSingleImage compares it with the front and back
     * layouts to decide which photo the result fills.
     */
    private View clickedView;
    private UserAuthenticationViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.user_authentication_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        // the base's view step, which runs initViews below
        super.initView();
        topBar.setTitle(R.string.title_user_authentication_activity);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        presenter = new UserAuthenticationPresenter(this);
        // The media type given here is only the starting value; each tile click applies its own
        // type before the popup opens.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(), MediaType.TYPE_USER_ID_CARD.getType(), R.layout.user_authentication_activity, this);
        viewModel = new UserAuthenticationViewModel();
        getBinding().setViewModel(viewModel);
        if (viewModel.isAuthenNoneOrRejected()) {
            // Posting defers the cursor move and keyboard to a later pass of the UI thread, after
            // the current setup has finished.
            getBinding().numberView.getChildRight().post(() -> {
                Views.moveCursorToEnd(getBinding().numberView.getChildRight());
                Systems.showKeyboard(getBinding().numberView.getChildRight());
            });
        }
        // Only a non-blank stored key is bound, so an empty photo leaves the image view as laid
        // out.
        if (Strings.allNotBlank(viewModel.getUser().idCardPhoto)) {
            BDAdapters.bindImageQiniu(getBinding().idCardImage, viewModel.getUser().idCardPhoto);
        }
        if (Strings.allNotBlank(viewModel.getUser().authenPhoto)) {
            BDAdapters.bindImageQiniu(getBinding().idPhotoImage, viewModel.getUser().authenPhoto);
        }
        // Both fields are focusable only while isAuthenNoneOrRejected holds; otherwise they cannot
        // be focused for editing.
        getBinding().numberView.getChildRight().setFocusable(viewModel.isAuthenNoneOrRejected());
        getBinding().numberView.getChildRight().setFocusableInTouchMode(viewModel.isAuthenNoneOrRejected());
        getBinding().nameView.getChildRight().setFocusable(viewModel.isAuthenNoneOrRejected());
        getBinding().nameView.getChildRight().setFocusableInTouchMode(viewModel.isAuthenNoneOrRejected());
    }

    @OnSingleClick(name = {"R.id.btn_submit", "R.id.ll_id_card", "R.id.ll_id_photo"})
    void handleClick(View view) {
        int id = view.getId();
        // Checks stop at the first missing input with a toast, in this order: the numberView text,
        // the nameView text, the ID card photo, then the personal photo; texts are trimmed, so
        // spaces alone count as blank.
        if (id == R.id.btn_submit) {
            String trueName = getBinding().numberView.getTextRight().trim();
            if (Strings.anyBlank(trueName)) {
                ToastHelper.show("请填写真实姓名");
                return;
            }
            String idCardNumber = getBinding().nameView.getTextRight().trim();
            if (Strings.anyBlank(idCardNumber)) {
                ToastHelper.show("请填写身份证号码");
                return;
            }
            if (Strings.anyBlank(viewModel.getUser().idCardPhoto)) {
                ToastHelper.show("请上传身份证正面照");
                return;
            }
            if (Strings.anyBlank(viewModel.getUser().authenPhoto)) {
                ToastHelper.show("请上传本人一寸免冠照");
                return;
            }

            // The texts reach the view model only after all four checks pass, so a failed check
            // leaves the user object unchanged.
            viewModel.updateTrueNameAndIdCard(trueName, idCardNumber);
            presenter.submitAuthentication(viewModel.getUser());
        } else if (id == R.id.ll_id_card) {
            // Remembered so the later upload result can be matched to this tile.
            clickedView = view;
            imgUploadPresenter.applyMediaType(MediaType.TYPE_USER_ID_CARD);
            imgUploadPresenter.showPopup(this, view, Gravity.NO_GRAVITY);
        } else if (id == R.id.ll_id_photo) {
            clickedView = view;
            imgUploadPresenter.applyMediaType(MediaType.TYPE_USER_ID_PHOTO);
            imgUploadPresenter.showPopup(this, view, Gravity.NO_GRAVITY);
        }
    }

    @Override
    public void onAuthenticationSuccess() {
        Ln.debug("call onUserAuthenticationSuccess():");
        ToastHelper.show("提交成功");
        // The status is set before focusability is recomputed, so the fields follow the new
        // status.
        viewModel.setAuthenStatus(PBUserAuthenStatus.USER_AUTHEN_WAITING);
        getBinding().numberView.getChildRight().setFocusable(viewModel.isAuthenNoneOrRejected());
        getBinding().numberView.getChildRight().setFocusableInTouchMode(viewModel.isAuthenNoneOrRejected());
        getBinding().nameView.getChildRight().setFocusable(viewModel.isAuthenNoneOrRejected());
        getBinding().nameView.getChildRight().setFocusableInTouchMode(viewModel.isAuthenNoneOrRejected());
        // The user object, now carrying the entered texts, photo keys and new status, is passed to
        // the user manager before the event is posted and the screen closes.
        getAppComponent().userManager().login(viewModel.getUser());
        EventHub.postEvent(new UserInfoChangedEvent(UserAuthenticationActivity.class));
        finish();
    }

    @Override
    public void onAuthenticationFailed() {
        // On failure only a log line is written; the form stays open with its entries, so it can
        // be submitted again.
        Ln.debug("call onUserAuthenticationFailure():");
    }

    @Override
    public void showSelectDone() {
        // The loading dialog opens once an image is picked. showSingleImage or showUploadFailed
        // dismisses it.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showSingleImage(final String qiniuImage, int width, int height, int position) {
        Ln.debug("call onSingleImageSuccess(): qiniuImage = [%s], width = [%s], height = [%s], position = [%s]", qiniuImage, width, height, position);
        // If no tile has been clicked yet, the result is dropped here, before the toast and the
        // dialog dismissal.
        if (clickedView == null) return;
        // If clickedView matches neither layout, no photo changes, but the success toast and the
        // dismissal below still run.
        if (clickedView == getBinding().frontLayout) {
            viewModel.setIdCardPhoto(qiniuImage);
            BDAdapters.bindImageQiniu(getBinding().idCardImage, viewModel.getUser().idCardPhoto);
        } else if (clickedView == getBinding().backLayout) {
            viewModel.setAuthenPhoto(qiniuImage);
            BDAdapters.bindImageQiniu(getBinding().idPhotoImage, viewModel.getUser().authenPhoto);
        }
        ToastHelper.show("上传成功");
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showUploadFailed(int requestCode) {
        Ln.debug("call onSingleImageFailed(): position = [%s]", requestCode);
        ToastHelper.show("上传失败");
        LoadingDialog.dismissCurrent();
    }
}
