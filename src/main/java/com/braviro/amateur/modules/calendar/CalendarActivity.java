/*
 * Date-picker screen that shows a calendar and, optionally, a time-of-day picker. The top bar's
 * confirm action returns the chosen day as epoch milliseconds twice: as a CalendarEvent on
 * EventHub and as the activity result. The finder injects the extras before initView. initListener
 * then sets the start date or allowed range from reqCode and registers the listener that records
 * selectedDate and updates the title.
 */
package com.braviro.amateur.modules.calendar;

import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.CalendarChooseActivityBinding;
import com.braviro.amateur.events.league.CalendarEvent;
import com.braviro.amateur.modules.calendar.bean.DateBean;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.view.picker.ASTimeComponent;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Date;
import com.braviro.commons.utils.date.Dates;
import com.braviro.commons.utils.logger.Ln;

import java.util.Locale;

public class CalendarActivity extends BaseBDActivity<CalendarChooseActivityBinding> implements View.OnClickListener {

    /**
     * Boxed types let an absent extra stay null, which applyInitialDates checks before comparing
     * request codes.
     */
    @Extra
    Integer reqCode;
    @Extra
    Boolean isTimeVisible;
    @Extra
    LeagueCreateTimeViewModel mLeagueCreateTimeViewModel;

    @Extra
    int[] deadLine;
    @Extra
    int[] startDate;
    @Extra
    int[] endDate;

    private DateBean selectedDate;
    private ASTimeComponent timeComponent;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_choose_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_calendar_activity);
        topBar.setRightAction(R.string.calendar_activity_confirm);

        // Normalised to false so the later checks here and in onClickTopBarRightAction can unbox
        // it.
        isTimeVisible = Values.booleanOrFalse(isTimeVisible);

        getBinding().subtitleText.setVisibility(isTimeVisible ? View.VISIBLE : View.GONE);
        getBinding().timeLayout.setVisibility(isTimeVisible ? View.VISIBLE : View.GONE);
        if (isTimeVisible) {
            timeComponent = new ASTimeComponent(this);
            timeComponent.setMinuteType(2);
            // Opens the time picker at 06:00.
            timeComponent.setSelectedTime(false, "06", "00");
            getBinding().timeLayout.addView(timeComponent.createView());
        }


    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        // Turns the solar array {year, month, day} into a "year/month/day" string and parses it to
        // milliseconds at the start of that day.
        long ts = com.braviro.commons.utils.date.Date.parseShortDate(selectedDate.getSolar()[0] + "/" + selectedDate.getSolar()[1] + "/" + selectedDate.getSolar()[2]).getTime();
        // The time offset is added only when the picker is shown, the only case in which
        // timeComponent exists.
        ts += isTimeVisible ? timeComponent.getOffsetMillis() : 0;
        Ln.debug("ts:%s", ts);
        // A null reqCode is sent as 0 in both the event and the result extras key_req_id and
        // key_custom_long.
        EventHub.postEvent(new CalendarEvent(Values.intOrZero(reqCode), ts));
        Intent intent = new Intent();
        intent.putExtra("key_req_id", Values.intOrZero(reqCode));
        intent.putExtra("key_custom_long", ts);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initListener() {
        getBinding().backToMonthView.setOnClickListener(this);
        getBinding().calendarTitle.nextMonthButton.setOnClickListener(this);
        getBinding().calendarTitle.lastMonthButton.setOnClickListener(this);

        // The initial date and range are applied before the listener is registered.
        applyInitialDates();
        getBinding().calendarView.setOnSingleChooseListener(date -> {
            Ln.debug("call calendarView changed():  %s %s %s", date.getSolar()[0], date.getSolar()[1], date.getSolar()[2]);
            selectedDate = date;
            // The title shows the year and a two-digit month.
            getBinding().calendarTitle.titleText.setText(String.format(Locale.getDefault(),
                    "%s年%02d月", selectedDate.getSolar()[0], selectedDate.getSolar()[1]));
        });
    }

    /**
     * 根据请求来源设置日历的初始日期和可选范围
     */
    private void applyInitialDates() {
        // Runs only when the league start time is positive. startDate is rebuilt from that time,
        // replacing any startDate extra. The start picker opens on it, and the end picker's range
        // begins one day later.
        if (reqCode != null && mLeagueCreateTimeViewModel != null && mLeagueCreateTimeViewModel.getStart() > 0) {
            startDate = CalendarUtil.toDateArray(NullChecks.orDefault(mLeagueCreateTimeViewModel.getStart(),
                    Dates::formatDateOrEmpty, ""));
            if (reqCode == R.id.dtv_start) {
                getBinding().calendarView.setInitDate(startDate[0], startDate[1], startDate[2]);
            }
            if (mLeagueCreateTimeViewModel.getEnd() > 0) {
                // 再调整到结束时间
                endDate = CalendarUtil.toDateArray(NullChecks.orDefault(mLeagueCreateTimeViewModel.getEnd(),
                        Dates::formatDateOrEmpty, ""));
                if (reqCode == R.id.dtv_end) {
                    getBinding().calendarView.setStartAndEndDate(startDate[0],
                            startDate[1],
                            startDate[2] + 1, endDate);
                }
            }
        }
        // Independent of the block above, so endDate is recomputed here and the deadline picker is
        // limited to the range from the deadLine extra to the league end.
        if (reqCode != null && reqCode == R.id.dtv_deadline && mLeagueCreateTimeViewModel != null) {
            endDate = CalendarUtil.toDateArray(NullChecks.orDefault(mLeagueCreateTimeViewModel.getEnd(),
                    Dates::formatDateOrEmpty, ""));
            getBinding().calendarView.setDateRange(deadLine, endDate);
        }

        // Uses startDate, which may already have been replaced by the league start above.
        if (reqCode != null && reqCode == 101 && startDate != null) {
            getBinding().calendarView.setInitDate(startDate[0], startDate[1], startDate[2]);
        }

        // Limits the browsable months to the span from startDate to deadLine.
        if (reqCode != null && reqCode == 102) {
            getBinding().calendarView.setMonthRange(startDate, deadLine);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Routes the three navigation buttons; any other id is ignored.
        final int id = v.getId();
        if (id == R.id.btn_next_month) {
            getBinding().calendarView.nextMonth();
        } else if (id == R.id.btn_last_month) {
            getBinding().calendarView.lastMonth();
        } else if (id == R.id.action_backToMonth) {
            getBinding().calendarView.backToMonth();
        }
    }
}
