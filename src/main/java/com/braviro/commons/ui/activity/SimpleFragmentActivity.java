/*
 * FragmentActivity counterpart of SimpleActivity. It forwards lifecycle callbacks, layout
 * installation and source-page stamping to an ActivityComponent in the same way. It adds a
 * FragmentProvider that shows fragments through the support fragment manager. It also overrides
 * state handling: onSaveInstanceState writes nothing and skips the super call.
 * onRestoreInstanceState only logs. As a result, neither the view hierarchy nor the fragment
 * manager's state is saved into the bundle by this class.
 */
package com.braviro.commons.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.braviro.commons.ui.fragment.FragmentProvider;
import com.braviro.commons.ui.interfaces.IActivityLife;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.ui.lifecycle.ILifeCycle;
import com.braviro.commons.ui.lifecycle.ILifeEventType;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public abstract class SimpleFragmentActivity extends FragmentActivity implements ICreateLayout, IActivityLife, IPageMeta, ILifeCycle {
    protected final FragmentProvider fragmentProvider;
    protected final ActivityComponent component;

    public SimpleFragmentActivity() {
        // The anonymous provider reads the fragment manager and the context only when it is
        // called, so building it in the constructor is fine; it is usable from onCreate onward.
        fragmentProvider = new FragmentProvider(new FragmentProvider.IFragmentManagerProvider() {
            @Override
            public FragmentManager getFragmentManager() {
                return SimpleFragmentActivity.this.getSupportFragmentManager();
            }

            @Override
            public Context getContext() {
                return SimpleFragmentActivity.this.getActivity();
            }
        });
        // The component constructor only reads getClass(); the hooks run from onCreate.
        component = new ActivityComponent(this, this, this);
    }

    @Override
    public void setLayoutRes(int layoutId) {
        // Reaches this class's setContentView override, which reports to the component.
        getActivity().setContentView(layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        return component.findView(viewId);
    }

    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window exists before the layout is installed.
        component.handleCreate();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        component.onContentViewSet();
    }

    @Override
    protected void onStart() {
        super.onStart();
        component.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        component.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        component.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        component.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        component.onRestart();
    }

    @Override
    public void onDestroy() {
        // The component is cleaned up before super.onDestroy, unlike the other callbacks.
        component.onDestroy();
        super.onDestroy();
    }

    /**
     * Skipping super means no view or fragment state is written; the lint warning for the missing
     * super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // ignore activity state
    }

    public <T> ObservableTransformer<T, T> lifeCycleTransformer() {
        return component.lifeCycleTransformer();
    }

    @Override
    public <T extends ILifeEventType> Observable<T> observeEvent(T eventType) {
        return component.lifeEvents(eventType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Without the super call no saved view state is applied, and the bundle is only logged.
        Ln.info("onRestoreInstanceState %s", savedInstanceState);
    }

    protected void addFragment(int containerViewId, Class<? extends Fragment> type, Bundle bundle) {
        // Delegates to FragmentProvider with the container id, fragment class and bundle.
        fragmentProvider.showFragment(containerViewId, type, bundle);
    }

    @Nullable
    @Override
    public String getPageName() {
        return component.getPageName();
    }

    @Nullable
    @Override
    public String getPageTitle() {
        return component.getPageTitle();
    }

    @Override
    public void startActivity(Intent intent) {
        component.putFromPage(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        component.putFromPage(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        component.putFromPage(intent);
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * The options overload is marked as needing API 16 or later.
     */
    @SuppressLint("RestrictedApi")
    @RequiresApi(16)
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        component.putFromPage(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public int getLayoutId() {
        // Returning 0 makes setupLayout look the layout up through AutoFinder.
        return 0;
    }

}
