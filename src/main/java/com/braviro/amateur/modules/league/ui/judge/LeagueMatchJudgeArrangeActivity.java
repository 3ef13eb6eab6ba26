/*
 * Screen for arranging judges across a league's matches, with a schedule tab and a result tab that
 * both receive leagueId. The manage link, the bottom bar and the top-bar confirm are shown only
 * while the schedule tab is selected. The buttons here change no data themselves: random arrange
 * and confirm post events on EventHub for subscribers to act on. The manage link opens
 * LeagueJudgeManagerActivity for the same league.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.LeagueJudgeArrangeActivityBinding;
import com.braviro.amateur.events.league.LeagueJudgeArrangeDoneEvent;
import com.braviro.amateur.events.league.LeagueJudgeRandomArrangeEvent;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

public class LeagueMatchJudgeArrangeActivity extends BaseBDFragmentActivity<LeagueJudgeArrangeActivityBinding> {

    @Extra
    int leagueId;

    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.league_judge_arrange_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.menu_referee_arrange);
        topBar.setRightText(R.string.as_sure);
        setupPager();
    }

    private void setupPager() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());

        // The tabs are added in the order schedule, then result. Each fragment receives the league
        // id and its own title resource.
        creator.add(
                R.string.title_league_judge_arrange_schedule,
                LeagueMatchJudgeScheduleFragment.class,
                LeagueMatchJudgeScheduleFragmentBuilder.create()
                        .setLeagueId(leagueId)
                        .setTitleRes(R.string.title_league_judge_arrange_schedule)
                        .build()
        );
        creator.add(
                R.string.title_league_judge_arrange_result,
                LeagueMatchJudgeResultFragment.class,
                LeagueMatchJudgeResultFragmentBuilder.create()
                        .setLeagueId(leagueId)
                        .setTitleRes(R.string.title_league_judge_arrange_result)
                        .build()
        );

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().smartTab.setViewPager(getBinding().viewPager);
        // The offscreen limit equals the page count (two), so both fragments stay alive and
        // switching tabs does not recreate them.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tabs are identified by comparing the page title with the string resources, so
                // changing a title means changing both places. Any other title leaves visibility
                // untouched.
                if (Views.getString(R.string.title_league_judge_arrange_schedule).equals(pagerAdapter.getPageTitle(position))) {
                    getBinding().textManage.setVisibility(View.VISIBLE);
                    getBinding().layoutBottom.setVisibility(View.VISIBLE);
                    topBar.getRightView().setVisibility(View.VISIBLE);
                } else if (Views.getString(R.string.title_league_judge_arrange_result).equals(pagerAdapter.getPageTitle(position))) {
                    getBinding().textManage.setVisibility(View.GONE);
                    getBinding().layoutBottom.setVisibility(View.GONE);
                    topBar.getRightView().setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void bindListeners() {
        // The int leagueId is boxed to Integer for LeagueJudgeManagerActivityBuilder.
        getBinding().textManage.setOnClickListener(view -> LeagueJudgeManagerActivityBuilder.newBuilder()
                .setLeagueId(leagueId).start(this));

        getBinding().buttonRandomArrange.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This only posts an event, and subscribers on EventHub do the arranging.
                EventHub.postEvent(new LeagueJudgeRandomArrangeEvent());
            }
        });
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        Ln.debug("call onSingleClick():post LeagueJudgeArrangeDoneEvent");
        // Posted after the base handling. The confirm action is visible only on the schedule tab.
        EventHub.postEvent(new LeagueJudgeArrangeDoneEvent());
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {

    }
}
