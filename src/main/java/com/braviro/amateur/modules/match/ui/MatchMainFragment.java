/*
 * Hosts the match screen: a four-tab pager, a city label, a strip of the signed-in user's team
 * avatars, and one of three action buttons that follows the selected tab. initData builds the
 * tabs, fills the city and, when logged in, asks a UserMineTeamPresenter to load teams, which come
 * back through showTeamList. Otto events refresh the city and reload the teams on login or after a
 * team is saved. The league and fight create actions pass through LoginFilterAspect: each builds a
 * JoinPoint and an AroundClosure, and the closure's run method starts the target activity.
 */
package com.braviro.amateur.modules.match.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.MatchMainFragmentBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivityBuilder;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.fight.ui.FightCreateActivity;
import com.braviro.amateur.modules.fight.ui.FightListFragment;
import com.braviro.amateur.modules.league.ui.LeagueListFragment;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateActivity;
import com.braviro.amateur.modules.match.ui.data.MatchDataMainFragment;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.edit.TeamEditInfoActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.ViewAnimations;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatchMainFragment extends BaseBDFragment<MatchMainFragmentBinding> implements UserMineTeamContract.View {
    private static JoinPoint.StaticPart toLeaguePageStaticPart;
    private static JoinPoint.StaticPart toFightPageStaticPart;

    static {
        // Must run before any call to toLeaguePage or toFightPage, because both pass these static
        // parts to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Stays null until a logged-in user is seen, which is why the detach in
     * MatchMainFragment$$Finder checks it first.
     */
    @AutoDetach
    UserMineTeamPresenter teamPresenter;
    private static final int avatarSize = Views.getDimenPixelSize(R.dimen.dp_40);
    /**
     * Index of the current tab, seeded from the PARAM_PAGE_INDEX argument and updated by the page
     * listener, so onResume can skip a jump to the tab already shown.
     */
    private int pageIndex = 0;
    private FragmentPagerItemAdapter pagerAdapter;

    // Join point descriptions used by the woven login filter advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("MatchMainFragment.java", MatchMainFragment.class);
        toLeaguePageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "toLeaguePage", "com.braviro.amateur.modules.match.ui.MatchMainFragment",
                        "", "", "", "void"), 226);
        toFightPageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "toFightPage", "com.braviro.amateur.modules.match.ui.MatchMainFragment",
                        "", "", "", "void"), 231);
    }

    @Override
    public int getLayoutId() {
        return R.layout.match_main_fragment;
    }

    @OnSingleClick(name = {"R.id.action_city", "R.id.action_league_create", "R.id.action_question",
            "R.id.action_fight_create"})
    void onActionClick(View v) {
        // The handler serves the four buttons named in the annotation, and any other id does
        // nothing.
        int id = v.getId();
        if (id == R.id.action_city) {
            IntentUtils.startActivity(getActivity(), CityPickerActivity.class);
        } else if (id == R.id.action_league_create) {
            toLeaguePage();
        } else if (id == R.id.action_question) {
            // The help page URL is read from the basic config loaded from assets each time the
            // button is tapped.
            AdWebViewActivityBuilder
                    .builder()
                    .setUrl(getAppComponent().basicConfigManager().loadAssetBasicConfig().officialRuleUrl)
                    .setTitle("平台使用说明")
                    .start(getActivity());
        } else if (id == R.id.action_fight_create) {
            toFightPage();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // getArguments() must not be null here. A missing PARAM_PAGE_INDEX opens the first tab,
        // and initTabBar clamps an out-of-range value to 0.
        pageIndex = getArguments().getInt("PARAM_PAGE_INDEX", 0);
        initTabBar();
        // The city text is set only when a location is known. Otherwise the layout's text stays
        // until a ChooseCityEvent arrives.
        if (getAppComponent().locationManager().getLocation() != null) {
            updateCityText(getAppComponent().locationManager().getCurrentCity());
        }

        // try req my team list
        if (getAppComponent().userManager().isLoggedIn()) {
            // Without a login no presenter exists and the avatar strip is left alone until
            // onLoginEvent.
            teamPresenter = new UserMineTeamPresenter(this);
            teamPresenter.loadTeams(getAppComponent().userManager().getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Here -1 marks "not set", so a resume after the key was removed changes nothing.
        int pageIndex = getArguments().getInt("PARAM_PAGE_INDEX", -1);
        // Jumps only when an index is present, the pager exists and the index differs from the
        // current tab. With four tabs, a value of 7 becomes 0.
        if (pageIndex != -1 && pagerAdapter != null && this.pageIndex != pageIndex) {
            if (pageIndex >= pagerAdapter.getCount())
                pageIndex = 0;
            getBinding().matchViewPager.setCurrentItem(pageIndex);
        }
        // 阅后即焚, 一次性.
        getArguments().remove("PARAM_PAGE_INDEX");
    }

    private void initTabBar() {
        Ln.debug("call initTabBar(): ");
        // The four tabs have equal weight, in the order league, score, fight and data. The page
        // listener identifies them by title, not position.
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        creator.add(R.string.title_match_league, 1.0f, LeagueListFragment.class);
        creator.add(R.string.title_match_score, 1.0f, MatchScoreFragment.class);
        creator.add(R.string.title_match_fight, 1.0f, FightListFragment.class);
        creator.add(R.string.title_match_data, 1.0f, MatchDataMainFragment.class);
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        getBinding().matchViewPager.setAdapter(pagerAdapter);
        getBinding().smartTabLayout.setViewPager(getBinding().matchViewPager);
        // 预加载全部
        getBinding().matchViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();
        // With four tabs, a stored index of 4 or more opens the league tab.
        if (pageIndex >= pagerAdapter.getCount())
            pageIndex = 0;
        getBinding().matchViewPager.setCurrentItem(pageIndex);

        // The listener is added after setCurrentItem, so the initial selection skips this logic.
        // The buttons keep their layout visibility until the user changes tabs.
        getBinding().matchViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndex = position;
                String tabName = pagerAdapter.getPagerItem(position).getTitle().toString();
                if (Strings.isEqual(tabName, Views.getString(R.string.title_match_league))) {
                    // When all three buttons are GONE, only the matching one fades in, since the
                    // others are already hidden. Otherwise the visibilities switch at once,
                    // without animation.
                    if (isAllTabsHidden()) {
                        ViewAnimations.fadeIn(getBinding().leagueCreateButton, 100L);
                    } else {
                        getBinding().leagueCreateButton.setVisibility(View.VISIBLE);
                        getBinding().fightCreateButton.setVisibility(View.GONE);
                        getBinding().questionButton.setVisibility(View.GONE);
                    }
                } else if (Strings.isEqual(tabName, Views.getString(R.string.title_match_score))) {
                    if (isAllTabsHidden()) {
                        ViewAnimations.fadeIn(getBinding().questionButton, 100L);
                    } else {
                        getBinding().leagueCreateButton.setVisibility(View.GONE);
                        getBinding().fightCreateButton.setVisibility(View.GONE);
                        getBinding().questionButton.setVisibility(View.VISIBLE);
                    }
                } else if (Strings.isEqual(tabName, Views.getString(R.string.title_match_fight))) {
                    if (isAllTabsHidden()) {
                        ViewAnimations.fadeIn(getBinding().fightCreateButton, 100L);
                    } else {
                        getBinding().leagueCreateButton.setVisibility(View.GONE);
                        getBinding().questionButton.setVisibility(View.GONE);
                        getBinding().fightCreateButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other tab, here the data tab, fades out all three buttons.
                    ViewAnimations.fadeOut(getBinding().leagueCreateButton, 100L);
                    ViewAnimations.fadeOut(getBinding().questionButton, 100L);
                    ViewAnimations.fadeOut(getBinding().fightCreateButton, 100L);
                }
            }

        });
    }

    /**
     * An INVISIBLE button counts as showing, so this returns false in that case.
     */
    private boolean isAllTabsHidden() {
        return getBinding().leagueCreateButton.getVisibility() == View.GONE
                && getBinding().questionButton.getVisibility() == View.GONE
                && getBinding().fightCreateButton.getVisibility() == View.GONE;

    }

    @Override
    public void showTeamList(PBTeamList teamList) {
        Ln.debug("onLoadUserTeamListSuccess:%s", teamList);
        // Clearing first keeps repeated loads from stacking avatars.
        getBinding().floatingLayout.removeAllViews();
        // A null or empty list shows a single create button that opens the team editor.
        if (teamList == null || teamList.teams.size() == 0) {
            CircleImageView avatarView = createTeamAvatarView();
            avatarView.setImageResource(R.drawable.btn_create);
            avatarView.setOnClickListener(v -> TeamEditInfoActivityBuilder.create().start(getActivity()));
            getBinding().floatingLayout.addView(avatarView);
        } else if (teamList != null) {
            int index = 0;
            for (final PBTeam team : teamList.teams) {
                // At most four teams are shown. With six teams, indexes 0 to 3 get avatars and the
                // loop stops at index 4.
                if (index == 4) {
                    break;
                }
                final CircleImageView avatarView = createTeamAvatarView();
                // A null logo is passed to the binding adapter as an empty string.
                BDAdapters.bindTeam(avatarView, Values.stringOrEmpty(team.logo));
                // Each lambda captures its own final team, so each avatar opens that team's detail
                // page.
                avatarView.setOnClickListener(v -> TeamDetailActivityBuilder
                        .create()
                        .setTeam(new Team(team))
                        .start(getActivity()));
                getBinding().floatingLayout.addView(avatarView);
                index++;
            }
        }
        getBinding().floatingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeamListError() {

    }

    private CircleImageView createTeamAvatarView() {
        CircleImageView view = new CircleImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        // The top margin is 12 raw pixels, so unlike the size and border width it does not come
        // from a dimension resource.
        params.setMargins(0, 12, 0, 0);
        view.setLayoutParams(params);
        view.setBorderColor(Views.getColor(R.color.gray_line));
        view.setBorderWidth(Views.getDimenPixelSize(R.dimen.dp_1));
        return view;
    }

    private void updateCityText(City city) {
        if (city == null) {
            getBinding().cityText.setText(Views.getString(R.string.city_default_value));
        } else {
            getBinding().cityText.setText(city.getName());
        }
    }

    /**
     * Runs when the login filter advice proceeds through AjcClosure1. The join
     * point is not read.
     */
    static final void startLeagueCreate(MatchMainFragment fragment, JoinPoint point) {
        IntentUtils.startActivity(fragment.getActivity(), LeagueCreateActivity.class);
    }

    @LoginFilter
    private void toLeaguePage() {
        try {
            // The fragment serves as both the this and target objects. The state array must hold
            // the fragment at index 0 and the join point at index 1, because AjcClosure1.run casts
            // them by position.
            JoinPoint point = Factory.makeJP(toLeaguePageStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] state = {this, point};
            // Whether startLeagueCreate runs is decided inside aroundLoginFilter, and this method
            // never opens the activity directly.
            aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * AjcClosure3 calls this method, which ignores the join point and opens the fight creation
     * screen.
     */
    static final void startFightCreate(MatchMainFragment fragment, JoinPoint point) {
        IntentUtils.startActivity(fragment.getActivity(), FightCreateActivity.class);
    }

    /**
     * Same pattern as toLeaguePage, wrapping startFightCreate through
     * AjcClosure3.
     */
    @LoginFilter
    private void toFightPage() {
        try {
            JoinPoint point = Factory.makeJP(toFightPageStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundLoginFilter(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Subscribe
    public void onLocationCityChanged(ChooseCityEvent event) {
        updateCityText(event.getCity());
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Teams reload only when the event reports a login and the user manager agrees. Any other
        // case clears the avatars but leaves the strip's visibility as it was.
        if (event.getLogin() && (getAppComponent().userManager().isLoggedIn())) {
            // Creating the presenter here means a fragment opened while logged out still gets one
            // after the user signs in.
            if (teamPresenter == null) {
                teamPresenter = new UserMineTeamPresenter(MatchMainFragment.this);
            }
            teamPresenter.loadTeams(getAppComponent().userManager().getUserId());
        } else {
            getBinding().floatingLayout.removeAllViews();
        }
    }

    @Subscribe
    public void onTeamSaveEvent(TeamSaveEvent event) {
        Ln.debug("onTeamSaveEvent:%s", event);
        // A saved team triggers a full reload for a logged-in user, and does nothing otherwise.
        if (getAppComponent().userManager().isLoggedIn()) {
            if (teamPresenter == null) {
                teamPresenter = new UserMineTeamPresenter(MatchMainFragment.this);
            }
            teamPresenter.loadTeams(getAppComponent().userManager().getUserId());
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // The args parameter is ignored, and both arguments come from the state array given to
            // the constructor.
            MatchMainFragment.startLeagueCreate((MatchMainFragment) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            MatchMainFragment.startFightCreate((MatchMainFragment) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }
}
