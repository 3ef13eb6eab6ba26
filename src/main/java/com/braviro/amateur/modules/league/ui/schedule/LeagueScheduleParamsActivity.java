/*
 * Lets a user set the parameters for automatically generating a league schedule, then submits
 * them. One paramsViewModel is shared by every picker, the data binding and the result. The match
 * days come back from a child screen started with request code 0, the interval comes from a
 * single-item picker, and three time slots come from time pickers built on first use. The
 * presenter reports start, failure or the generated schedule list. On success the list is stored
 * in the view model, returned as the "key_params_viewmodel" result and announced with a
 * LeagueScheduleParamsUpdateEvent, and the screen finishes.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueScheduleParamsActivityBinding;
import com.braviro.amateur.events.league.LeagueScheduleParamsUpdateEvent;
import com.braviro.amateur.modules.league.bean.MatchInterval;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleContract;
import com.braviro.amateur.modules.league.contract.schedule.LeagueSchedulePresenter;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.amateur.view.picker.ASTimePicker;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class LeagueScheduleParamsActivity extends BaseBDActivity<LeagueScheduleParamsActivityBinding>
        implements TextView.OnEditorActionListener, LeagueScheduleContract.AutoMakeView {

    /**
     * Detached by the generated Finder, which calls detach() only when this field is non-null.
     */
    @AutoDetach
    LeagueSchedulePresenter presenter;
    /**
     * Passed to the presenter on submit and read in initView to build a default view model, so it
     * must be present whenever paramsViewModel is not.
     */
    @Extra
    League                  league;
    /**
     * Set by the Finder from the "paramsViewModel" extra. If it is absent, initView builds one
     * from the league.
     */
    @Extra
    LeagueScheduleParamsViewModel paramsViewModel;
    private ASSinglePicker<MatchInterval>   intervalPicker;
    /**
     * The three time pickers are created on the first tap and then reused, so their initial
     * selection is taken from the view model only when each is first opened.
     */
    private ASTimePicker                    time1Picker;
    private ASTimePicker                    time2Picker;
    private ASTimePicker                    time3Picker;

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_params_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.league_auto_plan);
        // Falls back to a view model seeded from the league when none was passed in. The picker
        // setup, the bindings and submitting all assume paramsViewModel is non-null after this
        // point.
        if (null == paramsViewModel) {
            paramsViewModel = new LeagueScheduleParamsViewModel(league.getLeague());
        }
        // Must run after the fallback above, because the picker setup reads the stored match
        // interval from paramsViewModel.
        setupIntervalPicker();
    }

    private void setupIntervalPicker() {
        // 比赛间隔
        intervalPicker = new ASSinglePicker<>(this, MatchInterval.getIntervals(),
                item -> item.getLabel());

        // Preselects the interval whose value equals the stored one and stops at the first match;
        // if none matches, no selection is set here.
        for (MatchInterval matchInterval : MatchInterval.getIntervals()) {
            if (Numbers.isEqual(matchInterval.getValue(), paramsViewModel.getMatchInterval())) {
                intervalPicker.setSelectedItem(matchInterval);
                break;
            }
        }

        // Writing the chosen value back keeps the view model, and so the submitted parameters, in
        // step with the picker. Both selecting and submitting also clear the selected state of the
        // subtitle's right child.
        intervalPicker.setOnItemSelectedListener((index, item) -> {
            paramsViewModel.setMatchInterval(item.getValue());
            getBinding().subtitleText.getChildRight().setSelected(false);
        });

        intervalPicker.setOnSubmitListener(() -> getBinding().subtitleText.getChildRight()
                .setSelected(false));
    }

    @Override
    public void initListener() {
        getBinding().titleText.setOnClickListener(v -> {
            // Opens the days screen with the current days under request code 0; the edited days
            // come back through onActivityResult.
            IntentUtils.startIntentForResult(LeagueScheduleParamsActivity.this,
                    LeagueScheduleDaysActivityBuilder.create()
                            .setViewModel(paramsViewModel.getDays())
                            .createIntent(LeagueScheduleParamsActivity.this), 0);
        });

        getBinding().subtitleText.setOnClickListener(v -> {
            v.setSelected(true);
            intervalPicker.show();
        });

        getBinding().submitButton.setOnClickListener(v -> submitParams());
        getBinding().firstInput.setOnClickListener(v -> showStartTimePicker());
        getBinding().secondInput.setOnClickListener(v -> showMidTimePicker());
        getBinding().thirdInput.setOnClickListener(v -> showEndTimePicker());
    }

    @Override
    public void initData() {
        // The presenter exists only from this point on, which is why the Finder guards detach and
        // why submitting relies on initData having run.
        this.presenter = new LeagueSchedulePresenter(this);
        getBinding().setViewModel(paramsViewModel);
    }

    private void showStartTimePicker() {
        if (null == time1Picker) {
            // Picker callbacks write into the view model's time1 value; cancelling clears that
            // slot instead of keeping the old time.
            time1Picker = new ASTimePicker(this, (page, segItem, unitItem, hour, minute, number)
                    -> paramsViewModel.onTimeChanged(paramsViewModel.getTime1(), hour, minute));
            time1Picker.setMinuteType(2);
            time1Picker.setCancelListener(
                    (page, segItem, unitItem, hour, minute, number)
                            -> paramsViewModel.clearTime(paramsViewModel.getTime1()));
            // True when the stored time is not blank. The picker then starts at the stored morning
            // flag, hour and minute; otherwise it starts at hour "04", minute "00" with the
            // morning flag false.
            boolean checkIfEmpty = Strings.allNotBlank(paramsViewModel.getTime1().get());
            if (checkIfEmpty) {
                time1Picker.setSelectedTime(LeagueScheduleParamsViewModel.isMorning(paramsViewModel.getTime1()),
                        LeagueScheduleParamsViewModel.getHourPart(paramsViewModel.getTime1()),
                        LeagueScheduleParamsViewModel.getMinutePart(paramsViewModel.getTime1())
                );
            } else {
                time1Picker.setSelectedTime(false, "04", "00");
            }
        }
        time1Picker.show();
    }

    private void showMidTimePicker() {
        if (null == time2Picker) {
            time2Picker = new ASTimePicker(this, (page, segItem, unitItem, hour, minute, number)
                    -> paramsViewModel.onTimeChanged(paramsViewModel.getTime2(), hour, minute));
            time2Picker.setMinuteType(2);
            time2Picker.setCancelListener(
                    (page, segItem, unitItem, hour, minute, number)
                            -> paramsViewModel.clearTime(paramsViewModel.getTime2()));
            boolean checkIfEmpty = Strings.allNotBlank(paramsViewModel.getTime2().get());
            if (checkIfEmpty) {
                time2Picker.setSelectedTime(LeagueScheduleParamsViewModel.isMorning(paramsViewModel.getTime2()),
                        LeagueScheduleParamsViewModel.getHourPart(paramsViewModel.getTime2()),
                        LeagueScheduleParamsViewModel.getMinutePart(paramsViewModel.getTime2())
                );
            } else {
                // Same pattern as the first slot, bound to time2 and defaulting to hour "06",
                // minute "00".
                time2Picker.setSelectedTime(false, "06", "00");
            }
        }
        time2Picker.show();
    }

    private void showEndTimePicker() {
        if (null == time3Picker) {
            time3Picker = new ASTimePicker(this, (page, segItem, unitItem, hour, minute, number)
                    -> paramsViewModel.onTimeChanged(paramsViewModel.getTime3(), hour, minute));
            time3Picker.setMinuteType(2);
            time3Picker.setCancelListener(
                    (page, segItem, unitItem, hour, minute, number)
                            -> paramsViewModel.clearTime(paramsViewModel.getTime3()));
            boolean checkIfEmpty = Strings.allNotBlank(paramsViewModel.getTime3().get());
            if (checkIfEmpty) {
                time3Picker.setSelectedTime(LeagueScheduleParamsViewModel.isMorning(paramsViewModel.getTime3()),
                        LeagueScheduleParamsViewModel.getHourPart(paramsViewModel.getTime3()),
                        LeagueScheduleParamsViewModel.getMinutePart(paramsViewModel.getTime3())
                );
            } else {
                // The third slot defaults to hour "08", minute "00" when its stored time is blank.
                time3Picker.setSelectedTime(false, "08", "00");
            }
        }
        time3Picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the days request (code 0) with RESULT_OK updates the model, taking the days from
        // the "key_days" extra. A cancelled or unrelated result leaves the days unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            paramsViewModel.setDays(data.getParcelableExtra("key_days"));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The enter action behaves like the submit button: it hides the keyboard, submits, and
        // consumes the event by returning true. Other actions return false so default handling
        // continues.
        if (Views.isEnterAction(actionId, event)) {
            Systems.hideKeyboardForView(v);
            submitParams();
            return true;
        }
        return false;
    }

    private void submitParams() {
        // Submission is gated on the view model's canSubmit flag, so an incomplete form does
        // nothing and shows no message.
        if (!paramsViewModel.getCanSubmit().get()) {
            return;
        }
        presenter.autoMakeSchedule(league, paramsViewModel);
    }

    @Override
    public void onAutoMakeStarted() {
        // Shown when the presenter starts the request and dismissed in onAutoMakeFailed.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onAutoMakeFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showAutoMadeSchedule(PBLeagueScheduleList pbLeagueScheduleList) {
        Ln.debug("call onAutoMakeScheduleSuccess(): pbLeagueScheduleList = [%s]", pbLeagueScheduleList);
        // Storing the generated list in the view model lets the caller receive the parameters and
        // the schedule together in one extra.
        paramsViewModel.setScheduleList(pbLeagueScheduleList);
        //保存参数,并返回上一个界面
        Intent intent = new Intent();
        intent.putExtra("key_params_viewmodel", paramsViewModel);
        setResult(RESULT_OK, intent);
        ToastHelper.showResource(R.string.as_submit_success);
        // Besides the activity result, the event tells EventHub subscribers that the parameters
        // changed.
        EventHub.postEvent(new LeagueScheduleParamsUpdateEvent());
        finish();
    }
}
