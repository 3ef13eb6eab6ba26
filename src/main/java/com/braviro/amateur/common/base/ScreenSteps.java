package com.braviro.amateur.common.base;

/**
 * The steps of building a screen under each name the screens use for them. The base screens run
 * the steps in this order: layout, before the views (activities: before the layout is set), views,
 * listeners (activities; fragments run data first), data; the teardown names run when the screen
 * is destroyed. Each step has a main name (getLayoutId, beforeInitView, initView, initListener,
 * initData): the activities' IActivityLife hooks, and for fragments what SimpleFragment calls. The
 * base screens answer it by running the others in the order listed, so a screen that overrides a
 * main name runs the others only through super. A screen overrides the names it uses; the others
 * do nothing.
 */
public interface ScreenSteps {

    /**
     * Layout: getLayoutId (IActivityLife, BasicFragment) is the layout id; the base screens answer
     * it with the first of these above 0 ({@link #layoutOf} for activities).
     */
    default int getLayoutRes() {
        return 0;
    }

    default int getLayoutResId() {
        return 0;
    }

    default int getContentLayoutId() {
        return 0;
    }

    /**
     * Before the views: beforeInitView (IActivityLife), which the activity bases answer with these
     * ({@link #beforeViews}).
     */
    default void beforeInitViews() {}

    default void onBeforeInitView() {}

    default void initTopicParent() {}

    /** Views (the binding exists). */
    default void onInject() {}

    default void initView() {}

    default void initViews() {}

    default void initComponents() {}

    default void onInitView() {}

    default void initTopBar() {}

    default void initTitle() {}

    default void initViewState() {}

    default void afterInitView() {}

    /** Listeners. */
    default void initListener() {}

    default void initListeners() {}

    default void bindListeners() {}

    default void onInitListeners() {}

    default void initViewEvent() {}

    default void bindEvents() {}

    default void setupListeners() {}

    /** Data. */
    default void initData() {}

    default void onInitData() {}

    default void initPresenter() {}

    default void onPrepareData() {}

    default void onLazyLoad() {}

    default void afterInit() {}

    default void onViewReady() {}

    default void onVisible() {}

    /** Teardown. */
    default void onDestroyed() {}

    default void releaseResources() {}

    default void onRelease() {}

    static int layoutOf(ScreenSteps screen) {
        int layout = screen.getLayoutRes();
        if (layout <= 0) layout = screen.getLayoutResId();
        if (layout <= 0) layout = screen.getContentLayoutId();
        return Math.max(layout, 0);
    }

    static void beforeViews(ScreenSteps screen) {
        screen.beforeInitViews();
        screen.onBeforeInitView();
        screen.initTopicParent();
    }

    static void views(ScreenSteps screen) {
        screen.onInject();
        screen.initViews();
        screen.initComponents();
        screen.onInitView();
        screen.initTopBar();
        screen.initTitle();
        screen.initViewState();
        screen.afterInitView();
    }

    static void listeners(ScreenSteps screen) {
        screen.initListeners();
        screen.bindListeners();
        screen.onInitListeners();
        screen.initViewEvent();
        screen.bindEvents();
        screen.setupListeners();
    }

    static void data(ScreenSteps screen) {
        screen.onInitData();
        screen.initPresenter();
        screen.onPrepareData();
        screen.onLazyLoad();
        screen.afterInit();
        screen.onViewReady();
        screen.onVisible();
    }

    static void teardown(ScreenSteps screen) {
        screen.onDestroyed();
        screen.releaseResources();
        screen.onRelease();
    }
}
