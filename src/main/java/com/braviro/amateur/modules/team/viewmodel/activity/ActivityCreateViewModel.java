/*
 * Holds the activity being created, lets the form change its start time, and shows that time
 * formatted for display.
 */
package com.braviro.amateur.modules.team.viewmodel.activity;

import android.databinding.BaseObservable;

import com.braviro.as.protos.activity.PBActivity;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class ActivityCreateViewModel extends BaseObservable implements BaseViewModel {

    private PBActivity activity;

    public ActivityCreateViewModel(PBActivity activity) {
        this.activity = activity;
    }

    public void setStartTime(Long time) {
        // Proto messages are rebuilt through newBuilder rather than changed in place, so activity
        // must be non-null here; notifyChange then refreshes every bound property at once.
        activity = activity.newBuilder().startTime(time).build();
        notifyChange();
    }

    public String formatStartTime() {
        // An activity with a missing or zero start time shows "" instead of a formatted date.
        return activity == null || Values.longOrZero(activity.startTime) == 0 ? "" : ASDates.fullDateWeekFormat.format(activity.startTime);
    }

    public PBActivity getActivity() {
        return activity;
    }

}
