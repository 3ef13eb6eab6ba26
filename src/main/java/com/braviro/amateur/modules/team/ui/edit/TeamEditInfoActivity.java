/*
 * Edits an existing team. A TeamCreateViewModel is bound to the layout, and the area, logo, cloth,
 * description, player count, industry and three switches all write into that model. Saving goes
 * from submit through LoginFilterAspect and AjcClosure1 to submitIfEnabled, which hands the model
 * to TeamCreatePresenter; onTeamCreated then posts a TeamSaveEvent and closes the screen. Area
 * picking runs through AreaPresenter's callbacks, and the description comes back as
 * TeamEditDescActivity's result. The presenters exist only after initData, so the click paths that
 * use them depend on it having run.
 */
package com.braviro.amateur.modules.team.ui.edit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamEditInfoActivityBinding;
import com.braviro.amateur.events.team.TeamCodeUpdateEvent;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.team.components.TeamUtils;
import com.braviro.amateur.modules.team.contract.create.TeamCreateContract;
import com.braviro.amateur.modules.team.contract.create.TeamCreatePresenter;
import com.braviro.amateur.modules.team.ui.logo.TeamDefaultLogoActivity;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the area, update, create and single-image view contracts so the three presenters can
 * call back into this activity.
 */
public class TeamEditInfoActivity extends BaseBDActivity<TeamEditInfoActivityBinding>
        implements AreaContract.View, TeamCreateContract.UpdateView, TeamCreateContract.View,
        ImgUploadContract.SingleImageView {
    /**
     * Static join point describing submit's execution. It is built once in the static initializer
     * and passed to every join point that submit makes.
     */
    private static JoinPoint.StaticPart submitStaticPart;
    @AutoDetach
    AreaPresenter areaPresenter;
    @AutoDetach
    ImgUploadPresenter imgUploadPresenter;
    @AutoDetach
    TeamCreatePresenter teamCreatePresenter;


    /**
     * Comes from the "viewModel" extra or is created in initData. The switch listeners, click
     * handlers and presenter callbacks all dereference it.
     */
    @Extra
    TeamCreateViewModel viewModel;

    static {
        // Runs once when the class is initialized, so submitStaticPart is set before any instance
        // can call submit.
        preClinit();
    }

    // Join point info for the woven submit() call
    private static void preClinit() {
        // The file name and the class tag the join point, and the signature names the void method
        // submit on this class.
        Factory factory = new Factory("TeamEditInfoActivity.java", TeamEditInfoActivity.class);
        submitStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submit", "com.braviro.amateur.modules.team.ui.edit.TeamEditInfoActivity", "", "", "",
                "void"), 222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_edit_info_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_edit_activity);
        getBinding().checkItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        // Disabling the button first blocks a second request while the dialog or the update is
        // pending. The dialog's negative button, onTeamUpdated and onUpdateFailed turn it back on.
        getBinding().updateCodeButton.setOnClickListener(v -> {
            v.setEnabled(false);
            showVerificationCodeDialog();
        });
        // Each switch writes one flag into the view model: switchButton2 sets match push,
        // switchButton sets activity push, and switchButton3 sets info secrecy.
        getBinding().switchButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setMatchPush(isChecked);
        });
        getBinding().switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setActivityPush(isChecked);
        });
        getBinding().switchButton3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setInfoSecret(isChecked);
        });
    }

    @Override
    public void initData() {
        areaPresenter = new AreaPresenter(this);
        teamCreatePresenter = new TeamCreatePresenter(this, this);
        // Uploads through the app component's qiniuManager with the team-avatar media type, and
        // reports back through showSingleImage or showUploadFailed.
        imgUploadPresenter = new ImgUploadPresenter(
                getAppComponent().qiniuManager(),
                MediaType.TYPE_TEAM_AVATAR.getType(),
                R.layout.team_edit_activity,
                this
        );
        // Without an injected model, editing starts from an empty TeamCreateViewModel.
        if (viewModel == null) {
            viewModel = new TeamCreateViewModel();
        }
        // An empty address is prefilled from the current location. The numeric locationId becomes
        // the string id, so 310100 becomes "310100", paired with the full area name; onAreaChanged
        // then lets the model react. With no location, the address stays empty.
        if (viewModel.getAddress().get() == null) {
            PBLocation location = getAppComponent().locationManager().getLocation();
            if (location != null) {
                Address address = new Address();
                address.setId(String.valueOf(location.locationId));
                address.setName(AreaUtils.getFullAreaName(location));
                viewModel.getAddress().set(address);
                viewModel.onAreaChanged();
            }
        }

        // Bound only once the model is final, so the layout and the category and industry helpers
        // all see the same object.
        getBinding().setViewModel(viewModel);
        TeamUtils.bindCategoryViews(viewModel, Arrays.asList(
                getBinding().playerCount3Text,
                getBinding().playerCount5Text,
                getBinding().playerCount7Text,
                getBinding().playerCount8Text,
                getBinding().playerCount11Text));

        TeamUtils.bindIndustryViews(viewModel, Arrays.asList(
                getBinding().industryGovText,
                getBinding().industryComText,
                getBinding().industryCollegeText,
                getBinding().industryOtherText));

    }

    @OnSingleClick(name = {"R.id.action_create", "R.id.dtv_city", "R.id.ll_logo", "R.id.action_cloth",
            "R.id.dtv_team_desc"})
    void onViewClicked(View view) {
        int id = view.getId();
        // Dispatches on view id. A click reaches a branch only if its id is among the ones the
        // Finder wired.
        if (id == R.id.action_create) {
            submit();
        } else if (id == R.id.dtv_city) {
            // Starts showLoading; then showAreaModel opens the picker, or showError clears the
            // loading indicator.
            areaPresenter.loadCachedArea();
        } else if (id == R.id.ll_logo) {
            // Opens the image popup, whose extra action, labelled with the recommended-logo text,
            // runs launchLogoPicker.
            imgUploadPresenter.showPopupWithAction(this, view, 0, R.string.team_recommend_logo, this::launchLogoPicker);
        } else if (id == R.id.action_cloth) {
            TeamUtils.showClothPicker(this, viewModel);
        } else if (id == R.id.dtv_team_desc) {
            // The current intro text seeds the editor, and its result comes back through
            // onActivityResult.
            TeamUtils.startEditDescription(this, getBinding().teamIntroView.getTextRight());
        }
    }


    @SuppressLint("CheckResult")
    private void launchLogoPicker() {
        Intent intent = new Intent(this, TeamDefaultLogoActivity.class);
        // Request code 1001 is both sent and checked. Only a non-blank logo from the result
        // replaces the model's logo.
        RxResults.fromActivity(this).startForResult(intent, 1001).subscribe(result -> {
            if (result.isResultOk() && result.getRequestCode() == 1001) {
                String logo = result.getData().getStringExtra("key_params_logo");
                if (Strings.allNotBlank(logo)) {
                    viewModel.setLogo(logo);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because super is not called, the back key only opens the save dialog. Unlike
        // onClickTopBarLeft, it does so even when nothing was modified.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
        }
        return false;
    }

    private void showVerificationCodeDialog() {
        // Confirming asks the presenter for a new verification code, whose result arrives in
        // onTeamUpdated or onUpdateFailed. Cancelling also re-enables the button.
        new ConfirmDialog.Builder(this)
                .setMessageRes(R.string.team_update_verification_code_message)
                .setPositiveListener((dialog, which) -> {
                    teamCreatePresenter.updateVerificationCode(viewModel);
                    dialog.dismiss();
                })
                .setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                    getBinding().updateCodeButton.setEnabled(true);
                })
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code matches the one set by TeamEditDescActivity, whose intent carries the
        // edited text; requestCode is not checked.
        if (resultCode == 10030) {
            this.viewModel.setTeamIntroduction(data.getStringExtra("edit_desc_result_contact"));
        }
    }

    @Override
    public void onClickTopBarLeft(View v) {
        // After initData, the binding's view model is the same object as the viewModel field, so
        // unmodified data closes the screen directly.
        if (getBinding().getViewModel().isModified()) {
            showSaveDialog();
        } else {
            topBar.handleLeftClick(v);
        }
    }

    private void showSaveDialog() {
        // Declining closes without saving. Saving calls submit, which does nothing if the login
        // filter stops it or the submit button is disabled, so the screen stays open.
        new ConfirmDialog.Builder(this)
                .setMessageRes(R.string.title_team_create_activity_dialog_save_msg)
                .setNegativeButtonRes(R.string.title_team_create_activity_dialog_dt_save, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButtonRes(R.string.title_team_create_activity_dialog_save, (dialog, which) -> {
                    dialog.dismiss();
                    submit();
                })
                .create()
                .show();
    }

    /**
     * Called from AjcClosure1 once the login filter lets submit proceed. Does
     * nothing while the submit button is disabled.
     */
    static final void submitIfEnabled(TeamEditInfoActivity activity, JoinPoint point) {
        if (!activity.getBinding().submitButton.isEnabled()) {
            return;
        }
        // The outcome comes back through onTeamCreated or onCreateFailed.
        activity.teamCreatePresenter.createTeam(activity.viewModel);
    }

    // Goes through LoginFilterAspect, which then runs submitIfEnabled
    @LoginFilter
    private void submit() {
        try {
            // The join point uses this activity as both this and target. The activity and the join
            // point become the closure's state, in the order that AjcClosure1.run reads them.
            JoinPoint point = Factory.makeJP(submitStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundLoginFilter(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or unchecked, is rethrown unchanged rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void showProgress() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showDialog(DialogInterface dialogInterface) {

    }

    @Override
    public void onTeamCreated(PBTeam team) {
        // The event carries the saved team to subscribers before the screen closes.
        EventHub.postEvent(new TeamSaveEvent(team));
        LoadingHelper.dismissLoading();
        ToastHelper.show("修改成功");
        finish();
    }

    @Override
    public void onCreateFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showLoading(boolean mayHaveCache) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]",
                mayHaveCache);
        // The loading indicator is shown only when no cached area list may be available.
        if (!mayHaveCache) {
            LoadingHelper.showLoading(this);
        }
    }

    @Override
    public void showAreaModel(AreaViewModel areaViewModel) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s], viewModel.province:%s",
                areaViewModel.getProvinces().size(), viewModel.getProvince());
        LoadingHelper.dismissLoading();
        // Opens the picker after 100 ms on the foreground thread. When a province is set, the
        // picker is positioned at the model's province, city and county names, with null for any
        // missing lower level.
        RxHelper.runInForeground(() -> {
            if (viewModel.getProvince() != null) {
                String province = viewModel.getProvince().getName();
                String city = viewModel.getCity() == null ? null : viewModel.getCity().getName();
                String county = viewModel.getCounty() == null ? null : viewModel.getCounty().getName();
                areaPresenter.showPickerAt(this, areaViewModel, province, city, county);
            } else {
                areaPresenter.showPicker(this, areaViewModel);
            }
        }, 100);
    }

    @Override
    public void showError() {
        Ln.debug("call onLoadAreaViewModelFailure(): ");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showSelection(Province province, City city, County county) {
        viewModel.setArea(province, city, county);
    }

    @Override
    public void showSelectDone() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String url, int width, int height, int size) {
        LoadingHelper.dismissLoading();
        // A finished upload replaces the logo with the returned URL; the image width, height and
        // size are not kept.
        viewModel.setLogo(url);
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_team_icon_failed);
    }

    @Override
    public void onTeamUpdated(PBTeam team) {
        // The button is re-enabled on every result. For a non-null team, its code, with null
        // turned into an empty string, is stored and broadcast in a TeamCodeUpdateEvent.
        getBinding().updateCodeButton.setEnabled(true);
        if (team != null) {
            viewModel.setVerificationCode(Values.stringOrEmpty(team.verificationCode));
            EventHub.postEvent(new TeamCodeUpdateEvent(Values.stringOrEmpty(team.verificationCode)));
        }
    }

    @Override
    public void onUpdateFailed() {
        getBinding().updateCodeButton.setEnabled(true);
        ToastHelper.show("更新入队验证码失败");
    }

    @Override
    public void beforeInitView() {

    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without declaring it. The method
     * never returns; its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries the activity and the join point in its state array, in that order, so that run can
     * call submitIfEnabled when it is invoked.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] paramArrayOfObject) {
            // The state array set at construction is used, and the argument array passed to run is
            // ignored.
            Object[] arrayOfObject = this.state;
            TeamEditInfoActivity.submitIfEnabled((TeamEditInfoActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
            return null;
        }
    }
}
