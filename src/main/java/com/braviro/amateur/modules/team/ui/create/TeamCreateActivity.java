/*
 * Runs the first step of team creation: it holds a TeamCreateViewModel, fills in its address from
 * the last known location when none is set, and lets the user pick a logo and an area. A logo
 * comes either from ImgUploadPresenter, whose upload callbacks toggle the loading overlay and
 * store the result as the logo, or from a default-logo screen started for a result. AreaPresenter
 * loads the area list, opens a picker and reports the chosen province, city and county, which are
 * written back to the view model. Submit hands the same view model to TeamPerfectInfoActivity and
 * closes this screen.
 */
package com.braviro.amateur.modules.team.ui.create;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamCreateActivityBinding;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.team.ui.logo.TeamDefaultLogoActivity;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class TeamCreateActivity extends BaseBDActivity<TeamCreateActivityBinding>
        implements AreaContract.View, ImgUploadContract.SingleImageView {

    /**
     * Created in initData. On submit it is passed to the next screen as an Intent extra.
     */
    private TeamCreateViewModel viewModel;

    @AutoDetach
    AreaPresenter areaPresenter;
    @AutoDetach
    ImgUploadPresenter imgUploadPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.team_create_activity;
    }

    @Override
    public void initView() {
         topBar.setTitle(R.string.title_team_create_activity);
    }

    @Override
    public void initListeners() {
        // The popup offers an extra "recommended logo" action that opens the default-logo picker.
        // Upload results come back through showSelectDone, showSingleImage and showUploadFailed.
        getBinding().descriptionView.setOnClickListener(item -> imgUploadPresenter.showPopupWithAction(getActivity(), item,
                0, R.string.team_recommend_logo, () -> pickDefaultLogo()));
        // The load's progress and result come back through the AreaContract.View callbacks further
        // down.
        getBinding().leftInput.setOnClickListener(v -> areaPresenter.loadCachedArea());
        getBinding().submitButton.setOnClickListener(v -> {
            TeamPerfectInfoActivityBuilder.newBuilder()
                    .setViewModel(viewModel)
                    .start(getActivity());
            // Finishing removes this screen from the back stack, so pressing back on the next
            // screen does not return here.
            finish();
        });
    }

    @Override
    public void initData() {
        viewModel = new TeamCreateViewModel();
        areaPresenter = new AreaPresenter(this);
        // The presenter is bound to the team-avatar media type and reports to this activity as its
        // SingleImageView.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(),
                MediaType.TYPE_TEAM_AVATAR.getType(),
                R.layout.team_edit_activity,
                this);

        if (viewModel.getAddress().get() == null) {
            // 初始化地址信息
            PBLocation locationInfo = getAppComponent().locationManager().getLocation();
            // If there is no known location, the address stays unset until the user picks an area.
            if (locationInfo != null) {
                Address address = new Address();
                // The id is the location's numeric id turned into a string, and the name is the
                // full area name built from the same location.
                address.setId(String.valueOf(locationInfo.locationId));
                address.setName(AreaUtils.getFullAreaName(locationInfo));
                viewModel.getAddress().set(address);
                viewModel.notifyAddressChanged();
            }
        }

        getBinding().setViewModel(viewModel);
    }

    @SuppressLint("CheckResult")
    private void pickDefaultLogo() {
        Intent intent = new Intent(this, TeamDefaultLogoActivity.class);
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
    public void showSelectDone() {
        // The overlay shown here is dismissed by showSingleImage on success or by
        // showUploadFailed.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String result, int updateFrom, int singType, int payloadData) {
        LoadingHelper.dismissLoading();
        viewModel.setLogo(result);
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_team_icon_failed);
    }

    @Override
    public void showLoading(boolean hasCache) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", hasCache);
        // The overlay appears only when hasCache is false, and showAreaModel or showError
        // dismisses it.
        if (!hasCache) {
            LoadingHelper.showLoading(this);
        }
    }

    @Override
    public void showAreaModel(AreaViewModel areaViewModel) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s], viewModel.province:%s",
                areaViewModel.getProvinces().size(), viewModel.getProvince());
        LoadingHelper.dismissLoading();
        // The overlay is dismissed first, then opening the picker is posted with a 100L delay.
        RxHelper.runInForeground(() -> {
            // If a province was chosen before, the picker opens at the current province, city and
            // county, where city or county may be null. Otherwise it opens at its default
            // position.
            if (viewModel.getProvince() != null) {
                String province = viewModel.getProvince().getName();
                String city = viewModel.getCity() == null ? null : viewModel.getCity().getName();
                String county = viewModel.getCounty() == null ? null : viewModel.getCounty().getName();
                areaPresenter.showPickerAt(this, areaViewModel, province, city, county);
            } else {
                areaPresenter.showPicker(this, areaViewModel);
            }
        }, 100L);
    }

    @Override
    public void showError() {
        Ln.debug("call onLoadAreaViewModelFailure(): ");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showSelection(Province selectedProvince, City selectedCity, County selectedCounty) {
        // All three picked levels replace the view model's area in a single call.
        viewModel.setArea(selectedProvince, selectedCity, selectedCounty);
    }

    @Override
    public void showDialog(DialogInterface dialog) { }

    @Override
    public void beforeInitView() { }
}
