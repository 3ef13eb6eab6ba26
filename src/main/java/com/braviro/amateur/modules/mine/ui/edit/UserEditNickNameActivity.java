/*
 * Edits the user's nickname. initData creates the update presenter and a NickNameViewModel seeded
 * with the user manager's current PBUser. The field gets focus and the keyboard, and either the
 * keyboard's enter action or the confirm button calls submitNickName. A valid name is sent as a
 * copy of the user with the new nickname. On success the screen posts UserInfoChangedEvent tagged
 * with this class and closes itself after a short delay.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserEditNicknameActivityBinding;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.modules.mine.contract.mine.UseInfoContract;
import com.braviro.amateur.modules.mine.contract.mine.UserUpdateInfoPresenter;
import com.braviro.amateur.modules.mine.viewmodel.mine.NickNameViewModel;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;

public class UserEditNickNameActivity extends BaseBDActivity<UserEditNicknameActivityBinding> implements UseInfoContract.View {

    @AutoDetach
    UserUpdateInfoPresenter updateInfoPresenter;

    private NickNameViewModel nickNameViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.user_edit_nickname_activity;
    }

    @Override
    public void initData() {
        updateInfoPresenter = new UserUpdateInfoPresenter(this);

        nickNameViewModel = new NickNameViewModel(getAppComponent().userManager().getPbUser());
        getBinding().setViewModel(nickNameViewModel);
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_edit_nickname_activity);
    }

    @Override
    public void initListener() {
        // post waits until the field has been laid out before asking for the keyboard.
        getBinding().nicknameText.getChildRight().post(() -> Systems.showKeyboard(getBinding().nicknameText.getChildRight()));
        getBinding().nicknameText.getChildRight().setOnEditorActionListener((v, actionId, event) -> {
            // An enter action submits the name and hides the keyboard; returning true consumes the
            // event.
            if(Views.isEnterAction(actionId, event)) {
                submitNickName();
                Systems.hideKeyboardForView(getBinding().nicknameText.getChildRight());
                return true;
            }
            return false;
        });
        // The byte-length limit is twice the configured maximum, the same figure that
        // submitNickName checks.
        Views.limitByteLength(getBinding().nicknameText.getChildRight(), getResources().getInteger(R.integer.user_nickname_max_length)*2);
    }

    private void submitNickName() {
        String nickName = nickNameViewModel.getNickName();
        // A blank name stops here with a toast and never reaches the presenter.
        if(Strings.anyBlank(nickName)) {
            ToastHelper.showResource(R.string.nick_name_empty);
            return;
        }

        int maxNickNameLength = getResources().getInteger(R.integer.user_nickname_max_length)*2;
        // The display width is checked against the doubled limit: a configured maximum of 10
        // allows a width of 20, and the toast shows that 20.
        if(Strings.displayWidth(nickNameViewModel.getNickName()) > maxNickNameLength) {
            ToastHelper.show(String.format(getString(R.string.chinese_english_name_beyond), maxNickNameLength));
            return;
        }

        updateInfoPresenter.updateUser(nickNameViewModel.getUser().newBuilder().nickName(nickName).build());
    }

    @Override
    public void beforeInitView() {

    }

    @OnSingleClick(name = "R.id.action_confirm")
    void onConfirmClick(View view) {
        submitNickName();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onUserUpdated(PBUser pbUser) {
        LoadingDialog.dismissCurrent();

        // A null reply counts as failure, and no event is posted.
        if (pbUser == null) {
            ToastHelper.show("修改资料失败");
            return;
        }

        EventHub.postEvent(new UserInfoChangedEvent(UserEditNickNameActivity.class));
        // After 200 ms the success toast is shown and the screen finishes.
        RxHelper.runInBackground(() -> {
            ToastHelper.show("修改资料成功");
            finish();
        }, 200L);
    }

    @Override
    public void onUpdateFailed() {
        LoadingDialog.dismissCurrent();

        ToastHelper.show("修改资料失败");
    }
}
