/*
 * Collects the parts of a new league in a LeagueCreateViewModel and submits it: name, logo, area,
 * time, join rule, rule settings, bonus, match unit and two managers. Most rows open a separate
 * editing screen seeded with the current section of the view model. That screen posts an event on
 * EventHub, and the matching @Subscribe handler here writes the result back into the view model.
 * The area and logo rows instead go through AreaPresenter and ImgUploadPresenter, whose callbacks
 * arrive through the View interfaces this class implements. Create hands viewModel.buildLeague()
 * to LeagueCreatePresenter, whose start, success and failure callbacks drive the loading overlay.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.content.DialogInterface;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateActivityBinding;
import com.braviro.amateur.events.league.LeagueBonusEvent;
import com.braviro.amateur.events.league.LeagueCreateApplyRuleEvent;
import com.braviro.amateur.events.league.LeagueCreateEvent;
import com.braviro.amateur.events.league.LeagueManagerEvent;
import com.braviro.amateur.events.league.LeagueMatchUnitEvent;
import com.braviro.amateur.events.league.LeagueNameEvent;
import com.braviro.amateur.events.league.LeagueRuleSettingsEvent;
import com.braviro.amateur.events.league.LeagueTimeEvent;
import com.braviro.amateur.modules.league.bean.ManagerExtra;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.contract.create.LeagueCreateContract;
import com.braviro.amateur.modules.league.contract.create.LeagueCreatePresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

public class LeagueCreateActivity extends BaseBDActivity<LeagueCreateActivityBinding> implements AreaContract.View, LeagueCreateContract.View, ImgUploadContract.SingleImageView {

    /**
     * Marked for release on teardown; the finder's detach calls detach on each of these that is
     * not null.
     */
    @AutoDetach AreaPresenter areaPresenter;
    @AutoDetach ImgUploadPresenter imgUploadPresenter;
    @AutoDetach LeagueCreatePresenter leagueCreatePresenter;

    /**
     * Created in initData and shared by all handlers; every sub-screen result ends up here, and
     * the bound layout renders from it.
     */
    private LeagueCreateViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_create_activity);
    }

    @Override
    public void initListener() {
        // Checking rb_part_league_exist sets the root zone flag to true; any other checked id in
        // the group sets it to false.
        getBinding().leagueRadioGroup.setOnCheckedChangeListener((group, checkedId)
                -> viewModel.setRootZone(checkedId == R.id.rb_part_league_exist));
    }

    @OnSingleClick(name = {"R.id.action_match_name",
            "R.id.ll_match_logo",
            "R.id.dtv_city",
            "R.id.dtv_match_time",
            "R.id.dtv_join_rule",
            "R.id.dtv_rule_setting",
            "R.id.dtv_bonus",
            "R.id.action_create",
            "R.id.dtv_match_unit",
            "R.id.dtv_league_manager_first",
            "R.id.dtv_league_manager_second"
    })
    void onSingleClick(View v) {
        // Dispatches on view id because one listener is attached to every view named in the
        // annotation; an id with no branch does nothing.
        int id = v.getId();
        if (id == R.id.ll_match_logo) {
            imgUploadPresenter.showPopup(this, v, 0);
        } else if (id == R.id.action_match_name) {
            // Sub-screens are seeded with the current values so editing starts from the last
            // choice; their results come back as events, not activity results.
            LeagueCreateNameActivityBuilder.create()
                    .setFullName(viewModel.getName().getFullName())
                    .setShortName(viewModel.getName().getShortName())
                    .start(this);
        } else if (id == R.id.dtv_city) {
            // Only starts loading area data; the picker itself opens later from showAreaModel once
            // the data arrives.
            areaPresenter.loadCachedArea();
        } else if (id == R.id.dtv_match_time) {
            LeagueCreateTimeActivityBuilder.create()
                    .setStartTime(viewModel.getTime().getStart())
                    .setEndTime(viewModel.getTime().getEnd())
                    .setDeadline(viewModel.getTime().getDeadline())
                    .start(this);
        } else if (id == R.id.dtv_join_rule) {
            LeagueCreateApplyRuleActivityBuilder.newBuilder()
                    .setViewModel(viewModel.getApplyRule())
                    .start(this);
        } else if (id == R.id.dtv_rule_setting) {
            LeagueCompetitionRuleSettingsActivityBuilder.newBuilder()
                    .setViewModel(viewModel.getRuleSettings())
                    .start(this);
        } else if (id == R.id.dtv_bonus) {
            LeagueCreateBonusActivityBuilder.create()
                    .setViewModel(viewModel.getBonus())
                    .start(this);
        } else if (id == R.id.dtv_match_unit) {
            LeagueMatchUnitActivityBuilder.create()
                    .setViewModel(viewModel.getMatchUnit())
                    .start(this);
        } else if (id == R.id.action_create) {
            // buildLeague runs at tap time, so the request reflects whatever the sub-screen events
            // last wrote into the view model.
            leagueCreatePresenter.createLeague(viewModel.buildLeague());
        } else if (id == R.id.dtv_league_manager_first || id == R.id.dtv_league_manager_second) {
            // Both manager rows share one screen. The clicked view id travels in ManagerExtra as
            // the request code, together with the ids of the managers already chosen.
            // LeagueManagerEvent carries that code back so the handler can update the matching
            // row.
            LeagueManagerActivityBuilder.create()
                    .setManagerExtra(new ManagerExtra(v.getId(), viewModel.getManagerUserIds()))
                    .start(this);
        }

    }

    @Override
    public void afterInit() {
        // No-op
    }

    @Override
    public void initData() {
        // The presenters are created here, so the fields stay null until initData has run.
        areaPresenter = new AreaPresenter(this);
        viewModel = new LeagueCreateViewModel();
        // With a known location, the area is seeded with that location's id and full area name;
        // with none, the address keeps whatever the new view model started with.
        PBLocation location = getAppComponent().locationManager().getLocation();
        if (location != null) {
            Address address = new Address();
            address.setId(String.valueOf(location.locationId));
            address.setName(AreaUtils.getFullAreaName(location));
            viewModel.getAddress().set(address);
            viewModel.onAreaChanged();
        }
        // The view model is bound only after the area is seeded, so the first render already shows
        // the location.
        getBinding().setViewModel(viewModel);
        // Logo uploads use the league avatar media type, with this activity as the view that
        // receives the upload callbacks.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(),
                MediaType.TYPE_LEAGUE_AVATAR.getType(), R.layout.league_create_activity, this);

        leagueCreatePresenter = new LeagueCreatePresenter(this);

    }

    @Override
    public void showLoading(boolean isMayHasCached) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", isMayHasCached);
        if (!isMayHasCached) {
            LoadingHelper.showLoading(this);
        }
    }

    @Override
    public void showAreaModel(AreaViewModel model) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s]", model.getProvinces().size());
        LoadingHelper.dismissLoading();
        // The picker is opened through RxHelper.runInForeground with a 100L delay rather than
        // directly inside this callback.
        RxHelper.runInForeground(() -> this.areaPresenter.showPicker(this, model), 100L);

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
    public void showSingleImage(String imgUrl, int width, int height, int requestCode) {
        LoadingHelper.dismissLoading();
        viewModel.setLogo(imgUrl);
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_avatar_failed);
    }

    @Override
    public void showDialog(DialogInterface dialog) {
        // no-op
    }

    @Override
    public void onCreateStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onCreateSuccess() {
        EventHub.postEvent(new LeagueCreateEvent());
        ToastHelper.show("提交成功，我们将尽快与您联系");
        finish();
    }

    @Override
    public void onCreateFailed() {
        LoadingHelper.dismissLoading();
    }

    @Subscribe
    public void onLeagueNameEvent(LeagueNameEvent event) {
        Ln.debug("onLeagueNameEvent:%s", event);
        viewModel.setName(event.getNameViewModel());
    }

    @Subscribe
    public void onLeagueTimeEvent(LeagueTimeEvent event) {
        Ln.debug("onLeagueTimeEvent:%s", event);
        viewModel.setTime(event.getTimeViewModel());
    }

    @Subscribe
    public void onLeagueCreateApplyRuleEvent(LeagueCreateApplyRuleEvent event) {
        Ln.debug("onLeagueCreateApplyRuleEvent:%s", event);
        viewModel.setApplyRule(event.getRuleViewModel());
    }

    @Subscribe
    public void onLeagueRuleSettingsEvent(LeagueRuleSettingsEvent event) {
        Ln.debug("onLeagueRuleSettingsEvent:%s", event);
        viewModel.setRuleSettings(event.getSettingsViewModel());
    }

    @Subscribe
    public void onLeagueBonusEvent(LeagueBonusEvent event) {
        Ln.debug("onLeagueBonusEvent:%s", event);
        viewModel.setBonus(event.getBonusViewModel());
    }

    @Subscribe
    public void onLeagueMatchUnitEvent(LeagueMatchUnitEvent event) {
        Ln.debug("onLeagueMatchUnitEvent:%s", event);
        viewModel.setMatchUnit(event.getMatchUnitViewModel());
    }

    @Subscribe
    public void onLeagueManagerEvent(LeagueManagerEvent event) {
        Ln.debug("onLeagueManagerEvent:%s", event);
        // Nothing happens when no user came back. The first manager row's code puts the name into
        // priceView and the second's into feeView, and the user is stored under the request code
        // in both cases.
        if (event.getPbUser() != null) {
            if (event.getRequestCode().equals(R.id.dtv_league_manager_first)) {
                getBinding().priceView.setTextRight(ASUtils.getDisplayName(event.getPbUser()));
            } else if (event.getRequestCode().equals(R.id.dtv_league_manager_second)) {
                getBinding().feeView.setTextRight(ASUtils.getDisplayName(event.getPbUser()));
            }
            viewModel.putManager(event.getRequestCode(), event.getPbUser());
        }
    }
}
