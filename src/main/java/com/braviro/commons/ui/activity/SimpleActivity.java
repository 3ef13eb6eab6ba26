/*
 * Base class for plain activities. It forwards each Android lifecycle callback to an
 * ActivityComponent built with itself as the activity, the hook listener and the layout installer.
 * onCreate starts the component's init sequence, which calls back getLayoutId, setLayoutRes and
 * the IActivityLife hooks. setLayoutRes goes through setContentView, whose override reports back
 * to the component. Every startActivity variant first records this class as the source page on the
 * intent.
 */
package com.braviro.commons.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.commons.ui.interfaces.IActivityLife;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.ui.lifecycle.ILifeCycle;
import com.braviro.commons.ui.lifecycle.ILifeEventType;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public abstract class SimpleActivity extends Activity implements ICreateLayout, IActivityLife, IPageMeta, ILifeCycle {
    protected final ActivityComponent component;

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        return component.findView(viewId);
    }

    public SimpleActivity() {
        // The component constructor only reads getClass(), so passing this while subclass fields
        // are still unset is harmless; the hooks run later, from onCreate.
        component = new ActivityComponent(this, this, this);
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
    public void onStart() {
        super.onStart();
        component.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        component.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        component.onPause();
    }

    @Override
    public void onStop() {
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
        // The component is cleaned up before super.onDestroy, unlike the other callbacks, which
        // call super first.
        component.onDestroy();
        super.onDestroy();
    }

    public <T> ObservableTransformer<T, T> lifeCycleTransformer() {
        return component.lifeCycleTransformer();
    }

    @Override
    public <T extends ILifeEventType> Observable<T> observeEvent(T eventType) {
        return component.lifeEvents(eventType);
    }

    @Override
    public void setLayoutRes(int layoutId) {
        // Goes through getActivity(), so an override of that method changes where the layout
        // lands. Here it reaches this class's setContentView override, which marks the content
        // view as set.
        getActivity().setContentView(layoutId);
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
        // intent must be non-null, because putFromPage reads from it.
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

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        component.putFromPage(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    protected Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // Returning 0 makes setupLayout look the layout up through AutoFinder; override with a
        // positive id to set it directly.
        return 0;
    }
}
