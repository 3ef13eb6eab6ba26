/*
 * Hosts a tabbed pager with a team's results, schedule and activities. initData builds the three
 * fragments, each with its own argument bundle built from the injected team and membership flag.
 * It then attaches the pager to the tab strip and opens the tab chosen by pageIndex.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.TeamScheduleResultActivityBinding;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

public class TeamScheduleResultActivity extends BaseBDFragmentActivity<TeamScheduleResultActivityBinding> {
    @Extra
    Team team;
    @Extra
    boolean isTeamMember;
    @Extra
    int pageIndex;

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_schedule_result_activity);
    }

    @Override
    public void initData() {
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        // The results tab receives only the team. The schedule and activity tabs also receive
        // isTeamMember.
        creator.add(R.string.title_team_result_fragment, 1, TeamResultFragment.class,
                TeamResultFragmentBuilder.newBuilder()
                .setTeam(team)
                        .build());

        creator.add(R.string.title_team_schedule_fragment, 1, TeamScheduleFragment.class,
                TeamScheduleFragmentBuilder.newBuilder()
                .setTeam(team)
                .setTeamMember(isTeamMember)
                .build());

        creator.add(R.string.title_team_activity_fragment, 1, TeamActivityFragment.class,
                TeamActivityFragmentBuilder.newBuilder()
                .setTeam(team)
                .setTeamMember(isTeamMember)
                .build());

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                creator.create());
        getBinding().viewPager.setAdapter(adapter);
        getBinding().smartTabLayout.setViewPager(getBinding().viewPager);
        // The offscreen limit equals the page count (3), so all three fragments stay alive while
        // the user switches between tabs.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount());
        // Index 0 selects results, 1 selects schedule and 2 selects activities, following the
        // order of the add calls above.
        getBinding().viewPager.setCurrentItem(pageIndex);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.team_schedule_result_activity;
    }
}
