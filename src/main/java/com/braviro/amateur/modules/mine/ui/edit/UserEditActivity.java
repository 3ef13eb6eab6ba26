/*
 * Profile editing screen. Each row opens another editor, shows a single-choice picker, starts an
 * avatar upload or binds a WeChat account. Every change goes through
 * UserUpdateInfoPresenter.updateUser as a copy of the current PBUser with one field replaced.
 * onUserUpdated stores the returned user in infoViewModel and posts UserInfoChangedEvent tagged
 * with this class; onUserInfoChangedEvent ignores that tag and reloads the user from the user
 * manager when another screen makes a change. Pickers are built on first use and then reused.
 * Logout needs confirmation, then clears local login state and posts a LoginEvent.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserEditActivityBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.modules.mine.bean.UserBirthday;
import com.braviro.amateur.modules.mine.bean.UserHeight;
import com.braviro.amateur.modules.mine.contract.login.LoginOutContract;
import com.braviro.amateur.modules.mine.contract.login.LoginOutPresenter;
import com.braviro.amateur.modules.mine.contract.login.third.ThirdUserInfoContract;
import com.braviro.amateur.modules.mine.contract.login.third.ThirdUserInfoPresenter;
import com.braviro.amateur.modules.mine.contract.mine.UseInfoContract;
import com.braviro.amateur.modules.mine.contract.mine.UserUpdateInfoPresenter;
import com.braviro.amateur.modules.mine.ui.authentication.UserAuthenticationActivity;
import com.braviro.amateur.modules.mine.viewmodel.login.ThirdUserInfoUtils;
import com.braviro.amateur.modules.mine.viewmodel.mine.UserUpdateInfoViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.user.PBFoot;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心编辑页
 */
public class UserEditActivity extends BaseBDActivity<UserEditActivityBinding> implements LoginOutContract.View, ThirdUserInfoContract.View, UseInfoContract.View, ImgUploadContract.SingleImageView {

    @AutoDetach
    UserUpdateInfoPresenter updateInfoPresenter;
    @AutoDetach
    ImgUploadPresenter imgUploadPresenter;
    @AutoDetach
    LoginOutPresenter loginOutPresenter;
    @AutoDetach
    ThirdUserInfoPresenter thirdUserInfoPresenter;

    /**
     * Holds the user shown on screen; every picker, the upload and the WeChat bind build their
     * update from infoViewModel.getUser() at the moment they fire.
     */
    private UserUpdateInfoViewModel infoViewModel;
    /**
     * Each picker field stays null until its picker is first shown.
     */
    private ASSinglePicker<Integer> heightPicker;
    private ASSinglePicker<Integer> birthdayPicker;
    private ASSinglePicker<PBFoot> footPicker;

    private ASSinglePicker<PBUserClothSize> clothSizePicker;


    @Override
    public int getLayoutId() {
        return R.layout.user_edit_activity;
    }

    @Override
    public void initData() {
        updateInfoPresenter = new UserUpdateInfoPresenter(this);
        loginOutPresenter = new LoginOutPresenter(this);
        // Avatar uploads use the user-avatar media type. Results come back through showSelectDone,
        // showSingleImage and showUploadFailed.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(), MediaType.TYPE_USER_AVATAR.getType(), R.layout.user_edit_activity, this);
        thirdUserInfoPresenter = new ThirdUserInfoPresenter(this);

        // The model starts empty here; it is filled by setUser in onUserUpdated or in
        // onUserInfoChangedEvent.
        infoViewModel = new UserUpdateInfoViewModel();
        getBinding().setViewModel(infoViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When an authorization is in progress, coming back to this screen closes the loading
        // indicator that onAuthStart opened.
        if (thirdUserInfoPresenter.isAuthorizing()) LoadingHelper.dismissLoading();
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_edit_activity);
    }

    @Override
    public void initListener() {
        // The avatar popup is opened with tag 0, the value the upload presenter uses for this
        // request.
        getBinding().nicknameItem.setOnClickListener(v -> imgUploadPresenter.showPopup(this, v, 0));
        getBinding().emailItem.setOnClickListener(v -> IntentUtils.startActivity(this, UserEditNickNameActivity.class));
        getBinding().sexItem.setOnClickListener(v -> IntentUtils.startActivity(this, UserAuthenticationActivity.class));
        getBinding().headItem.setOnClickListener(v -> showBirthdayPicker());
        getBinding().signItem.setOnClickListener(v -> showHeightPicker());
        getBinding().regionItem.setOnClickListener(v -> showFootPicker());
        getBinding().nameItem.setOnClickListener(v -> showClothSizePicker());
        getBinding().phoneItem.setOnClickListener(v -> IntentUtils.startActivity(this, UserEditProfileActivity.class));
        getBinding().infoHint.setOnClickListener(v -> {
            // An account that already has a union id only gets a toast and is never authorized
            // again.
            if(infoViewModel.hasUnionId()){
                ToastHelper.show("已绑定");
                return;
            }
            // Starts the WeChat authorization; the results arrive through the onAuth* callbacks
            // below.
            thirdUserInfoPresenter.authorize(this, Wechat.NAME);
        });
        getBinding().logoutButton.setOnClickListener(v -> showLogoutConfirm());
    }

    @Override
    public void beforeInitView() {

    }



    private void showHeightPicker() {
        if (heightPicker == null) {
            heightPicker = new ASSinglePicker<>(this, UserHeight.getHeights());
            // The listener reads infoViewModel when a value is picked, so a picker reused later
            // still uses the latest user.
            heightPicker.setOnItemPickListener((position, height) ->
                    updateInfoPresenter.updateUser(infoViewModel.getUser().newBuilder().height(
                            height).
                            build()));
        }
        // Preselects the stored height; when none is stored the index for 165 is used. intOrZero
        // turns a null height into 0.
        heightPicker.setSelectedItem(infoViewModel.hasHeight() ? UserHeight.getHeightIndex(Values.intOrZero(
                infoViewModel.getUser().height)) : UserHeight.getHeightIndex(165));
        heightPicker.show();
    }

    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            birthdayPicker = new ASSinglePicker<>(this, UserBirthday.getYears());
            birthdayPicker.setOnItemPickListener((position, year) -> {
                Calendar calendar = Calendar.getInstance();
                // Only the year comes from the picker. The calendar keeps the current time of day
                // and moves to the first day of that year, and that instant in milliseconds
                // becomes the birthday.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.DAY_OF_YEAR, 1);

                updateInfoPresenter.updateUser(infoViewModel.getUser().newBuilder().birthday(calendar.getTimeInMillis()).build());
            });
        }

        // The preselected year comes from the age: for an age of 30 it is currentYear minus 30.
        // Without a birthday the index for 1995 is used.
        birthdayPicker.setSelectedItem(infoViewModel.hasBirthday() ? UserBirthday.getYearIndex(UserBirthday.currentYear - infoViewModel.getAge()) : UserBirthday.getYearIndex(1995));
        birthdayPicker.show();
    }

    private void showFootPicker() {
        if (footPicker == null) {
            // Lists every PBFoot except FOOT_NONE; blockingGet returns at once because the values
            // come from an in-memory array.
            List<PBFoot> footList = Observable.fromArray(PBFoot.values())
                    .filter(foot -> foot != PBFoot.FOOT_NONE)
                    .toList().blockingGet();
            footPicker = new ASSinglePicker<>(this, footList, foot -> ProtoUtils.getFootName(foot));
            footPicker.setOnItemPickListener((position, foot) -> updateInfoPresenter.updateUser(infoViewModel.getUser()
                    .newBuilder().foot(foot)
                    .build()));
        }

        // 选择器
        PBFoot foot = ProtoUtils.getOrDefaultEnum(infoViewModel.getUser().foot, PBFoot.class);
        // An unset foot or FOOT_NONE preselects FOOT_RIGHT, because FOOT_NONE is not in the list.
        PBFoot currentSelectFoot = foot == null || foot == PBFoot.FOOT_NONE ? PBFoot.FOOT_RIGHT : foot;
        footPicker.setSelectedItem(currentSelectFoot);
        footPicker.show();
    }

    private void showClothSizePicker() {
        if (clothSizePicker == null) {
            // Lists every cloth size except CLOTH_SIZE_NOT_CHOSE, which is left out the same way
            // as FOOT_NONE.
            List<PBUserClothSize> clothSizeList = Observable.fromArray(PBUserClothSize.values())
                    .filter(size -> size != PBUserClothSize.CLOTH_SIZE_NOT_CHOSE)
                    .toList().blockingGet();
            clothSizePicker = new ASSinglePicker<>(this, clothSizeList, size -> ProtoUtils.getClothSizeName(size));
            clothSizePicker.setOnItemPickListener((position, size) -> updateInfoPresenter.updateUser(infoViewModel.getUser()
                    .newBuilder().clothSize(size)
                    .build()));
        }

        // 选择器
        PBUserClothSize size = ProtoUtils.getOrDefaultEnum(infoViewModel.getUser().clothSize, PBUserClothSize.class);
        // An unset size or CLOTH_SIZE_NOT_CHOSE preselects CLOTH_SIZE_L.
        PBUserClothSize currentSelectClothSize = size == null || size == PBUserClothSize.CLOTH_SIZE_NOT_CHOSE ? PBUserClothSize.CLOTH_SIZE_L : size;
        clothSizePicker.setSelectedItem(currentSelectClothSize);
        clothSizePicker.show();
    }

    /**
     * 退出登录确认框
     */
    private void showLogoutConfirm() {
        new ConfirmDialog.Builder(this)
                .setMessage("是否退出登录?")
                .setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    // Logout starts only after the user confirms, and the dialog is closed first.
                    loginOutPresenter.logout();
                })
                .create().show();
    }

    @Override
    public void showSelectDone() {
        // Called once an image is chosen; the indicator stays up until showUploadFailed or the
        // following profile update closes it.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String url, int tag, int position, int action) {
        ToastHelper.show("上传头像成功");
        // The uploaded URL is saved as the avatar through the same update path, whose callbacks
        // then handle the loading indicator.
        updateInfoPresenter.updateUser(infoViewModel.getUser().newBuilder().avatar(url).build());
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_avatar_failed);
    }

    @Subscribe
    public void onUserInfoChangedEvent(UserInfoChangedEvent event) {
        Ln.debug("onUserProfile:%s", event);
        // Skips the event this screen posts in onUserUpdated, because infoViewModel already holds
        // that user.
        if (event.getFrom() == UserEditActivity.class) return;
        // Changes made on other screens, such as the nickname editor, are picked up from the user
        // manager's stored PBUser.
        infoViewModel.setUser(getAppComponent().userManager().getPbUser());
    }

    @Override
    public void showLoading() {
        Ln.debug("call onUpdateInfoStart():");
        RxHelper.runInForeground(() -> LoadingHelper.showLoading(this));
    }

    @Override
    public void onUserUpdated(PBUser pbUser) {
        Ln.debug("call onUpdateInfoSuccess(): pbUser = [%s]", pbUser);
        // A null or zero userId counts as an empty reply: the screen shows the failure toast and
        // leaves infoViewModel unchanged.
        if (Values.intOrZero(pbUser.userId) == 0) {
            Ln.error("response empty pbWinUser");
            LoadingHelper.dismissLoading();
            ToastHelper.show("修改资料失败");
            return;
        }

        LoadingHelper.dismissLoading();
        ToastHelper.show("修改资料成功");

        infoViewModel.setUser(pbUser);
        // Tagged with this class so that onUserInfoChangedEvent here ignores it while other
        // listeners react.
        EventHub.postEvent(new UserInfoChangedEvent(UserEditActivity.class));
    }

    @Override
    public void onUpdateFailed() {
        Ln.debug("call onUpdateInfoFailed():");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showLogoutLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onLogoutSuccess() {
        Ln.debug("call onUserLoginOutSuccess(): ");
        LoadingHelper.dismissLoading();
        ToastHelper.show("退出登录成功");

        // The order is: ASUtils.onLogout, then the user manager's logout, then a LoginEvent with
        // false that names the class of the activity now on top.
        ASUtils.onLogout(this);

        getAppComponent().userManager().logout();
        EventHub.postEvent(new LoginEvent(AppManager.getTopActivity().getClass(), false));
    }

    @Override
    public void onLogoutError() {
        Ln.debug("call onUserLoginOutFailed(): ");
        LoadingHelper.dismissLoading();
        ToastHelper.show("退出登录失败");
    }

    @Override
    public void onAuthStart(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoStart(): platform = [%s]", platform);
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onAuthSucceeded(Platform platform, HashMap<String, Object> hashMap) {
        Ln.debug("call onQueryThirdUserInfoSuccess(): platform = [%s], hashMap = [%s]", platform, hashMap);
        // The union id is taken from the platform and the result map; a blank id means no update
        // is sent.
        String unionId = ThirdUserInfoUtils.getWechatUnionId(platform, hashMap);
        if (Strings.allNotBlank(unionId)) {
            // Once onUserUpdated stores the user with this id, hasUnionId is true and the bind row
            // only shows its toast.
            updateInfoPresenter.updateUser(infoViewModel.getUser().newBuilder().unionId(unionId).build());
        } else {
            ToastHelper.show("授权信息有误，请重试");
        }
    }

    @Override
    public void onAuthFailed(Platform platform, int i, Throwable throwable, String error) {
        Ln.debug("call onQueryThirdUserInfoFailure(): platform = [%s], action = [%s], throwable = [%s], message = [%s]", platform, i, throwable, error);
        ToastHelper.show(error);
    }

    @Override
    public void onAuthCancelled(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoCancel(): platform = [%s]", platform);
        ToastHelper.show("已取消");
    }

    @Override
    public void onAuthFinished(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoComplete(): platform = [%s]", platform);
        // Runs after every outcome and hides the keyboard 200 ms later on the foreground thread.
        RxHelper.runInForeground(() -> Systems.hideKeyboard(this), 200L);
    }
}
