/*
 * Hosts a Weex page that lists a team's mall gifts. The page bundle comes from a URL built from
 * the current user id and teamId. The top bar's right text opens the exchange rules in a web view,
 * and a team-info change reloads the page in place.
 */
package com.braviro.amateur.modules.team.ui.mall;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDActivity;
import com.braviro.amateur.databinding.MallListActivityBinding;
import com.braviro.amateur.events.team.TeamInfoChangedEvent;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivityBuilder;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.util.Map;

public class MallListActivity extends WeexBaseBDActivity<MallListActivityBinding> {

    @Extra int teamId;

    @Override
    public int getLayoutId() {
        return R.layout.mall_list_activity;
    }

    @Override
    public Observable<String> getBundleObservable() {
        // teamId is read here, so it must already have been injected from the "mTeamId" extra; if
        // no extra was given, it stays 0.
        return getAppComponent().basicConfigManager().getMallListUrl(getAppComponent().userManager().getUserId(), teamId);
    }

    @Override
    public int getContainerId() {
        return R.id.fly_content;
    }

    @Override
    public void beforeInitView() {}

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_mall_gifts_activity);
        topBar.setRightText(R.string.mall_action_rule);
    }

    @Override
    public void initListener() {}

    @Override
    public void onClickTopBarRightText(View view) {
        // Opens the scoreMallRuleUrl from the basic config in the ad web view, under a fixed
        // title.
        AdWebViewActivityBuilder.builder()
                .setUrl(getAppComponent().basicConfigManager().loadAssetBasicConfig().scoreMallRuleUrl)
                .setTitle("积分商城兑换规则")
                .start(this);
    }

    @Subscribe
    public void onTeamInfoChangedEvent(TeamInfoChangedEvent event) {
        Ln.debug("onTeamInfoChangedEvent:%s", event);
        // Ask the weex page to reload after the team info changed
        weexComponent.getWeexInstance().fireGlobalEvent("reload", (Map) null);
    }
}
