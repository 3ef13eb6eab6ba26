/*
 * Screen for editing an existing team. It binds a TeamCreateViewModel to the layout and lets the
 * user change the area, logo, uniform, description, checkbox options and join verification code,
 * then saves through TeamSavePresenter. initData creates the area picker, the save presenter and
 * the logo uploader, and fills in a missing area from the current location. Click handlers and
 * presenter callbacks then write each change into the view model. Saving, area loading and
 * uploading each show a LoadingDialog when they start and dismiss it on success or failure.
 */
package com.braviro.amateur.modules.team.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;

import java.util.Arrays;

import unnamed.ActivityResultHelper;
import unnamed.AreaContract;
import unnamed.AreaPicker;
import unnamed.ClickUtils;
import unnamed.DialogHelper;
import unnamed.EventBus;
import unnamed.LoadingDialog;
import unnamed.LocationUtils;
import unnamed.Logger;
import unnamed.MediaUploader;
import unnamed.ProtoUtils;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.TeamEditContract;
import unnamed.TeamEditHelper;
import unnamed.TeamEditInfoBinding;
import unnamed.TeamSavePresenter;
import unnamed.TeamUpdatedEvent;
import unnamed.TeamVerificationCodeEvent;
import unnamed.Toaster;
import unnamed.UploadContract;

/**
 * 车队修改信息
 */
public class TeamEditInfoActivity extends BaseBDActivity<TeamEditInfoBinding>
    implements AreaContract.AreaView, TeamEditContract.TeamSaveView, TeamEditContract.VerificationCodeView, UploadContract.UploadView {
    /**
     * Filled from the "viewModel" argument by the generated finder. It can still be null until
     * initData replaces it.
     */
    @Extra
    TeamCreateViewModel viewModel;
    /**
     * Created in initData and released by the generated detach.
     */
    @AutoDetach
    AreaPicker areaPicker; //区域选择
    @AutoDetach
    MediaUploader avatarUploader; //头像上传器
    @AutoDetach
    TeamSavePresenter teamSavePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.team_edit_info_activity;
    }

    @Override
    public void onClickTopBarLeft(View v) { //左上角点击事件
        // 点击返回，判断是否有表单信息填写
        if (getBinding().getViewModel().isModified()) {
            showSaveDialog();
        } else {
            topBar.handleLeftClick(v);
        }
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_edit_activity);
        getBinding().layoutEditOnly.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        // The button stays disabled until the dialog is cancelled or an update callback runs. This
        // stops a second request from starting.
        getBinding().btnUpdateCode.setOnClickListener((v) -> {
            v.setEnabled(false);
            showVerificationCodeDialog();
        });
        getBinding().cbFirst.setOnCheckedChangeListener((view, checked) -> viewModel.setFirstChecked(checked));

        getBinding().cbSecond.setOnCheckedChangeListener((view, checked) -> viewModel.setSecondChecked(checked));

        getBinding().cbThird.setOnCheckedChangeListener((view, checked) -> viewModel.setThirdChecked(checked));
    }

    @OnSingleClick(name = {"R.id.action_create", "R.id.dtv_city", "R.id.ll_logo", "R.id.action_cloth",
        "R.id.dtv_team_desc"})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.action_create:
                // An extra guard on top of the single-click listener before saving.
                if (ClickUtils.isFastClick()) { //防止连击
                    return;
                }
                saveTeam();
                break;
            case R.id.dtv_city:
                areaPicker.loadArea();
                break;
            case R.id.ll_logo:
                // pickTeamLogo is passed as a callback for choosing a recommended logo. Both that
                // route and a finished upload end in viewModel.setLogo.
                avatarUploader.showPicker(this, v, 0, R.string.team_recommend_logo, this::pickTeamLogo);
                break;
            case R.id.action_cloth:
                TeamEditHelper.startClothEdit(this, viewModel);
                break;
            case R.id.dtv_team_desc:
                // Passes the description currently shown. The edited text comes back through
                // onActivityResult with result code 10030.
                TeamEditHelper.startDescEdit(this, getBinding().dtvTeamDesc.getTextRight());
                break;
        }
    }

    /**
     * 车队logo选取
     */
    @SuppressLint("CheckResult")
    private void pickTeamLogo() {
        ActivityResultHelper.with(this)
            .startForResult(new Intent(this, TeamDefaultLogoActivity.class), 1001)
            .subscribe(result -> {
                // The result is used only when it is OK and its request code is 1001.
                if (!result.isOk() || result.getRequestCode() != 1001) {
                    return;
                }
                String logo = result.getData().getStringExtra("key_params_logo");
                if (StringUtils.isNotEmpty(logo)) {
                    viewModel.setLogo(logo);
                }
            });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the save dialog even when nothing was modified, unlike the top-bar
        // back in onClickTopBarLeft.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
        }
        return false;
    }

    /**
     * 领队更新验证码提示
     */
    private void showVerificationCodeDialog() {
        new DialogHelper.DialogBuilder(this).setMessage(R.string.team_update_verification_code_message)
            .setPositiveListener((dialog, which) -> {
                teamSavePresenter.updateVerificationCode(viewModel);
                dialog.dismiss();
            })
            .setNegativeListener((dialog, which) -> {
                dialog.dismiss();
                getBinding().btnUpdateCode.setEnabled(true);
            })
            .build()
            .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10030, which TeamEditDescActivity sets, is handled here.
        if (resultCode == 10030) {
            String contact = data.getStringExtra("edit_desc_result_contact");
            viewModel.setDescription(contact);
        }
    }

    @Override
    public void initData() {
        // All three helpers must exist before any click handler or presenter callback uses them.
        areaPicker = new AreaPicker(this);
        teamSavePresenter = new TeamSavePresenter(this, this);
        avatarUploader =
            new MediaUploader(getComponent().getUploadManager(), MediaType.TYPE_TEAM_AVATAR.getType(), R.layout.team_edit_activity, this);

        // With no injected model, editing starts from an empty one.
        if (viewModel == null) {
            viewModel = new TeamCreateViewModel();
        }

        //初始化区域信息
        if (viewModel.getAddress().get() == null) {
            PBLocation location = getComponent().locationManager().getLocation();
            if (location != null) {
                Address address = new Address();
                address.setId(String.valueOf(location.locationId));
                address.setName(LocationUtils.getLocationName(location));
                viewModel.getAddress().set(address);
                viewModel.refreshArea();
            }
        }

        // Bound after the address is filled, so the layout sees the model with its area already
        // set.
        getBinding().setViewModel(viewModel);

        // The five option views and four label views are bound in the order they are listed.
        TeamEditHelper.bindOptionViews(viewModel, Arrays.asList(getBinding().tvOptionFirst, getBinding().tvOptionSecond,
            getBinding().tvOptionThird, getBinding().tvOptionFourth, getBinding().tvOptionFifth));
        TeamEditHelper.bindLabelViews(viewModel, Arrays.asList(getBinding().tvLabelFirst, getBinding().tvLabelSecond,
            getBinding().tvLabelThird, getBinding().tvLabelFourth));

    }

    private void showSaveDialog() { //显示保存界面的弹框
        new DialogHelper.DialogBuilder(this).setMessage(R.string.title_team_create_activity_dialog_save_msg)
            .setNegativeButton(R.string.title_team_create_activity_dialog_dt_save, (dialog, which) -> {
                dialog.dismiss();
                finish();
            })
            .setPositiveButton(R.string.title_team_create_activity_dialog_save, (dialog, which) -> {
                dialog.dismiss();
                saveTeam();
            })
            .build()
            .show();
    }

    private void saveTeam() {
        // The save button's enabled state gates both the create action and the dialog's save
        // choice. While it is disabled, saving does nothing.
        if (!getBinding().btnSave.isEnabled()) {
            return;
        }
        teamSavePresenter.saveTeam(viewModel);
    }

    /**
     * 保存车队开始回调
     */
    @Override
    public void onSaveTeamStart() {
        LoadingDialog.show(this);
    }

    @Override
    public void onSaveTeamSuccess(PBTeam team) {
        // Other screens learn of the change through TeamUpdatedEvent before this screen finishes.
        EventBus.post(new TeamUpdatedEvent(team));
        LoadingDialog.dismiss();
        Toaster.show("修改成功");
        finish();
    }

    @Override
    public void onSaveTeamFailure() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onLoadAreaViewModelStart(boolean mayHaveCache) {
        Logger.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", mayHaveCache);
        // When the area data may come from cache, no loading dialog is shown.
        if (!mayHaveCache) {
            LoadingDialog.show(this);
        }
    }

    @Override
    public void onLoadAreaViewModelSuccess(AreaViewModel areaViewModel) {
        Logger.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s], viewModel.province:%s",
            areaViewModel.getProvinceList().size(),
            viewModel.getProvince());
        LoadingDialog.dismiss();
        // The picker opens 100 ms after the loading dialog is dismissed. If a province is already
        // chosen, the picker starts on the current province, city and county, and city or county
        // may be null.
        RxSchedulers.postDelayed(() -> {
            if (viewModel.getProvince() != null) {
                String province = viewModel.getProvince().getName();
                String city = viewModel.getCity() == null ? null : viewModel.getCity().getName();
                String county = viewModel.getCounty() == null ? null : viewModel.getCounty().getName();
                areaPicker.show(this, areaViewModel, province, city, county);
            } else {
                areaPicker.show(this, areaViewModel);
            }
        }, 100L);
    }

    @Override
    public void onLoadAreaViewModelFailure() {
        Logger.debug("call onLoadAreaViewModelFailure(): ");
        LoadingDialog.dismiss();
    }

    @Override
    public void onAreaSelected(Province p, City c, County co) {
        viewModel.setArea(p, c, co);
    }


    @Override
    public void onUploadStart() {
        LoadingDialog.show(this);
    }

    @Override
    public void onUploadSuccess(String path, int fileBytes, int size, int index) {
        LoadingDialog.dismiss();
        // The uploaded path replaces the logo, just as picking a recommended logo does.
        viewModel.setLogo(path);
    }

    @Override
    public void onUploadFailure(int resId) {
        LoadingDialog.dismiss();
        Toaster.show(R.string.hy_img_upload_team_icon_failed);
    }


    @Override
    public void onVerificationCodeUpdated(PBTeam pbTeam) {
        // Re-enables the button that was disabled when the update dialog opened.
        getBinding().btnUpdateCode.setEnabled(true);
        if (pbTeam != null) {
            // The unwrapped new code goes to the view model and to listeners of
            // TeamVerificationCodeEvent. A null team only re-enables the button.
            viewModel.setVerificationCode(ProtoUtils.unwrap(pbTeam.verificationCode));
            EventBus.post(new TeamVerificationCodeEvent(ProtoUtils.unwrap(pbTeam.verificationCode)));
        }
    }

    @Override
    public void onVerificationCodeUpdateFailed() {
        getBinding().btnUpdateCode.setEnabled(true);
        Toaster.show("更新入队验证码失败");
    }


    @Override
    public void onDialogDismiss(DialogInterface dialog) {
    }

    @Override
    public void afterInit() {
    }
}
