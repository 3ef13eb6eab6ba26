/*
 * Phone-number login screen. The mobile field and the SMS code field feed a LoginViewModel, which
 * LoginPresenter uses to request a code or to log in; pressing enter on the code field and tapping
 * the login button start the same login. showLoginLoading and hideLoginLoading disable and
 * re-enable the login button around a request. A successful login with a non-zero user id, or a
 * ThirdLoginSuccessEvent, ends in presenter.completeLogin with the returnType extra.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserLoginActivityBinding;
import com.braviro.amateur.events.mine.ThirdLoginSuccessEvent;
import com.braviro.amateur.modules.mine.contract.login.LoginContract;
import com.braviro.amateur.modules.mine.contract.login.LoginPresenter;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

/**
 * 手机登录注册二合一界面
 *
 */
public class LoginActivity extends BaseBDActivity<UserLoginActivityBinding> implements LoginContract.View {

    /**
     * Filled from the "returnsType" extra and passed unchanged to completeLogin on both success
     * paths.
     */
    @Extra String returnType;
    @AutoDetach LoginPresenter presenter;

    private LoginViewModel viewModel;

    @Override
    public int getLayoutId() { return R.layout.user_login_activity; }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_login_mobile_activity);
    }

    @Override
    public void initListener() {
        getBinding().validCodeEditText.setOnEditorActionListener((view, actionId, event) -> {
            // The enter action is consumed by returning true. login reads the code from viewModel,
            // not from the field.
            if (Views.isEnterAction(actionId, event)) {
                Systems.hideKeyboardForView(getBinding().validCodeEditText);
                presenter.login(viewModel);
                return true;
            }
            return false;
        });
        
        getBinding().phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Visibility depends on the trimmed text, so whitespace-only input such as "  "
                // keeps the clear icon hidden. INVISIBLE keeps the icon's space in the layout.
                getBinding().phoneClearImage.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        getBinding().phoneClearImage.setOnClickListener(view -> {
            // After clearing, the keyboard is shown on the same field.
            getBinding().phoneEditText.setText(null);
            Systems.showKeyboard(getBinding().phoneEditText);
        });
        
        getBinding().validCodeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getBinding().validCodeClearImage.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        getBinding().validCodeClearImage.setOnClickListener(view -> {
            getBinding().validCodeEditText.setText(null);
            Systems.showKeyboard(getBinding().validCodeEditText);
        });
    }

    @OnSingleClick(name = {"R.id.action_send_sms", "R.id.action_login"})
    void onActionClick(View v) {
        // Ids other than these two fall through with no action.
        switch (v.getId()) {
            case R.id.action_send_sms:
                presenter.requestSmsCode(viewModel);
                break;
            case R.id.action_login:
                presenter.login(viewModel);
                break;
        }
    }

    @Override
    public void initData() {
        Ln.debug("returnsType:%s", returnType);
        viewModel = new LoginViewModel();
        // The second LoginPresenter argument is null here, as it is in ThirdLoginActivity.
        presenter = new LoginPresenter(this, null);
        getBinding().setViewModel(viewModel);

        String mobile = getAppComponent().userManager().getLocalMobile();
        Ln.debug("call action(): mobile = [%s]", mobile);
        // A saved mobile number is filled in and focus moves to the code field.
        if (Strings.allNotBlank(mobile)) {
            viewModel.setMobile(mobile);
            getBinding().validCodeEditText.requestFocus();
        }
    }

    @Override
    public void showLoginLoading() {
        // Disabling the button blocks a second submit while the request runs; within this screen
        // only hideLoginLoading enables it again.
        getBinding().loginButton.setEnabled(false);
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onLoginSuccess(PBUser pbUser) {
        Ln.debug("call onLoginSuccess(): user = [%s]", pbUser);
        // A null or zero userId counts as a failed login: the toast is shown and hideLoginLoading
        // restores the button and overlay. Otherwise completeLogin receives the user, and the
        // overlay is not dismissed here.
        if (Values.intOrZero(pbUser.userId) == 0) {
            Ln.error("user.userId == 0");
            ToastHelper.show("用户登录失败");
            hideLoginLoading();
            return;
        }
        presenter.completeLogin(this, pbUser, returnType);
    }
    
    @Override
    public void hideLoginLoading() {
        getBinding().loginButton.setEnabled(true);
        LoadingHelper.dismissLoading();
    }

    @Subscribe
    public void onThirdLoginSuccessEvent(ThirdLoginSuccessEvent event) {
        Ln.debug("onThirdLoginActivity:%s", event);
        // Receives the user that ThirdLoginActivity posts just before it finishes, and completes
        // the login with this screen's returnType, so a third-party login ends in the same
        // completion call.
        presenter.completeLogin(this, event.getUser(), returnType);
    }

}
