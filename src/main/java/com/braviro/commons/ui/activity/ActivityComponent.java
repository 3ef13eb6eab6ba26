/*
 * Holds the lifecycle work shared by SimpleActivity and SimpleFragmentActivity, which forward
 * their Android callbacks here. handleCreate registers the activity with AppManager and EventHub
 * and runs the IActivityLife hooks around layout setup. Only then does it mark the activity's own
 * ActivityLifeCycleManager as created; onDestroy undoes those registrations. The layout is
 * installed through ICreateLayout, whose implementations end in setContentView, and that override
 * calls back onContentViewSet to reject a second content view. The class also supplies page-name
 * metadata and stamps outgoing intents with the current class name, so the next page can look up
 * where it came from.
 */
package com.braviro.commons.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.common.autoapi.AutoFinder;
import com.braviro.commons.AppManager;
import com.braviro.commons.R;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.interfaces.IActivityLife;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.ui.lifecycle.ActivityLifeCycleManager;
import com.braviro.commons.ui.lifecycle.ActivityLifeEventType;
import com.braviro.commons.ui.lifecycle.ILifeEventType;
import com.braviro.commons.utils.helper.PageMetaHelper;
import com.braviro.commons.utils.helper.UIHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

class ActivityComponent implements IPageMeta {
    /**
     * One manager per activity; lifeCycleTransformer and lifeEvents both draw on it.
     */
    private final ActivityLifeCycleManager lifeCycleManager = new ActivityLifeCycleManager();
    private final String activityName;
    private final Activity activity;
    private final IActivityLife lifeListener;
    private final ICreateLayout layoutCreator;
    /**
     * Set by onContentViewSet; a second setContentView(int) on the same activity throws.
     */
    private boolean contentViewSet;
    private String pageName;
    private String fromPageName;

    public ActivityComponent(Activity activity, IActivityLife lifeListener, ICreateLayout layoutCreator) {
        this.activityName = activity.getClass().getName();
        this.activity = activity;
        this.lifeListener = lifeListener;
        this.layoutCreator = layoutCreator;
    }

    @SuppressLint("ResourceType")
    <T extends View> T findView(@IdRes int viewId) {
        // Negative ids return null without a lookup. The cast is unchecked, so asking for the
        // wrong view type fails with ClassCastException at the caller's assignment.
        if (viewId < 0) return null;

        return (T) activity.findViewById(viewId);
    }

    void handleCreate() {
        performCreate();
        Ln.debug("onCreate, %s", activityName);
        // Marked created only after every init hook and the layout setup have run.
        lifeCycleManager.onCreated();
    }

    private void performCreate() {
        lifeCycleManager.init();

        AppManager.addActivity(activity);

        EventHub.register(activity);

        // beforeInitView runs before the layout is set. initView, initListener and initData run
        // after it.
        lifeListener.beforeInitView();

        setupLayout();

        lifeListener.initView();
        lifeListener.initListener();
        lifeListener.initData();
    }

    /**
     * Worked case: getLayoutId returns 0 and AutoFinder returns 0 or a negative id, so no layout
     * is set and the activity stays without a content view. If the activity also calls
     * setContentView(int) itself while a positive id is applied here, onContentViewSet throws.
     */
    void setupLayout() {
        int layout = lifeListener.getLayoutId();
        // A getLayoutId value of 0 means the layout is looked up through AutoFinder. Only a
        // positive id is applied.
        if (layout == 0) {
            layout = AutoFinder.getLayoutResId(activity);
        }
        if (layout > 0) {
            layoutCreator.setLayoutRes(layout);
        }

        // Injection runs after the layout is applied, and runs even when no layout was set.
        AutoFinder.inject(activity);
    }

    /**
     * Called from the activities' setContentView(int) overrides after the super call, so the view
     * tree exists when the back button is looked up.
     */
    void onContentViewSet() {
        if (contentViewSet) {
            throw new AssertionError(activityName + " could not setContentView twice, pls check @Layout and setContentView");
        }
        contentViewSet = true;

        // 返回视图处理
        UIHelper.setFinishOnClick(activity, activity.findViewById(R.id.action_back));
    }

    public void onStart() {
        lifeCycleManager.onStarted();
    }

    public void onResume() {
        lifeCycleManager.onResumed();
    }

    public void onPause() {
        lifeCycleManager.onPaused();
    }

    public void onStop() {
        lifeCycleManager.onStopped();
    }

    public void onRestart() {
        lifeCycleManager.onRestarted();
    }

    void onDestroy() {
        AutoFinder.destroy(activity);
        EventHub.unregister(activity);
        AppManager.removeActivity(activity);
        // Registrations are removed before the lifecycle manager is told about the destroy.
        lifeCycleManager.onDestroy();
        Ln.debug("%s onDestroy", activityName);
    }

    /**
     * 每个activity采用独立的rxlifeCycler
     */
    <T> ObservableTransformer<T, T> lifeCycleTransformer() {
        return lifeCycleManager.untilDestroy();
    }

    <T extends ILifeEventType> Observable<T> lifeEvents(T eventType) {
        // Only ActivityLifeEventType or its subclasses are accepted; other event types throw
        // AssertionError, and a null eventType throws NullPointerException.
        if (!ActivityLifeEventType.class.isAssignableFrom(eventType.getClass())) {
            throw new AssertionError("target ILifeEventType must be ActivityLifeEventType");
        }
        return lifeCycleManager.observeEvent(eventType);
    }

    @Nullable
    @Override
    public String getPageName() {
        // Cached after the first lookup. An empty or null result is not cached, so the lookup
        // repeats on the next call.
        if (pageName == null || pageName.isEmpty()) {
            String name = activity.getClass().getName();
            if (name == null) {
                return null;
            }
            pageName = PageMetaHelper.findPageName(name);
        }
        return pageName;
    }

    @Nullable
    @Override
    public String getPageTitle() {
        if (fromPageName == null || fromPageName.isEmpty()) {
            // Returns the page name of the previous activity, read from the extra that putFromPage
            // wrote. It is null when this activity was started without that extra.
            String from = activity.getIntent().getStringExtra("param_hy_common_from_page");
            if (from == null) {
                return null;
            }
            fromPageName = PageMetaHelper.findPageName(from);
        }
        return fromPageName;
    }

    void putFromPage(Intent intent) {
        // An extra that is already present is kept, so a source page set by the caller or carried
        // over in a forwarded intent is not overwritten.
        if (intent.getStringExtra("param_hy_common_from_page") == null) {
            intent.putExtra("param_hy_common_from_page", activity.getClass().getName());
        }
    }
}
