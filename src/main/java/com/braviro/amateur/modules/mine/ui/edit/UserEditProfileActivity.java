/*
 * Screen for editing the signed-in user's introduction text. initData seeds an IntroductionModel
 * from the current user and binds it to the layout. Both the confirm button and the keyboard's
 * enter action call saveProfile, which hands an updated user to the presenter. The presenter
 * answers through the UseInfoContract.View callbacks, which close the loading indicator and then
 * either report failure or broadcast the change and finish the screen.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserEditProfileActivityBinding;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.modules.mine.contract.mine.UseInfoContract;
import com.braviro.amateur.modules.mine.contract.mine.UserUpdateInfoPresenter;
import com.braviro.amateur.modules.mine.viewmodel.mine.IntroductionModel;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class UserEditProfileActivity extends BaseBDActivity<UserEditProfileActivityBinding> implements
        UseInfoContract.View {

    @AutoDetach
    UserUpdateInfoPresenter presenter;

    private IntroductionModel introductionModel;

    @Override
    public int getLayoutId() {
        return R.layout.user_edit_profile_activity;
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_edit_profile_activity);
    }

    @Override
    public void initListener() {
        // Save when the keyboard's enter/done action is pressed
        getBinding().introductionEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Returning true consumes the action so the editor does not handle it again; other
            // actions fall through unhandled.
            if (Views.isEnterAction(actionId, keyEvent)) {
                Systems.hideKeyboardForView(getBinding().introductionEdit);
                saveProfile();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        introductionModel = new IntroductionModel(getAppComponent().userManager().getPbUser().introduction);
        presenter = new UserUpdateInfoPresenter(this);
        // Posting defers showing the keyboard and moving the cursor until the edit view is
        // attached and laid out.
        getBinding().introductionEdit.post(() -> {
            Systems.showKeyboard(getBinding().introductionEdit);
            Views.moveCursorToEnd(getBinding().introductionEdit);
        });

        getBinding().setViewModel(introductionModel);
    }

    @OnSingleClick(name = "R.id.action_confirm")
    void onConfirmClick(View view) {
        saveProfile();
    }

    private void saveProfile() {
        // Builds a copy of the current user with only the introduction replaced; relies on
        // initData having already created presenter and introductionModel.
        presenter.updateUser(
                getAppComponent().userManager().getPbUser().newBuilder()
                        .introduction(introductionModel.getIntroduction())
                        .build());
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onUserUpdated(PBUser resData) {
        LoadingHelper.dismissLoading();

        // A null result is treated as a failed update, so no change event is posted and the screen
        // stays open.
        if (resData == null) {
            ToastHelper.show("修改资料失败");
            return;
        }

        EventHub.postEvent(new UserInfoChangedEvent(UserEditProfileActivity.class));
        // The success toast and finish are delayed by 200 ms after the change event is posted.
        RxHelper.runInBackground(() -> {
            ToastHelper.show("修改资料成功");
            finish();
        }, 200L);
    }

    @Override
    public void onUpdateFailed() {
        // Only the loading indicator is closed here; no message is shown and the screen stays
        // open.
        LoadingHelper.dismissLoading();
    }
}
