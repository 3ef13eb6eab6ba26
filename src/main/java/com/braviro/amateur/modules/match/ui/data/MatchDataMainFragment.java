/*
 * Hosts the league data screen: a search box that opens the search activity, and tab pages of
 * MatchDataListFragment for the current year and the three years before it. bindListeners shows or
 * hides the clear button as the text changes and starts the search activity on the enter action.
 * onVisible builds the tabs, and onSearchClear empties the box and hides the keyboard.
 */
package com.braviro.amateur.modules.match.ui.data;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.MatchDataMainFragmentBinding;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.common.autoapi.BundleBuilder;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MatchDataMainFragment extends BaseLazyBDFragment<MatchDataMainFragmentBinding> {

    /**
     * Pattern "y" yields the full numeric year, which initTabBar parses back to an int.
     */
    static final SimpleDateFormat yearFormat = new SimpleDateFormat("y", Locale.getDefault());
    private FragmentPagerItemAdapter pagerAdapter;
    private String                   searchText;
    /**
     * Index of the tab selected when the tabs are built; 0 selects the current year's tab, which
     * is added first.
     */
    private int                      currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.match_data_main_fragment;
    }

    @Override
    public void bindListeners() {
        getBinding().searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString();
                // Blank text hides the clear button and any non-blank text shows it.
                boolean isAnyBlank = Strings.anyBlank(editText);
                getBinding().clearButton.setVisibility(isAnyBlank ? View.GONE : View.VISIBLE);

                // searchText follows every edit, so the enter action reads the latest text.
                searchText = s.toString();
            }
        });

        getBinding().searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            //hide keyboard & open the search results for the keyword
            if (Views.isEnterAction(actionId, event)) {
                Systems.hideKeyboardForView(getBinding().searchEdit);
                // With a blank keyword the keyboard still hides but no search starts, and the
                // enter action is still consumed by returning true.
                if (Strings.allNotBlank(searchText)) {
                    MatchDataListSearchActivityBuilder.create()
                        .setKeyWord(searchText)
                        .start(getActivity());
                }
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void initViews() {

    }

    private void initTabBar() {
        // Once pagerAdapter is set the tabs are never rebuilt, even if onVisible calls this again.
        if (pagerAdapter != null) return;

        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getContext());

        Date date = new Date(System.currentTimeMillis());
        // For a current year Y, the tabs below are labelled Y, Y-1, Y-2 and Y-3, each with the
        // same number as its "year" argument.
        String yearStr = yearFormat.format(date);
        Ln.debug("call initTabBar(): date = [%s] yearStr = [%s]", date, yearStr);
        int year = Integer.parseInt(yearStr);
        Ln.debug("call initTabBar(): year = [%s] ,date = [%s]", year, date);
        // Each tab's "year" argument is what MatchDataListFragment's Finder injects into that
        // fragment's year field.
        creator.add(Integer.toString(year), MatchDataListFragment.class, BundleBuilder.create().put("year", year).build());
        creator.add(Integer.toString(year - 1), MatchDataListFragment.class, BundleBuilder.create().put("year", year - 1).build());
        creator.add(Integer.toString(year - 2), MatchDataListFragment.class, BundleBuilder.create().put("year", year - 2).build());
        creator.add(Integer.toString(year - 3), MatchDataListFragment.class, BundleBuilder.create().put("year", year - 3).build());


        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        // The offscreen limit equals the tab count, four here, so every year page is kept alive
        // once created.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        getBinding().viewPager.setCurrentItem(currentPage);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onVisible(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
        // Tabs are built when onceVisible is false, and initTabBar also guards against building
        // twice.
        if (!onceVisible) {
            initTabBar();
        }
    }

    @Override
    public void onInvisible(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @OnSingleClick(name = "R.id.iv_search_clear")
    void onSearchClear(View v) {
        // Only the clear button's id is handled; any other view does nothing.
        switch (v.getId()) {
            case R.id.iv_search_clear:
                getBinding().searchEdit.setText("");
                getBinding().clearButton.setVisibility(View.GONE);
                Systems.hideKeyboardForView(getBinding().searchEdit);
                break;
        }

    }

}
