/*
 * Base fragment that forwards each Android lifecycle callback to a shared
 * FragmentLifeCycleManager, so callers can observe lifecycle events or bind Rx streams to them.
 * The layout id and view injection come from AutoFinder. In onActivityCreated, views are injected
 * and the subclass's initPage runs between the manager's before-event and after-event. Every
 * startActivity variant stamps the intent with this class name under "param_hy_common_from_page"
 * unless a value is already there, and getPageTitle reads that same key from the arguments to name
 * the page that opened this one.
 */
package com.braviro.commons.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braviro.common.autoapi.AutoFinder;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.interfaces.IFragmentLife;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.ui.lifecycle.FragmentLifeCycleManager;
import com.braviro.commons.ui.lifecycle.FragmentLifeEventType;
import com.braviro.commons.ui.lifecycle.ILifeCycle;
import com.braviro.commons.ui.lifecycle.ILifeEventType;
import com.braviro.commons.utils.helper.PageMetaHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public abstract class BasicFragment extends Fragment implements IFragmentLife, IPageMeta, ILifeCycle {

    /**
     * Built together with the fragment and fed by every lifecycle override below; bindLifeCycle,
     * bindUntil and observeEvent all read their events from it.
     */
    protected final FragmentLifeCycleManager lifeCycleManager = new FragmentLifeCycleManager(this);

    /**
     * Lazily cached page names: pageName is filled by getPageName and fromPageName by
     * getPageTitle.
     */
    private String pageName;
    private String fromPageName;


    protected abstract void initPage();

    /**
     * A result of zero or less means AutoFinder found no layout, and the AssertionError names the
     * concrete class; subclasses can override this method instead.
     */
    public int getLayoutId() {
        int resId = AutoFinder.getLayoutResId(this);
        if (resId <= 0) {
            throw new AssertionError(getClass().getName() + " must implement getResId or use @Layout");
        }
        return resId;
    }

    /** 注入fragment所有布局控件 */
    private void injectViews() {
        AutoFinder.inject(this);
    }

    @SuppressLint("ResourceType")
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(@IdRes int resId) {
        // A negative id returns null without touching the view; any other id needs getView() to be
        // non-null, so call this only after onCreateView has returned a view.
        if (resId < 0) return null;
        return (T) getView().findViewById(resId);
    }

    /** onAttach 在onAttach之前初始化生命周期 */
    @Override
    public void onAttach(Context context) {
        lifeCycleManager.init();
        super.onAttach(context);
        lifeCycleManager.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifeCycleManager.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifeCycleManager.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The before-event fires ahead of super; injection and initPage run after super, so
        // initPage sees injected views; the after-event fires last, so its observers see a fully
        // initialized page.
        lifeCycleManager.onBeforeActivityCreated(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        injectViews();
        initPage();
        lifeCycleManager.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifeCycleManager.onStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifeCycleManager.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifeCycleManager.onPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifeCycleManager.onStopped();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifeCycleManager.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Injected views and EventHub registration are released before the manager's destroy event
        // and before super.onDestroy runs.
        AutoFinder.destroy(this);
        EventHub.unregister(this);
        lifeCycleManager.onDestroy();
        super.onDestroy();
        Ln.debug("%s onDestroy", getClass().getName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lifeCycleManager.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifeCycleManager.onHiddenChanged(hidden);
    }

    /**
     * Both binders are meant for Observable.compose: this one delegates to the manager's
     * untilDestroy, and bindUntil passes the given event object to bindTo unchanged.
     */
    public <T> ObservableTransformer<T, T> bindLifeCycle() {
        return lifeCycleManager.untilDestroy();
    }

    public <T> ObservableTransformer<T, T> bindUntil(final Object lifeEvent) {
        return lifeCycleManager.bindTo(lifeEvent);
    }

    @Override
    public <T extends ILifeEventType> Observable<T> observeEvent(T eventType) {
        // Only FragmentLifeEventType instances are accepted; an event type from any other
        // ILifeEventType family throws AssertionError.
        if (!FragmentLifeEventType.class.isAssignableFrom(eventType.getClass()))
            throw new AssertionError("target ILifeEventType must be FragmentLifeEventType");
        return lifeCycleManager.observeEvent(eventType);
    }

    /**
     * 标准化页面名称
     */
    @Nullable
    @Override
    public String getPageName() {
        // Resolved from the class name through PageMetaHelper and then cached; a null or empty
        // result is looked up again on the next call.
        if (pageName == null || pageName.isEmpty()) {
            pageName = PageMetaHelper.findPageName(getClass().getName());
        }
        return pageName;
    }

    /**
     * 组合跳转的源页面名称，若已有则不修改
     */
    @Nullable
    @Override
    public String getPageTitle() {
        // The opening page stores its class name in this fragment's arguments under the key that
        // putFromPage writes. The result stays null when there are no arguments or no such key.
        if ((fromPageName == null || fromPageName.isEmpty()) && getArguments() != null) {
            final String fromClassName = getArguments().getString("param_hy_common_from_page");
            if (fromClassName != null) {
                fromPageName = PageMetaHelper.findPageName(fromClassName);
            }
        }
        return fromPageName;
    }

    @Override
    public void startActivity(Intent intent) {
        // All four start overrides call putFromPage before delegating, so every launched activity
        // receives the source page.
        putFromPage(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        putFromPage(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        putFromPage(intent);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        putFromPage(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    private void putFromPage(final Intent intent) {
        // An existing value is kept, so a source set by the caller or by an earlier page survives;
        // otherwise this fragment's fully qualified class name is stored.
        if (intent.getStringExtra("param_hy_common_from_page") == null) {
            intent.putExtra("param_hy_common_from_page", getClass().getName());
        }
    }

}
