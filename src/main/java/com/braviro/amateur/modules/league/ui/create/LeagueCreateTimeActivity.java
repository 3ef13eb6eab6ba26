/*
 * Lets the user pick a league's start, end and registration deadline, and hands the result back
 * through the event bus. Extras injected at launch seed a LeagueCreateTimeViewModel in initData,
 * and the layout binds to it. The date views open a calendar screen through RxResults and write
 * the chosen millis back into that view model. Picking a start or a deadline can fill in the other
 * dates from fixed offsets. submit checks that all three are set, posts a LeagueTimeEvent built
 * from the view model and finishes, so the caller must listen for that event rather than for an
 * activity result.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateTimeActivityBinding;
import com.braviro.amateur.events.league.LeagueTimeEvent;
import com.braviro.amateur.modules.calendar.CalendarActivityBuilder;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class LeagueCreateTimeActivity extends BaseBDActivity<LeagueCreateTimeActivityBinding> {

    /**
     * Null when the launching intent did not carry the matching extra.
     */
    @Extra Long startTime;
    @Extra Long endTime;
    @Extra Long deadlineTime;
    /**
     * Created in initData and shared by the binding, both pickers and submit.
     */
    private LeagueCreateTimeViewModel viewModel;

    @Override public int getLayoutRes() {
        return R.layout.league_create_time_activity;
    }

    @Override public void initViews() {
        topBar.setTitle(R.string.title_league_create_time_activity);
    }

    @OnSingleClick(name = {"R.id.action_create", "R.id.dtv_start", "R.id.dtv_end", "R.id.dtv_deadline"})
    void onViewClick(View v) {
        // Start and end share the calendar path because the view id doubles as the request code.
        // The result handler uses it to tell which date was picked.
        switch (v.getId()) {
            case R.id.action_create:
                submit();
                break;
            case R.id.dtv_start:
            case R.id.dtv_end:
                openCalendar(v.getId());
                break;
            case R.id.dtv_deadline:
                openDeadlinePicker();
                break;
        }
    }

    @Override public void initData() {
        // longOrZero maps a missing extra to 0, which the rest of this class treats as "not set".
        viewModel = new LeagueCreateTimeViewModel(Values.longOrZero(startTime),
                Values.longOrZero(endTime), Values.longOrZero(deadlineTime));
        getBinding().setViewModel(viewModel);
    }

    @SuppressLint("CheckResult")
    private void openCalendar(int id) {
        // The clicked view id goes into the intent and is also the RxResults request code. The
        // result handler compares the two again before applying anything.
        RxResults.fromActivity(this)
                .startForResult(CalendarActivityBuilder
                        .create()
                        .setTimeVisible(Boolean.FALSE)
                        .setViewModel(viewModel)
                        .setReqCode(id)
                        .buildIntent(this), id)
                .subscribe(results -> {
                    if (!results.isResultOk() || id != results.getRequestCode()) {
                        return;
                    }
                    // A non-positive value means no usable date came back, and the view model is
                    // left unchanged.
                    long longTime = results.getCustomLong();
                    if (longTime <= 0) {
                        return;
                    }
                    int resId = results.getRequestCode();
                    // Picking a start at time T also overwrites the end with T + 2,592,000,000 ms
                    // (30 × 86,400,000), discarding any end chosen earlier.
                    if (resId == R.id.dtv_start) {
                        viewModel.setStart(longTime);
                        // end defaults to 30 days after the start
                        viewModel.setEnd(longTime + 2592000000L);
                        // deadline defaults to 10 days before the start
                        long deadline = longTime - 864000000L;
                        // A derived deadline that is already past is dropped and the previous
                        // deadline kept, unless it lies after the new start, in which case it is
                        // cleared. For example, a start 5 days from now would give a
                        // deadline 5 days ago.
                        if (deadline >= System.currentTimeMillis()) {
                            viewModel.setDeadline(deadline);
                        } else if (Values.longOrZero(viewModel.getDeadline()) > longTime) {
                            viewModel.setDeadline(0L);
                        }
                    } else if (resId == R.id.dtv_end) {
                        // The end is stored as picked, with no comparison against the start.
                        viewModel.setEnd(longTime);
                    }
                }, e -> Ln.errorWithThrowable(e, "LeagueCreateTimeActivity_actionPicker occurs error:" + e));
    }

    @SuppressLint("CheckResult")
    private void openDeadlinePicker() {
        // The current deadline, if any, is formatted as a date string and converted to an array so
        // the calendar can preselect that day.
        final int[] deadlineDate = CalendarUtil.toDateArray(NullChecks.orDefault(viewModel.getDeadline(), millis -> ASDates.formatDateOrEmpty(millis), ""));
        RxResults.fromActivity(getActivity())
                .startForResult(CalendarActivityBuilder
                        .create()
                        .setDeadLine(deadlineDate)
                        .setViewModel(viewModel)
                        .setReqCode(R.id.dtv_deadline)
                        .buildIntent(getActivity()), R.id.dtv_deadline)
                .subscribe(results -> {
                    if (!results.isResultOk()) {
                        return;
                    }
                    if (results.getRequestCode() == R.id.dtv_deadline) {
                        long deadline = results.getCustomLong();
                        // A deadline later than a set start is rejected with a toast and not
                        // stored. For example, with the start on the 20th, picking the 25th is
                        // refused while the 15th or the 20th itself is accepted.
                        if (viewModel.getStart() > 0 && deadline > viewModel.getStart()) {
                            ToastHelper.show("报名截止时间不能大于开始时间");
                            return;
                        }
                        // Start and end are derived from the deadline only when neither has been
                        // chosen yet. Otherwise they stay as they are and only the deadline
                        // changes.
                        if (viewModel.getStart() == 0 && viewModel.getEnd() == 0) {
                            // start 10 days and end 30 days after the deadline
                            viewModel.setStart(deadline + 864000000L);
                            viewModel.setEnd(deadline + 2592000000L);
                        }
                        viewModel.setDeadline(deadline);
                    }
                });
    }

    private void submit() {
        // The checks run in start, end, deadline order and stop at the first unset value, each
        // showing its own message.
        if (Values.longOrZero(viewModel.getStart()) <= 0) {
            ToastHelper.showResource(R.string.league_create_start_time);
            return;
        }
        if (Values.longOrZero(viewModel.getEnd()) <= 0) {
            ToastHelper.showResource(R.string.league_create_end_time);
            return;
        }
        if (Values.longOrZero(viewModel.getDeadline()) <= 0) {
            ToastHelper.showResource(R.string.league_create_deadline_time);
            return;
        }

        // Posting this event is the only way the chosen times leave the screen, and finish follows
        // immediately.
        LeagueTimeEvent event = new LeagueTimeEvent(viewModel.copy());
        EventHub.postEvent(event);
        finish();
    }

    @Override public void beforeInitViews() {}

    @Override public void initListeners() {}
}
