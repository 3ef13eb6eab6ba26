/*
 * Finishes a third-party login by linking a phone number. The union id and platform from the
 * extras are put into the LoginViewModel, so LoginPresenter's code request and login carry them
 * along with the mobile and SMS code. loginType only chooses the title. On a successful login the
 * screen posts ThirdLoginSuccessEvent with the user and finishes, and a subscriber such as
 * LoginActivity.onThirdLoginSuccessEvent completes the login.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserThirdLoginActivityBinding;
import com.braviro.amateur.events.mine.ThirdLoginSuccessEvent;
import com.braviro.amateur.modules.mine.contract.login.LoginContract;
import com.braviro.amateur.modules.mine.contract.login.LoginPresenter;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

/**
 * 三方登录之后补充用户信息界面
 *
 */
public class ThirdLoginActivity extends BaseBDActivity<UserThirdLoginActivityBinding>
    implements LoginContract.View {

  private LoginViewModel viewModel;

  public enum LoginType {
    BIND, CREATE
  }

  @Extra LoginType loginType;
  @Extra String unionId;
  @Extra PBPlatform platform;
  @AutoDetach LoginPresenter presenter;

  @Override
  public int getLayoutId() {
    return R.layout.user_third_login_activity;
  }

  @Override
  public void beforeInitView() {
  }

  @Override public void initView() {
    // loginType has to be set by the time initView runs, because a switch on a null enum throws
    // NullPointerException.
    switch (loginType) {
      case BIND:
        topBar.setTitle(R.string.title_user_login_bind_activity);
        break;
      case CREATE:
        topBar.setTitle(R.string.title_user_login_create_activity);
        break;
    }
  }

  @Override
  public void initListener() {
    getBinding().etValidCode.setOnEditorActionListener((view, actionId, event) -> {
      // Enter on the code field hides the keyboard and starts the same login as the button, and
      // the action is consumed by returning true.
      if (Views.isEnterAction(actionId, event)) {
        Systems.hideKeyboardForView(getBinding().etValidCode);
        presenter.login(viewModel);
        return true;
      }
      return false;
    });

    getBinding().etPhone.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Whitespace-only text keeps the clear button hidden, and INVISIBLE keeps the button's
        // space in the layout.
        getBinding().ibPhoneClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
      }
    });
    getBinding().ibPhoneClear.setOnClickListener(view -> {
      getBinding().etPhone.setText(null);
      Systems.showKeyboard(getBinding().etPhone);
    });

    getBinding().etValidCode.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        getBinding().ibValidCodeClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
      }
    });
    getBinding().ibValidCodeClear.setOnClickListener(view -> {
      getBinding().etValidCode.setText(null);
      Systems.showKeyboard(getBinding().etValidCode);
    });
  }

  @OnSingleClick(name = {"R.id.action_send_sms", "R.id.action_login"})
  void onActionClick(View v) {
    // Ids other than the two the finder binds fall through with no action.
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
    viewModel = new LoginViewModel();
    // Set before binding, so the view model carries the third-party identity into every presenter
    // call.
    viewModel.setUnionId(unionId);
    viewModel.setPlatform(platform);
    presenter = new LoginPresenter(this, null);
    getBinding().setViewModel(viewModel);

    String mobile = getAppComponent().userManager().getLocalMobile();

    Ln.debug("call action(): mobile = [%s]", mobile);
    // With a saved mobile the keyboard opens on the code field, otherwise on the phone field. Both
    // requests are posted so that they run after the current layout pass.
    if (Strings.allNotBlank(mobile)) {
      viewModel.setMobile(mobile);
      getBinding().etValidCode.post(() -> Systems.showKeyboard(getBinding().etValidCode));
    } else {
      getBinding().etPhone.post(() -> Systems.showKeyboard(getBinding().etPhone));
    }
  }

  @Override
  public void showLoginLoading() {
    // The submit button stays disabled until hideLoginLoading enables it again.
    getBinding().btnSubmit.setEnabled(false);
    LoadingHelper.showLoading(ThirdLoginActivity.this);
  }

  @Override
  public void onLoginSuccess(PBUser pbUser) {
    Ln.debug("call onLoginSuccess(): pbUser = [%s]", pbUser);
    // A null or zero userId counts as a failed login: the toast is shown and hideLoginLoading
    // restores the button and overlay.
    if (Values.intOrZero(pbUser.userId) == 0) {
      Ln.error("pbUser.userId == 0");
      ToastHelper.show("用户登录失败");
      hideLoginLoading();
      return;
    }

    // The event is posted before the screen finishes, and the loading overlay is not dismissed
    // here.
    EventHub.postEvent(new ThirdLoginSuccessEvent(pbUser));
    ThirdLoginActivity.this.finish();
  }

  @Override
  public void hideLoginLoading() {
    getBinding().btnSubmit.setEnabled(true);
    LoadingHelper.dismissLoading();
  }
}
