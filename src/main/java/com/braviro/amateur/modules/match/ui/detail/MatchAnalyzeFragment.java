/*
 * Shows the match analysis page as Weex content inside a data-bound fragment. getBundleObservable
 * asks the app's basic config manager for the analysis URL of mMatchId, and getContainerId returns
 * the view id the base class asks for to host that content.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDFragment;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.databinding.MatchAnalyzeFragmentBinding;
import com.braviro.common.autoannotation.Extra;
import com.taobao.weex.WXSDKInstance;

import io.reactivex.Observable;

public class MatchAnalyzeFragment extends WeexBaseBDFragment<MatchAnalyzeFragmentBinding> {

    /**
     * Filled in by the finder from the arguments bundle; if the bundle lacks the key it stays
     * zero, and that zero is what getBundleObservable then passes on.
     */
    @Extra
    long mMatchId;

    @Override
    public int getLayoutId() {
        return R.layout.match_analyze_fragment;
    }

    @Override
    public Observable<String> getBundleObservable() {
        return getAppComponent().basicConfigManager().getMatchAnalysisUrl(mMatchId);
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public void onViewCreated(final WXSDKInstance instance, View view) {
        // Nested scrolling is switched on for the rendered view before the base class's own
        // handling of it runs.
        WeexHelper.enableNestedScrolling(view);
        super.onViewCreated(instance, view);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }
}
