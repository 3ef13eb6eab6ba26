/*
 * Hosts three paged tabs, for followed users, fans and followed teams, each backed by its own
 * fragment. The fragments call the public setters to relabel their tab headers with counts. The
 * showFollowFan extra, filled from the launch intent by the finder, makes the fans tab the
 * starting page.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.UserFollowFansActivityBinding;
import com.braviro.amateur.modules.mine.ui.team.UserFollowTeamFragment;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

public class UserFollowFansActivity extends BaseBDFragmentActivity<UserFollowFansActivityBinding> {

    /**
     * Label views of tabs 0, 1 and 2, found in initViewPager; they stay null until it runs, so the
     * setters below must not be called before that.
     */
    private TextView listTab;
    private TextView fansTab;
    private TextView teamTab;
    // When set, the activity opens on the fans tab.
    @Extra
    boolean showFollowFan;

    @Override
    public int getLayoutId() {
        return R.layout.user_follow_fans_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_follow_fans_activity);
    }

    @Override
    public void initData() {
        initViewPager();
    }

    private void initViewPager() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        // The order of these adds sets the page indexes (0 list, 1 fans, 2 team), which the
        // getTabAt lookups and setCurrentItem(1) depend on.
        creator.add(R.string.title_user_follow_list_fragment, 1.0F, UserFollowListFragment.class);
        creator.add(R.string.title_user_follow_fans_fragment, 1.0F, UserFollowFansFragment.class);
        creator.add(R.string.title_user_follow_team_fragment, 1.0F, UserFollowTeamFragment.class);

        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().smartTabLayout.setViewPager(getBinding().viewPager);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild lists that are already loaded.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount());
        adapter.notifyDataSetChanged();

        // Tab views exist only after setViewPager builds them, so these lookups must come after
        // it; each tab layout must contain an R.id.tv_tab text view.
        listTab = (TextView) getBinding().smartTabLayout.getTabAt(0).findViewById(R.id.tv_tab);
        fansTab = (TextView) getBinding().smartTabLayout.getTabAt(1).findViewById(R.id.tv_tab);
        teamTab = (TextView) getBinding().smartTabLayout.getTabAt(2).findViewById(R.id.tv_tab);
        if (showFollowFan) {
            getBinding().viewPager.setCurrentItem(1);
        }
    }

    /**
     * Called by UserFollowListFragment with its follow count, for example 关注(12).
     */
    public void setListTabText(String text) {
        listTab.setText(text);
    }


    public void setFansTabText(String text) {
        fansTab.setText(text);
    }


    public void setTeamTabText(String text) {
        teamTab.setText(text);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void beforeInitView() {
    }
}
