/*
 * Lets the user create a new fight, or edit an existing one, through a form whose rows open
 * pickers, a calendar screen, an area picker and a field list. Each selection writes into a
 * FightCreateViewModel, which initData binds to the layout. A picker row is marked selected while
 * its picker is open and unmarked on a pick or a dismiss. Calendar results come back as bus events
 * matched by request code, and a chosen field arrives as a FieldSelectEvent. Submitting passes
 * through the login filter aspect, then validates the fight and sends it to FightCreatePresenter
 * as a create or an update, depending on whether a fight extra was supplied; the presenter's
 * start, success and failure callbacks show and hide the loading dialog and close the screen on
 * success.
 */
package com.braviro.amateur.modules.fight.ui;

import android.content.DialogInterface;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.FightCreateActivityBinding;
import com.braviro.amateur.events.fight.FieldSelectEvent;
import com.braviro.amateur.events.fight.FightCreateEvent;
import com.braviro.amateur.events.fight.FightUpdateEvent;
import com.braviro.amateur.events.league.CalendarEvent;
import com.braviro.amateur.modules.calendar.CalendarActivityBuilder;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.fight.bean.ASProxySinglePicker;
import com.braviro.amateur.modules.fight.bean.ConcedePoints;
import com.braviro.amateur.modules.fight.bean.CostRules;
import com.braviro.amateur.modules.fight.bean.MatchDuration;
import com.braviro.amateur.modules.fight.bean.PlayerCount;
import com.braviro.amateur.modules.fight.contract.create.FightCreateContract;
import com.braviro.amateur.modules.fight.contract.create.FightCreatePresenter;
import com.braviro.amateur.modules.fight.viewmodel.create.FightCreateViewModel;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationLevel;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import java.util.Arrays;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Form screen that serves as the view for both the fight presenter and the area presenter, and as
 * the click listener for the form rows.
 */
public class FightCreateActivity extends BaseBDActivity<FightCreateActivityBinding> implements View.OnClickListener,
        FightCreateContract.View,
        AreaContract.View {

    /**
     * Static description of actionSubmit's execution, built once by the static initializer so that
     * each call can create a join point from it.
     */
    private static JoinPoint.StaticPart actionSubmitPart;

    /**
     * Fight passed in by the launcher. Null means create mode and anything else means edit mode;
     * initView, initPickers, initData and validateAndSubmit all branch on it.
     */
    @Extra
    PBFight fight;

    private AreaPresenter areaPresenter;
    private FightCreatePresenter presenter;

    /**
     * Holds the fight being edited: every picker, calendar, area and field selection writes into
     * it, and submission reads it back.
     */
    private FightCreateViewModel viewModel;

    private ASProxySinglePicker<MatchDuration> matchDurationPicker;
    private ASSinglePicker<Integer> orderStatusPicker;
    private ASProxySinglePicker<PlayerCount> playerCountPicker;
    private ASProxySinglePicker<ConcedePoints> concedePointsPicker;
    private ASProxySinglePicker<CostRules> costRulesPicker;

    static {
        // Must run before any actionSubmit call, because actionSubmit reads actionSubmitPart.
        initJoinPointParts();
    }

    // Describes the execution of actionSubmit for the login filter aspect
    private static void initJoinPointParts() {
        Factory factory = new Factory("FightCreateActivity.java", FightCreateActivity.class);
        actionSubmitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "actionSubmit", "com.braviro.amateur.modules.fight.ui.FightCreateActivity",
                        "", "", "", "void"), 251);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fight_create_activity;
    }

    @Override
    public void initView() {
        // Create mode starts from an empty fight, while edit mode wraps the supplied one. The view
        // model must exist before initPickers runs, because its create-mode branches write
        // defaults into it.
        if (fight == null) {
            topBar.setTitle(R.string.title_fight_create_activity);
            viewModel = new FightCreateViewModel(new PBFight.Builder().build());
        } else {
            topBar.setTitle(R.string.title_fight_edit_activity);
            viewModel = new FightCreateViewModel(fight);
        }

        presenter = new FightCreatePresenter(this);
        areaPresenter = new AreaPresenter(this);

        getBinding().rowContact.setTextRightEditable(true);

        initPickers();
    }

    /**
     * Each picker starts at a fixed index in both modes, but only in create mode is that default
     * copied into the view model, so an edited fight keeps its own values until the user picks
     * again. Every pick or dismiss clears the selected state that onClick set on the row.
     */
    private void initPickers() {
        matchDurationPicker = new ASProxySinglePicker<>(this);
        matchDurationPicker.setEntities(MatchDuration.getItems());
        matchDurationPicker.selectIndex(3);
        matchDurationPicker.setOnItemPickListener((index, item) -> {
            viewModel.setDuration(item.getValue());
            getBinding().rowDuration.getChildRight().setSelected(false);
        });

        matchDurationPicker.setOnDismissListener(dialog -> {
            getBinding().rowDuration.getChildRight().setSelected(false);
        });

        if (fight == null) {
            viewModel.setDuration(matchDurationPicker.getSelectedEntity().getValue());
        }

        // There are two states, 0 and 1; only 1 maps to the booked label and to haveOrderField
        // being true.
        orderStatusPicker = new ASSinglePicker<>(this, Arrays.asList(0, 1), item -> item == 1 ? "已订场" : "未订场");
        orderStatusPicker.selectIndex(0);
        orderStatusPicker.setOnItemPickListener((index, status) -> {
            viewModel.setHaveOrderField(status == 1);
            getBinding().rowOrderField.getChildRight().setSelected(false);
        });

        orderStatusPicker.setOnDismissListener(dialog -> {
            getBinding().rowOrderField.getChildRight().setSelected(false);
        });

        if (fight == null) {
            // Create mode defaults to not booked, which matches index 0 above.
            viewModel.setHaveOrderField(false);
        }

        playerCountPicker = new ASProxySinglePicker<>(this);
        playerCountPicker.setEntities(PlayerCount.getItems());
        playerCountPicker.selectIndex(4);
        playerCountPicker.setOnItemPickListener((index, item) -> {
            viewModel.setPlayerCount(item.getValue());
            getBinding().rowPlayerCount.getChildRight().setSelected(false);
        });

        playerCountPicker.setOnDismissListener(dialog -> {
            getBinding().rowPlayerCount.getChildRight().setSelected(false);
        });

        if (fight == null) {
            viewModel.setPlayerCount(playerCountPicker.getSelectedEntity().getValue());
        }

        concedePointsPicker = new ASProxySinglePicker<>(this);
        concedePointsPicker.setEntities(ConcedePoints.getItems());
        concedePointsPicker.selectIndex(0);
        concedePointsPicker.setOnItemPickListener((index, item) -> {
            viewModel.setRangQiu(item.getValue());
            getBinding().rowConcedePoints.getChildRight().setSelected(false);
        });

        concedePointsPicker.setOnDismissListener(dialog -> {
            getBinding().rowConcedePoints.getChildRight().setSelected(false);
        });

        if (fight == null) {
            viewModel.setRangQiu(concedePointsPicker.getSelectedEntity().getValue());
        }

        costRulesPicker = new ASProxySinglePicker<>(this);
        costRulesPicker.setEntities(CostRules.getItems());
        costRulesPicker.selectIndex(1);
        costRulesPicker.setOnItemPickListener((index, item) -> {
            viewModel.setPaidBy(item.getValue());
            getBinding().rowCostRules.getChildRight().setSelected(false);
        });

        costRulesPicker.setOnDismissListener(dialog -> {
            getBinding().rowCostRules.getChildRight().setSelected(false);
        });

        if (fight == null) {
            viewModel.setPaidBy(costRulesPicker.getSelectedEntity().getValue());
        }
    }

    @Override
    public void initListener() {
        getBinding().rowMatchDate.getChildRight().setOnClickListener(this);
        getBinding().rowDuration.getChildRight().setOnClickListener(this);
        getBinding().rowDeadline.getChildRight().setOnClickListener(this);
        getBinding().rowArea.getChildRight().setOnClickListener(this);
        getBinding().rowOrderField.getChildRight().setOnClickListener(this);
        getBinding().rowField.getChildRight().setOnClickListener(this);
        getBinding().rowPlayerCount.getChildRight().setOnClickListener(this);
        getBinding().rowConcedePoints.getChildRight().setOnClickListener(this);
        getBinding().rowCostRules.getChildRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().rowMatchDate.getChildRight()) {
            // Opens the calendar at the current match date; request code 101 routes the result
            // back to onCalendarEvent as the match date.
            int[] date = CalendarUtil.toDateArray(viewModel.getMatchDateText());
            CalendarActivityBuilder.create().
                    setReqCode(101).
                    setStartDate(date).
                    setTimeVisible(true).
                    start(this);
        } else if (v == getBinding().rowDuration.getChildRight()) {
            // Marks the row selected while its picker is open; the picker's pick and dismiss
            // listeners unmark it.
            v.setSelected(true);
            matchDurationPicker.show();
        } else if (v == getBinding().rowDeadline.getChildRight()) {
            int[] date = CalendarUtil.toDateArray(viewModel.getDeadlineText());
            // With no match date set, the deadline calendar opens without an upper bound.
            if (Values.longOrZero(viewModel.getFight().matchDate) == 0) {
                CalendarActivityBuilder.create().
                        setReqCode(102).
                        setStartDate(date).
                        setTimeVisible(true).
                        start(this);
                return;
            }

            // The upper bound is the match date plus one month plus one day, so a match on day 10
            // of month m gives day 11 of month m+1. The month entry is Calendar.MONTH as returned,
            // which is zero-based.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Values.longOrZero(viewModel.getFight().matchDate));
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DATE, 1);

            int[] endDate = {
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
            };

            CalendarActivityBuilder.create().
                    setReqCode(102).
                    setStartDate(date).
                    setDeadLine(endDate).
                    setTimeVisible(true).
                    start(this);
        } else if (v == getBinding().rowOrderField.getChildRight()) {
            v.setSelected(true);
            orderStatusPicker.show();
        } else if (v == getBinding().rowField.getChildRight()) {
            // Choosing a field needs a location with a non-zero id and a non-blank area label;
            // otherwise a toast asks for the city first and nothing opens.
            if (viewModel.getFight().location == null || Values.intOrZero(viewModel.getFight().location.locationId) == 0) {
                ToastHelper.show("请先选择所在城市");
                return;
            }

            if (Strings.anyBlank(getBinding().rowArea.getTextRight())) {
                ToastHelper.show("请先选择所在城市");
                return;
            }

            // The field list is opened for the fight's current location.
            FieldListActivityBuilder.newBuilder()
                    .setLocation(viewModel.getFight().location)
                    .start(this);
        } else if (v == getBinding().rowArea.getChildRight()) {
            // The area picker does not open here; it opens later from showAreaModel, once the
            // cached areas have loaded.
            v.setSelected(true);
            areaPresenter.loadCachedArea();
        } else if (v == getBinding().rowPlayerCount.getChildRight()) {
            v.setSelected(true);
            playerCountPicker.show();
        } else if (v == getBinding().rowConcedePoints.getChildRight()) {
            v.setSelected(true);
            concedePointsPicker.show();
        } else if (v == getBinding().rowCostRules.getChildRight()) {
            v.setSelected(true);
            costRulesPicker.show();
        }
    }

    @OnSingleClick(name = "R.id.btn_submit")
    void onSubmitClick(View btn) {
        // Only a view with the submit button's id leads to submission.
        if (btn.getId() == R.id.btn_submit) {
            actionSubmit();
        }
    }

    @Override
    public void initData() {
        // In create mode the current location, when known, pre-fills the fight; binding happens
        // afterwards so that the layout shows it.
        if (fight == null) {
            PBLocation location = getAppComponent().locationManager().getLocation();
            if (location != null) {
                viewModel.setLocation(location);
            }
        }

        getBinding().setViewModel(viewModel);
    }

    /**
     * Called from the login aspect's closure. The checks run in order (match time, deadline,
     * location, field when a pitch is booked, player count, remark width), and the first failure
     * shows a toast and returns without submitting.
     */
    static final void validateAndSubmit(FightCreateActivity activity, JoinPoint point) {
        if (Values.longOrZero(activity.viewModel.getFight().matchDate) == 0) {
            ToastHelper.show("请选择约战时间");
            return;
        }

        if (Values.longOrZero(activity.viewModel.getFight().deadline) == 0) {
            ToastHelper.show("请选择报名截止时间");
            return;
        }

        if (activity.viewModel.getFight().location == null
                || Values.intOrZero(activity.viewModel.getFight().location.locationId) == 0) {
            ToastHelper.show("请选择约战地点");
            return;
        }

        // A field is required only when the fight claims a booked pitch.
        if (Values.booleanOrFalse(activity.viewModel.getFight().haveOrderField)) {
            if (activity.viewModel.getFight().field == null
                    || Strings.anyBlank(activity.viewModel.getFight().field.name)) {
                ToastHelper.show("请选择城市球场");
                return;
            }
        }

        // Player count must be positive; zero or an unset value fails.
        if (Values.intOrZero(activity.viewModel.getFight().playerCount) <= 0) {
            ToastHelper.show("请选择上场人数");
            return;
        }

        // The limit is checked against Strings.displayWidth of the remark, 1000, not against its
        // length.
        String remark = activity.viewModel.getRemarkField().get();
        if (Strings.displayWidth(remark) > 1000) {
            ToastHelper.show("事项备注不能超过500个字");
            return;
        }

        activity.viewModel.setRemark(remark);
        // Contact info is overwritten only when the row holds non-blank text, so clearing the row
        // keeps any earlier value.
        if (Strings.allNotBlank(activity.getBinding().rowContact.getTextRight())) {
            activity.viewModel.setContactInfo(activity.getBinding().rowContact.getTextRight());
        }

        Ln.debug("call actionSubmit(): mViewModel.getFight() = [%s]", activity.viewModel.getFight());

        // The fight extra, not the view model, decides between create and update.
        if (activity.fight == null) {
            activity.presenter.createFight(activity.viewModel.getFight());
        } else {
            activity.presenter.updateFight(activity.viewModel.getFight());
        }
    }

    // The checks run only once the login filter aspect lets the call through
    @LoginFilter
    private void actionSubmit() {
        try {
            // Builds a join point for this call and hands the aspect's around advice a closure
            // that carries this activity and the join point; validateAndSubmit runs only if the
            // advice proceeds through that closure.
            JoinPoint point = Factory.makeJP(actionSubmitPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, point};
            // The args order (activity, then join point) must match the state indices read in
            // AjcClosure1.run.
            aspect.aroundLoginFilter(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from team creation runs the check again. The
        // dialog cannot be cancelled, which leaves only creating a team or leaving this screen.
        if (!getAppComponent().userManager().hasCreatedTeam()) {
            new ConfirmDialog.Builder(this)
                    .setMessage("需创建球队才能发起约战")
                    .setCancelable(false)
                    .setPositiveButton("创建", (dialog, which) -> {
                        dialog.dismiss();
                        IntentUtils.startActivity(this, TeamCreateActivity.class);
                    })
                    .setNegativeButton("忽略", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .create().show();
        }
    }

    @Override
    public void onAddFightStart() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onAddFightSuccess(Message response) {
        Ln.debug("call onAddFightSuccess(): response = [%s]", response);
        // Listeners get a creation event before the screen closes; the response itself is only
        // logged.
        EventHub.postEvent(new FightCreateEvent());
        LoadingDialog.dismissCurrent();
        ToastHelper.show("发起约战成功");
        finish();
    }

    @Override
    public void onAddFightFailure() {
        Ln.debug("call onAddFightFailure():");
        // A failure only hides the loading dialog, leaving the form open for another try.
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void onUpdateFightStart() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onUpdateFightSuccess() {
        Ln.debug("call onUpdateFightSuccess():");
        // The update event carries the view model's fight, which includes the edits just sent.
        EventHub.postEvent(new FightUpdateEvent(viewModel.getFight()));
        LoadingDialog.dismissCurrent();
        ToastHelper.show("修改约战成功");
        finish();
    }

    @Override
    public void onUpdateFightFailure() {
        Ln.debug("call onUpdateFightFailure():");
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showLoading(boolean mayHaveCache) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", mayHaveCache);
        // A loading indicator appears only when no cached areas may be available.
        if (!mayHaveCache) {
            LoadingHelper.showLoading(this);
        }
    }

    @Override
    public void showAreaModel(AreaViewModel areaViewModel) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s]", areaViewModel.getProvinces().size());
        LoadingHelper.dismissLoading();
        // The picker is shown on the foreground after a 100 ms delay.
        RxHelper.runInForeground(() -> areaPresenter.showPicker(this, areaViewModel), 100L);
    }

    @Override
    public void showError() {
        Ln.debug("call onLoadAreaViewModelFailure(): ");
        LoadingHelper.dismissLoading();
        // Clears the selected state that onClick set on the area row, since no picker will open.
        getBinding().rowArea.getChildRight().setSelected(false);
    }

    @Override
    public void showSelection(Province province, City city, County county) {
        // Builds the location at the deepest level given, because each non-null level overwrites
        // locationId and level. For example, a province and a city with no county give level CITY
        // and the city's id as locationId, while the province fields stay set. province must not
        // be null.
        PBLocation.Builder locationBuilder = new PBLocation.Builder();
        locationBuilder.locationId(Numbers.parseInt(province.getAreaId()));
        locationBuilder.level(PBLocationLevel.PROVINCE);
        locationBuilder.provinceId(Numbers.parseInt(province.getAreaId()));
        locationBuilder.provinceName(province.getAreaName());

        if (city != null) {
            locationBuilder.locationId(Numbers.parseInt(city.getAreaId()));
            locationBuilder.level(PBLocationLevel.CITY);
            locationBuilder.cityId(Numbers.parseInt(city.getAreaId()));
            locationBuilder.cityName(city.getAreaName());
        }

        if (county != null) {
            locationBuilder.locationId(Numbers.parseInt(county.getAreaId()));
            locationBuilder.level(PBLocationLevel.DISTRICT);
            locationBuilder.districtId(Numbers.parseInt(county.getAreaId()));
            locationBuilder.districtName(county.getAreaName());
        }

        viewModel.setLocation(locationBuilder.build());
        Ln.debug("call setOnItemPickListener():mAreaPicker");
        getBinding().rowArea.getChildRight().setSelected(false);
    }

    @Override
    public void showDialog(DialogInterface dialog) {
        // Clears the area row's selected state, as showSelection and showError also do.
        getBinding().rowArea.getChildRight().setSelected(false);
    }

    @Subscribe
    public void onCalendarEvent(CalendarEvent event) {
        Ln.debug("onCalendarEvent:%s", event);
        // Request code 101 is the match-date calendar and 102 the deadline calendar, as set in
        // onClick.
        if (event.getRequestCode() == 101) {
            viewModel.setMatchDate(event.getTimeMillis());

            // A missing deadline defaults to one day (86,400,000 ms) before the match: a match at
            // 172,800,000 ms gets a deadline of 86,400,000 ms. A deadline that is already set is
            // left alone.
            if (Values.longOrZero(viewModel.getFight().deadline) == 0 && Values.longOrZero(viewModel.getFight().matchDate) > 0) {
                // 默认截止时间为开始时间前一天
                viewModel.setDeadline(viewModel.getFight().matchDate - 1000 * 60 * 60 * 24);
            }
        } else if (event.getRequestCode() == 102) {
            viewModel.setDeadline(event.getTimeMillis());
        }
    }

    @Subscribe
    public void onFieldSelectEvent(FieldSelectEvent event) {
        Ln.debug("onFieldSelectEvent:%s", event);
        // The field carried by the event replaces the fight's field.
        viewModel.setField(event.getPbField());
    }

    @Override
    public void beforeInitView() {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Closure handed to the login aspect. Its state array holds the activity followed by the join
     * point, in the order that actionSubmit packs them.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            FightCreateActivity.validateAndSubmit((FightCreateActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
