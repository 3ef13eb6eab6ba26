/*
 * Screen for creating a team activity or editing an existing one. An activityId of null or 0 means
 * create; otherwise initData asks the presenter for the activity, and onLoadActivitySuccess swaps
 * in a view model built from it. The date row opens a calendar with request code 201, and the
 * matching CalendarEvent stores the picked time in the view model. submitActivity hands
 * LoginFilterAspect an AjcClosure1 whose run calls doSubmitActivity, which checks the form and
 * calls createActivity or updateActivity. On success it posts TeamActivityCreateEvent, opens the
 * signup screen for the activity and finishes.
 */
package com.braviro.amateur.modules.team.ui.activity;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.ActivityCreateActivityBinding;
import com.braviro.amateur.events.league.CalendarEvent;
import com.braviro.amateur.events.team.TeamActivityCreateEvent;
import com.braviro.amateur.modules.calendar.CalendarActivityBuilder;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.amateur.modules.team.contract.activity.ActivityContract;
import com.braviro.amateur.modules.team.contract.activity.ActivityPresenter;
import com.braviro.amateur.modules.team.viewmodel.activity.ActivityCreateViewModel;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;
import com.squareup.otto.Subscribe;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ActivityCreateActivity
        extends BaseBDActivity<ActivityCreateActivityBinding>
        implements View.OnClickListener, ActivityContract.View {
    /**
     * Built once in the static initializer, then used by every submitActivity call to make its
     * join point.
     */
    private static JoinPoint.StaticPart submitActivityStaticPart;

    @Extra String title;
    /**
     * Set from launch arguments by ActivityCreateActivity$$Finder; null or 0 selects create mode,
     * any other value is the activity to edit.
     */
    @Extra Integer activityId;
    @Extra Integer teamId;

    private ActivityContract.Presenter presenter;
    private ActivityCreateViewModel viewModel;
    /**
     * Fixed in initView and read by doSubmitActivity to pick createActivity or updateActivity;
     * later changes to activityId do not update it.
     */
    private boolean isCreateMode;

    static {
        preClinit();
    }

    // Static join point used to route submitActivity() through the login filter aspect
    private static void preClinit() {
        Factory factory = new Factory("ActivityCreateActivity.java", ActivityCreateActivity.class);
        submitActivityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submitActivity",
                        "com.braviro.amateur.modules.team.ui.activity.ActivityCreateActivity", "", "", "", "void"),
                86);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(title);
        // startTime 0 marks no date chosen, so doSubmitActivity refuses to submit until
        // onCalendarEvent or onLoadActivitySuccess provides a time.
        viewModel = new ActivityCreateViewModel(new PBActivity.Builder().startTime(0L).build());

        // Same rule as in initData: null and 0 both mean there is no existing activity to edit.
        isCreateMode = (activityId == null || activityId == 0);
        getBinding().submitButton.setText(isCreateMode ? "提交确认" : "确认修改");
    }

    @Override
    public void initListener() {
        // The right child of infoView is the date trigger; onClick tells it apart from the submit
        // button by identity.
        getBinding().infoView.getChildRight().setOnClickListener(this);
        getBinding().submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().submitButton) {
            submitActivity();

        } else if (v == getBinding().infoView.getChildRight()) {
            boolean isDateView = true;
            Ln.debug("call onClick(): isDateView = [%s]", isDateView);
            // The calendar opens on the date taken from the view model's current start time, so an
            // edit starts on the loaded date.
            int[] dates = CalendarUtil.toDateArray(viewModel.formatStartTime());

            // onCalendarEvent only accepts events carrying this same code 201.
            CalendarActivityBuilder.create()
                    .setReqCode(201)
                    .setStartDate(dates)
                    .setTimeVisible(isDateView)
                    .start(this);
        }
    }

    /**
     * Static so AjcClosure1 can call it with the activity passed in. Checks run in a fixed order:
     * read the three inputs, reject a blank address or subject, reject an unset date, then
     * dispatch on isCreateMode.
     */
    static final void doSubmitActivity(ActivityCreateActivity activity, JoinPoint joinPoint) {
        // Disabled to block double submits. Every path below and every presenter callback turns
        // it back on.
        activity.getBinding().submitButton.setEnabled(false);
        String remark = activity.getBinding().remarkInput.getText().toString();
        String address = activity.getBinding().addressView.getTextRight();
        String subject = activity.getBinding().subjectView.getTextRight();

        // Address and subject are required; the remark may be blank.
        if (Strings.anyBlank(address, subject)) {
            ToastHelper.show("请填完整的活动信息");
            activity.getBinding().submitButton.setEnabled(true);
            return;
        }

        // Read from the view model, because onCalendarEvent stores the picked date only there and
        // in the displayed text.
        long startTime = activity.viewModel.getActivity().startTime;
        if (startTime == 0) {
            ToastHelper.show("请选择活动日期");
            activity.getBinding().submitButton.setEnabled(true);
            return;
        }

        Integer userId = activity.getAppComponent().userManager().getUserId();

        Ln.debug("submitActivity: userId = [%s], teamId=[%s], address=[%s], subject=[%s], remark=[%s]",
                userId, activity.teamId, address, subject, remark);

        if (activity.isCreateMode) {
            // Create mode sends the fields one by one, together with the team id that came in as a
            // launch argument.
            activity.presenter.createActivity(userId, subject, startTime, address, activity.teamId, remark);

        } else {
            // Edit mode starts from the loaded activity, so values not on this form, such as its
            // id, carry over and only these four fields change.
            activity.presenter.updateActivity(activity.viewModel.getActivity()
                    .newBuilder()
                    .startTime(startTime)
                    .address(address)
                    .subject(subject)
                    .remark(remark)
                    .build());
        }
    }

    /**
     * The form work runs only when the aspect invokes the closure's run. The aspect receives a
     * join point for this method and an AjcClosure1 holding this activity.
     */
    @LoginFilter
    private void submitActivity() {
        try {
            JoinPoint joinPoint = Factory.makeJP(submitActivityStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            // The order {activity, joinPoint} must match the casts of state[0] and state[1] in
            // AjcClosure1.run.
            Object[] state = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets whatever the aspect throws, checked or not, leave this method
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void initData() {
        presenter = new ActivityPresenter(this);

        // Same null-or-0 rule as isCreateMode: only edit mode loads an existing activity.
        if (activityId != null && activityId != 0) {
            presenter.fetchActivity(activityId);
        }
    }

    @Override
    public void onCreateOrUpdateActivitySuccess(PBActivity activity) {
        Ln.debug("call onCreateActivitySuccess(): PBActivity=[%s]", activity);
        getBinding().submitButton.setEnabled(true);
        // Keeps the returned id so startSignupAndFinish opens the signup screen for the activity
        // just created.
        activityId = activity.activityId;
        EventHub.postEvent(new TeamActivityCreateEvent());
        startSignupAndFinish();
    }

    @Override
    public void onCreateActivityFailed() {
        Ln.debug("call onCreateActivityFailed(): ");
        getBinding().submitButton.setEnabled(true);
    }

    @Override
    public void onUpdateActivitySuccess() {
        getBinding().submitButton.setEnabled(true);
        EventHub.postEvent(new TeamActivityCreateEvent());
        startSignupAndFinish();
    }

    @Override
    public void onUpdateActivityFailed() {
        Ln.debug("call onUpdateActivityFailed(): ");
        getBinding().submitButton.setEnabled(true);
    }

    @Override
    public void onLoadActivitySuccess(PBActivity pbActivity) {
        Ln.debug("call onLoadActivitySuccess(): pbActivity = [%s]", pbActivity);
        // The binding only gets a view model here; a null result leaves the form unbound and the
        // empty view model in place.
        if (pbActivity != null) {
            viewModel = new ActivityCreateViewModel(pbActivity);
            getBinding().setViewModel(viewModel);
        }
    }

    /**
     * Opens the signup screen with its bottom buttons shown for this team and activity, then
     * finishes so going back skips the form.
     */
    private void startSignupAndFinish() {
        ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(true)
                .setTeamId(teamId)
                .setActivityId(activityId)
                .start(this);
        finish();
    }

    @Subscribe
    public void onCalendarEvent(CalendarEvent event){
        Ln.debug("onCalendarEvent:%s", event);
        // Events with other request codes come from other screens and are ignored. Both the view
        // model and the shown text are updated, so the date the user sees is the one submitted.
        if (event.getRequestCode() == 201) {
            viewModel.setStartTime(event.getTimeMillis());
            getBinding().infoView.setTextRight(ASDates.fullDateWeekFormat.format(event.getTimeMillis()));
            Ln.debug("call onCalendarEvent(): date = [%s]", event.getTimeMillis());
        }
    }

    @Override
    public void onRequestSucceeded() {

    }

    @Override
    public void onRequestFailed() {

    }

    /**
     * Because of erasure the cast to T is not checked at run time, so any Throwable is thrown
     * unchanged without a throws clause. The return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Closure given to the login aspect. run ignores its argument and calls doSubmitActivity with
     * the activity and join point that submitActivity put into state.
     */
    static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ActivityCreateActivity.doSubmitActivity((ActivityCreateActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
