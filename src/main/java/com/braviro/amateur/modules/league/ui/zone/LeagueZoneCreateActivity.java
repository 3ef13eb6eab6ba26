/*
 * Drives a screen that either creates a new league zone or edits an existing one, choosing the
 * mode from whether the passed league has a non-zero id. initView sets that mode and the name
 * limit, and initData then builds the view model and presenters from the league. Row clicks open
 * sub-editor screens seeded with parts of the view model, and their results come back as Otto
 * events that replace those parts. Area choice runs through the area presenter's load and picker
 * callbacks, and saving runs through the zone presenter's start, success or error, and complete
 * callbacks.
 */
package com.braviro.amateur.modules.league.ui.zone;

import android.content.DialogInterface;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueZoneCreateActivityBinding;
import com.braviro.amateur.events.league.LeagueBonusEvent;
import com.braviro.amateur.events.league.LeagueCreateApplyRuleEvent;
import com.braviro.amateur.events.league.LeagueManagerEvent;
import com.braviro.amateur.events.league.LeagueMatchUnitEvent;
import com.braviro.amateur.events.league.LeagueRuleSettingsEvent;
import com.braviro.amateur.events.league.LeagueTimeEvent;
import com.braviro.amateur.events.league.LeagueZoneCreateEvent;
import com.braviro.amateur.modules.league.bean.ManagerExtra;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.contract.zone.LeagueZoneCreateContract;
import com.braviro.amateur.modules.league.contract.zone.LeagueZoneCreatePresenter;
import com.braviro.amateur.modules.league.ui.create.LeagueCompetitionRuleSettingsActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateApplyRuleActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateBonusActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateTimeActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueManagerActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueMatchUnitActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.league.viewmodel.zone.LeagueZoneCreateViewModel;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

public class LeagueZoneCreateActivity extends BaseBDActivity<LeagueZoneCreateActivityBinding> implements AreaContract.View, LeagueZoneCreateContract.View {
    /**
     * Created in initData; loads the cached area list and shows the picker whose choice arrives in
     * showSelection.
     */
    @AutoDetach
    AreaPresenter areaPresenter;
    @AutoDetach
    LeagueZoneCreatePresenter zonePresenter;

    @Extra
    PBLeague pbLeague;

    /**
     * Holds the form state bound to the layout; it is built in initData and read by every click
     * and event handler.
     */
    private LeagueZoneCreateViewModel viewModel;

    /**
     * True when creating and false when editing; it picks the title, the success toast text and
     * the save mode.
     */
    private boolean isCreate;

    /**
     * Zone name limit in characters, read from resources; both the input filter and the save check
     * double it.
     */
    private int maxNameLength;

    @Override
    public int getLayoutId() {
        return R.layout.league_zone_create_activity;
    }

    @Override
    public void initView() {
        Ln.debug("call initView(): pbLeague = [%s]", pbLeague);
        // A null id counts as 0, so a league with no id or an id of 0 opens in create mode.
        isCreate = Values.intOrZero(pbLeague.leagueId) == 0;
        topBar.setTitle(isCreate ? R.string.title_league_zone_create_activity : R.string.title_league_zone_info_activity);

        maxNameLength = getResources().getInteger(R.integer.league_zone_name_max_length);
        // the name limit is counted in bytes, two per character
        Views.limitByteLengthOnChange(getBinding().dateView.getChildRight(), maxNameLength * 2);
        getBinding().dateView.getChildRight().setHint(String.format("请填写赛区名称（%s个字内）", maxNameLength));
    }

    /**
     * Each listed id is handled by one branch below; a manager row and the create button share the
     * final branches.
     */
    @OnSingleClick(name = {"R.id.dtv_city", "R.id.dtv_match_time", "R.id.dtv_join_rule", "R.id.dtv_rule_setting",
            "R.id.dtv_bonus", "R.id.dtv_match_unit", "R.id.dtv_zone_manager_first", "R.id.dtv_zone_manager_second",
            "R.id.dtv_zone_manager_third", "R.id.action_create"})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dtv_city) {
            areaPresenter.loadCachedArea();
        } else if (id == R.id.dtv_match_time) {
            LeagueCreateTimeActivityBuilder.create()
                    .setStartTime(viewModel.getTimeViewModel().getStart())
                    .setEndTime(viewModel.getTimeViewModel().getEnd())
                    .setDeadline(viewModel.getTimeViewModel().getDeadline())
                    .start(this);
        } else if (id == R.id.dtv_join_rule) {
            LeagueCreateApplyRuleActivityBuilder.newBuilder().setViewModel(viewModel.getApplyRuleViewModel()).start(this);
        } else if (id == R.id.dtv_rule_setting) {
            LeagueCompetitionRuleSettingsActivityBuilder.newBuilder().setViewModel(viewModel.getRuleSettingsViewModel()).start(this);
        } else if (id == R.id.dtv_bonus) {
            LeagueCreateBonusActivityBuilder.create().setViewModel(viewModel.getBonusViewModel()).start(this);
        } else if (id == R.id.dtv_match_unit) {
            LeagueMatchUnitActivityBuilder.create().setViewModel(viewModel.getMatchUnitViewModel()).start(this);
        } else if (id != R.id.dtv_zone_manager_first && id != R.id.dtv_zone_manager_second
                && id != R.id.dtv_zone_manager_third) {
            if (id == R.id.action_create) {
                createLeagueZone();
            }
        } else {
            // The clicked row's id travels as the request code, and onLeagueManagerEvent matches
            // it to slot 0, 1 or 2; the current manager ids go along with it.
            LeagueManagerActivityBuilder.create().setManagerExtra(new ManagerExtra(view.getId(), viewModel.getManagerIds())).start(this);
        }
    }

    @Override
    public void initData() {
        // isCreate is read here and set in initView, so initView must run before this method.
        areaPresenter = new AreaPresenter(this);
        if (isCreate) {
            // Only create mode takes the device location, and only when one is known; edit mode
            // keeps the league's saved location.
            PBLocation location = getAppComponent().locationManager().getLocation();
            if (location != null) {
                pbLeague = pbLeague.newBuilder().location(location).build();
            }
        }
        // Built from the possibly updated league, then bound so the layout reads from this
        // instance.
        viewModel = new LeagueZoneCreateViewModel(pbLeague, isCreate);
        getBinding().setViewModel(viewModel);
        zonePresenter = new LeagueZoneCreatePresenter(this);
    }

    @Override
    public void showLoading(boolean mayHaveCache) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", mayHaveCache);
        // The loading dialog is skipped when cached areas may answer at once.
        if (!mayHaveCache) {
            LoadingHelper.showLoading(this);
        }
    }

    @Override
    public void showAreaModel(AreaViewModel areaViewModel) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s]", areaViewModel.getProvinces().size());
        LoadingHelper.dismissLoading();
        // The picker opens on the foreground thread 100 ms after the loading dialog is dismissed.
        RxHelper.runInForeground(() -> this.areaPresenter.showPicker(this, areaViewModel), 100L);
    }

    @Override
    public void showError() {
        Ln.debug("call onLoadAreaViewModelFailure(): ");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showSelection(Province province, City city, County county) {
        Ln.debug("call onAreaChanged(): province = [%s], city = [%s], county = [%s]", province, city, county);
        // Stores the picked province, city and county in the view model so buildLeague can include
        // them.
        viewModel.setArea(province, city, county);
    }

    @Override
    public void showDialog(DialogInterface dialog) {
        // The picker dismissal is only logged.
        Ln.debug("call onAreaPickerDismiss(): dialog = [%s]", dialog);
    }

    @Override
    public void onSaveStart() {
        Ln.debug("call onCreateLeagueZoneStart():");
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onSaveSuccess(boolean isCreate) {
        Ln.debug("call onCreateLeagueZoneSuccess(): isCreate = [%s]", isCreate);
        // The posted event carries the presenter's flag, while the toast text follows this
        // activity's own isCreate field.
        EventHub.postEvent(new LeagueZoneCreateEvent(isCreate));
        ToastHelper.show(this.isCreate ? "创建成功" : "修改成功");
        // Closing the screen after success ends editing, so a save cannot be sent twice from it.
        finish();
    }

    @Override
    public void onSaveError(boolean isCreate) {
        // Failure only logs. The loading dialog shown at start is hidden in
        // onSaveComplete.
        Ln.debug("call onCreateLeagueZoneFailure(): isCreate = [%s]", isCreate);
    }

    @Override
    public void onSaveComplete() {
        Ln.debug("call onCreateLeagueZoneComplete():");
        LoadingHelper.dismissLoading();
    }

    @LoginFilter
    private void createLeagueZone() {
        // The name's display width is checked against the same doubled limit as the input filter;
        // with a limit of 10, a width of 21 is refused with a toast and nothing is saved.
        if (Strings.displayWidth(viewModel.getLeagueName().get()) > maxNameLength * 2) {
            ToastHelper.show(String.format("赛区名字不能超过%s个字", maxNameLength));
            return;
        }
        // The view model assembles the league from all its parts, and the mode decides whether the
        // presenter creates or updates it.
        zonePresenter.saveLeagueZone(viewModel.buildLeague(), isCreate);
    }

    @Subscribe
    public void onLeagueTimeEvent(LeagueTimeEvent event) {
        Ln.debug("onLeagueTimeEvent:%s", event);
        // Each handler below replaces one part of the view model with the one the sub-editor sent
        // back.
        viewModel.setTimeViewModel(event.getTimeViewModel());
    }

    @Subscribe
    public void onLeagueCreateApplyRuleEvent(LeagueCreateApplyRuleEvent event) {
        Ln.debug("onLeagueCreateApplyRuleEvent:%s", event);
        viewModel.setApplyRuleViewModel(event.getRuleViewModel());
    }

    @Subscribe
    public void onLeagueRuleSettingsEvent(LeagueRuleSettingsEvent event) {
        Ln.debug("onLeagueRuleSettingsEvent:%s", event);
        viewModel.setRuleSettingsViewModel(event.getSettingsViewModel());
    }

    @Subscribe
    public void onLeagueBonusEvent(LeagueBonusEvent event) {
        Ln.debug("onLeagueBonusEvent:%s", event);
        viewModel.setBonusViewModel(event.getBonusViewModel());
    }

    @Subscribe
    public void onLeagueMatchUnitEvent(LeagueMatchUnitEvent event) {
        Ln.debug("onLeagueMatchUnitEvent:%s", event);
        viewModel.setMatchUnitViewModel(event.getMatchUnitViewModel());
    }

    @Subscribe
    public void onLeagueManagerEvent(LeagueManagerEvent event) {
        // Stays false unless a setManager call accepts the user, so a request code that matches no
        // row also shows the toast.
        boolean added = false;
        Ln.debug("onLeagueManagerEvent:%s", event);
        // An event with no user changes nothing and shows no toast.
        if (event.getPbUser() != null) {
            // The request code is the view id sent from onClick, so each manager row fills its own
            // fixed slot.
            if (event.getRequestCode().equals(R.id.dtv_zone_manager_first)) {
                added = viewModel.setManager(0, event.getPbUser());
            } else if (event.getRequestCode().equals(R.id.dtv_zone_manager_second)) {
                added = viewModel.setManager(1, event.getPbUser());
            } else if (event.getRequestCode().equals(R.id.dtv_zone_manager_third)) {
                added = viewModel.setManager(2, event.getPbUser());
            }
            // setManager returns false when it refuses the manager. The toast reports this as
            // a duplicate.
            if (!added) {
                ToastHelper.show("已有相同管理者");
            }
        }
    }

    /**
     * Empty; clicks on this screen are handled in onClick.
     */
    @Override
    public void initViewEvent() {
    }

    @Override
    public void initListener() {
    }
}
