/*
 * Shows any Weex page described by a NavigatorInfo: its URL is the bundle to load and its title
 * labels the top bar.
 */
package com.braviro.amateur.modules.team.ui.mall;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDActivity;
import com.braviro.amateur.databinding.WeexNavActivityBinding;
import com.braviro.android.common.weex.NavigatorInfo;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import io.reactivex.Observable;

public class WeexNavActivity extends WeexBaseBDActivity<WeexNavActivityBinding> {

    @Extra NavigatorInfo navigatorInfo;

    @Override
    public int getLayoutId() {
        return R.layout.weex_nav_activity;
    }

    @Override
    public Observable<String> getBundleObservable() {
        // Emits the URL once; RxJava 2's Observable.just rejects a null item, so the NavigatorInfo
        // must carry a URL.
        return Observable.just(navigatorInfo.getUrl());
    }

    @Override
    public int getContainerId() {
        return R.id.fly_content;
    }

    @Override
    public void beforeInitView() {}

    @Override
    public void initView() {
        // Values.stringOrDefault chooses between the NavigatorInfo title and the app name string,
        // which serves as the fallback.
        topBar.setTitle(Values.stringOrDefault(navigatorInfo.getTitle(), Views.getString(R.string.amateur_name)));
    }

    @Override
    public void initListener() {}
}
