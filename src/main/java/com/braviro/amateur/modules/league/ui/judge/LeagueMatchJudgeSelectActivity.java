/*
 * Lets the user pick one judge for each role (main judge, two assistants, fourth official) in a
 * single league match and submit the picks. initViews creates the selection map and the presenter.
 * initData shows the match, requests the league's judges and fills the map from the judges the
 * match already has. showJudgeList builds one tab page per role, and each time a page is shown,
 * showPage tells it which judges the other roles have taken and which judge its own role holds.
 * Picks arrive as MatchJudgeSelectEvent, and the top bar action submits the map; on success a
 * LeagueMatchJudgeUpdateEvent lets the schedule list update that match before the screen closes.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.LeagueMatchJudgeSelectActivityBinding;
import com.braviro.amateur.events.league.LeagueMatchJudgeUpdateEvent;
import com.braviro.amateur.events.match.MatchJudgeSelectEvent;
import com.braviro.amateur.modules.league.contract.judge.LeagueJudgeContract;
import com.braviro.amateur.modules.league.contract.judge.LeagueJudgePresenter;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeSelectViewModel;
import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueMatchJudgeSelectActivity extends BaseBDFragmentActivity<LeagueMatchJudgeSelectActivityBinding> implements LeagueJudgeContract.MatchView {

    @Extra PBMatch match;
    @Extra int leagueId;

    private LeagueJudgePresenter presenter;
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Holds one judge per role: a new pick for the same role replaces the earlier one, and a null
     * pick removes it.
     */
    private Map<PBJudgeType, PBJudge> selectedJudges;

    @Override
    public int getLayoutId() {
        return R.layout.league_match_judge_select_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.title_league_judge_select_activity);
        topBar.setRightText(R.string.as_sure);

        // initData uses both the map and the presenter, so initViews must run first.
        selectedJudges = new HashMap<>();
        presenter = new LeagueJudgePresenter(this);

        getBinding().loadingView.setContentView(getBinding().contentLayout);
    }

    @Override
    public void bindListeners() {
        getBinding().loadingView.setOnRetryClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Retry shows loading again and repeats the same judge request; the answer arrives
                // in showJudgeList or onLoadError.
                getBinding().loadingView.showLoading();
                presenter.loadJudges(leagueId);
            }
        });

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly selected tab is refreshed, so it reflects picks made on the other
                // tabs since it was last shown.
                showPage(position);
            }
        });
    }

    @Override
    public void onClickTopBarRightAction(View view) {
        super.onClickTopBarRightAction(view);

        // 保存已选裁判员
        List<PBJudge> judges = new ArrayList<>();
        // HashMap iteration order is unspecified, so the submitted list has no fixed role order.
        for (Map.Entry<PBJudgeType, PBJudge> entry : selectedJudges.entrySet()) {
            judges.add(entry.getValue());
        }
        // A null matchId is sent as 0.
        presenter.submitMatchJudges(Values.longOrZero(match.matchId), judges);
    }

    @Override
    public void initData() {
        getBinding().setViewModel(new LeagueMatchJudgeSelectViewModel(match));
        presenter.loadJudges(leagueId);

        // 已选裁判员请求回显
        if (match.judges != null && Collections.isNotEmpty(match.judges.judges)) {
            for (PBJudge judge : match.judges.judges) {
                if (ProtoUtils.getOrDefaultEnum(judge.judgeType, PBJudgeType.class) != PBJudgeType.NO_SELECT) {
                    selectJudge(judge.judgeType, judge);
                }
            }
        }
    }

    @Override
    public void showJudgeList(PBJudgeList judgeList) {
        final FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        // 主裁
        creator.add(ProtoComments.getComment(PBJudgeType.MAIN_JUDGE), LeagueMatchJudgeSelectFragment.class, buildFragmentArgs(judgeList, PBJudgeType.MAIN_JUDGE));
        // 第一副裁
        creator.add(ProtoComments.getComment(PBJudgeType.FIRST_ASSISTANT), LeagueMatchJudgeSelectFragment.class, buildFragmentArgs(judgeList, PBJudgeType.FIRST_ASSISTANT));
        // 第二副裁
        creator.add(ProtoComments.getComment(PBJudgeType.SECOND_ASSISTANT), LeagueMatchJudgeSelectFragment.class, buildFragmentArgs(judgeList, PBJudgeType.SECOND_ASSISTANT));
        // 第四官员
        creator.add(ProtoComments.getComment(PBJudgeType.FOURTH_OFFICER), LeagueMatchJudgeSelectFragment.class, buildFragmentArgs(judgeList, PBJudgeType.FOURTH_OFFICER));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        // With four pages, an offscreen limit of 3 keeps every page's fragment alive, so showPage
        // can reach any of them through getPage.
        getBinding().viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
        getBinding().loadingView.showResult(Collections.sizeOf(judgeList.judges), false);

        // 保证 ViewPager 初始页选中
        getBinding().viewPager.postDelayed(() -> showPage(0), 500L);
    }

    private Bundle buildFragmentArgs(PBJudgeList judgeList, PBJudgeType judgeType) {
        return LeagueMatchJudgeSelectFragmentBuilder.create()
                .setJudgeList(judgeList)
                .setJudgeType(judgeType)
                .toBundle();
    }

    private void showPage(int position) {
        // The cast relies on every page being a LeagueMatchJudgeSelectFragment, which is how
        // showJudgeList creates them.
        LeagueMatchJudgeSelectFragment fragment = (LeagueMatchJudgeSelectFragment) pagerAdapter.getPage(position);
        // Passes the ids taken by the other roles and this role's current pick, which is null when
        // the role is empty.
        fragment.markSelectedJudges(collectOtherJudgeIds(fragment.judgeType), selectedJudges.get(fragment.judgeType));
    }

    @Override
    public void onLoadError() {
        Ln.debug("call onLoadJudgeListFailure():");
        getBinding().loadingView.showError();
    }

    @Override
    public void onSubmitStart() {
        Ln.debug("call onUpdateMatchJudgeStart():");
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onJudgesSubmitted(List<PBJudge> judges) {
        Ln.debug("call onUpdateMatchJudgeSuccess():");
        // matchId is converted the same way as on submit, so the schedule fragment's longOrZero
        // comparison finds the same row.
        EventHub.postEvent(new LeagueMatchJudgeUpdateEvent(Values.longOrZero(match.matchId), judges));
        LoadingHelper.dismissLoading();
        finish();
    }

    @Override
    public void onSubmitError() {
        Ln.debug("call onUpdateMatchJudgeFailure():");
        // On failure the screen stays open with the selection kept, so the user can submit again.
        LoadingHelper.dismissLoading();
    }

    private List<Long> collectOtherJudgeIds(PBJudgeType judgeType) {
        List<Long> otherJudgeIds = new ArrayList<>();
        for (Map.Entry<PBJudgeType, PBJudge> entry : selectedJudges.entrySet()) {
            // Example: with MAIN_JUDGE holding judge 7 and FIRST_ASSISTANT holding judge 9, asking
            // for MAIN_JUDGE returns [9].
            if (judgeType != entry.getKey()) {
                otherJudgeIds.add(entry.getValue().judgeId);
            }
        }
        return otherJudgeIds;
    }

    private void selectJudge(PBJudgeType judgeType, PBJudge judge) {
        if (judge == null) {
            selectedJudges.remove(judgeType);
        } else {
            selectedJudges.put(judgeType, judge);
        }
    }

    @Subscribe
    public void onMatchJudgeSelectEvent(MatchJudgeSelectEvent event) {
        Ln.debug("onMatchJudgeSelectEvent:%s;%s", event.getJudgeType(), event.getJudge());
        selectJudge(event.getJudgeType(), event.getJudge());
    }

    @Override
    public void onRelease() {

    }
}
