package com.braviro.commons.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.commons.R;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.helper.UIHelper;
import com.braviro.commons.utils.logger.Ln;

/**
 * 生命周期 ：
 * onAttach() -> onCreate()(请求数据(uid)，初始化变量等 ) ->
 * onCreateView() （初始化UI,实例化控件）-> onActivityCreated() ->
 * onStart() ->onResume()（ 触发加载数据，保存状态等）
 * ->onPause()-> onStop() ->
 * onDestroyView() -> onDestroy ->
 * onDetach()
 *
 */
public abstract class SimpleFragment extends BasicFragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Ln.debug("onCreateView");
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    protected void initPage() {
        try {
            // initPage runs on every onActivityCreated. An IllegalArgumentException from
            // registering is logged as a repeated registration and ignored. onDestroy unregisters.
            EventHub.register(this);
        } catch (IllegalArgumentException e) {
            Ln.debug("this instance maybe registered, %s", e, this);
        }

        //当前页面ActionBar回退按钮属性
        UIHelper.setFinishOnClick(getActivity(),getView().findViewById(R.id.action_back));

        // The back button is wired first; then views, data and listeners are set up in that order.
        initView();//初始化控件
        initData();//初始化数据
        initListener();//初始化事件（监听）
        Ln.debug("onActivityCreated: %s", this);
    }

    /**
     * The page hooks initPage calls; each does nothing until a subclass overrides it.
     */
    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
