/*
 * Builds a combined team filter panel with four single-choice groups of text options (industry,
 * preferred player count, age range, level) and a grid of counties loaded through an
 * AreaPresenter. Each group keeps a map from option view to value. The group's click listener
 * marks only the clicked view selected, and the getSelected methods read that view back as a value
 * and its label. The confirm button packs these into a MixCondition, stores it as lastCondition
 * and hands it to the callback. Cancel replays lastCondition by clicking the matching options, or
 * resets when nothing was confirmed, and MixCondition.toMixItems turns a condition into typed,
 * labelled items.
 */
package com.braviro.amateur.view.dropdownmenu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.lesaifootball.common.utils.NumberUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Mixed drop-down filter view for teams.
 */
public class MixTeamDropDownView extends LinearLayout implements View.OnClickListener, AreaContract.CountyFilterView {

    /**
     * Last confirmed filter, or null before any confirm and after reset; cancel uses it to put the
     * options back.
     */
    @Getter private MixCondition lastCondition;
    private AreaPresenter areaPresenter;
    /**
     * Adapter of the county grid, taken from the TeamCountyRecyclerView in initCountyList; reset
     * and selectFirstItem use it, so it must be set before either runs.
     */
    private DropDownAdapter<County> countyAdapter;

    /**
     * Option views of each group mapped to their filter value; the none option maps to null, which
     * the getSelected methods report as no selection. HashMap order is unspecified, so every
     * lookup scans the keys.
     */
    private final Map<TextView, PBIndustry> industryOptions = new HashMap<>();
    private final Map<TextView, Integer> preferPlayerOptions = new HashMap<>();
    /**
     * Age options map to a lowest and highest age, e.g. {18, 22}; level options map to the list of
     * accepted levels, e.g. {0, 1, 2}.
     */
    private final Map<TextView, Integer[]> ageOptions = new HashMap<>();
    private final Map<TextView, Integer[]> levelOptions = new HashMap<>();

    /**
     * Must be set before either dialog button is pressed, because both handlers call it directly.
     */
    @Setter private ICallBack callBack;

    /**
     * Told when the user confirms a filter or dismisses the panel with cancel.
     */
    public interface ICallBack{
        void onConfirmed(MixCondition condition);
        void onCancelled();
    }

    public MixTeamDropDownView(Context context) {
        this(context, null);
    }

    public MixTeamDropDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixTeamDropDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Order matters: the option maps and the county adapter must exist before reset, which clicks
     * the none options through their listeners and selects the first county.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.mix_team_drop_down_view, this);
        initIndustryOptions();
        initPreferPlayerOptions();
        initAgeOptions();
        initLevelOptions();
        initCountyList();
        reset();
        setOnClickListener(this);
        findViewById(R.id.btn_dialog_sure).setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
                // Each getter returns {value, label}, or null when the none option is chosen, so a
                // null group leaves that field of the condition null.
                Object[] selectedLevel = getSelectedLevel();
                Object[] selectedAge = getSelectedAge();
                Object[] selectedPreferPlayer = getSelectedPreferPlayer();
                Object[] selectedIndustry = getSelectedIndustry();
                MixCondition mc = new MixCondition();
                mc.setCounty(getSelectedCounty());
                if(selectedLevel != null){
                    mc.setLevels((Integer[])selectedLevel[0]);
                    mc.setLevelLabel((String) selectedLevel[1]);
                }
                if(selectedAge != null){
                    mc.setAges((Integer[])selectedAge[0]);
                    mc.setAgeLabel((String) selectedAge[1]);
                }
                if(selectedPreferPlayer != null){
                    mc.setPreferPlayers((Integer) selectedPreferPlayer[0]);
                    mc.setPreferPlayerLabel((String) selectedPreferPlayer[1]);
                }
                if(selectedIndustry != null){
                    mc.setIndustry((PBIndustry) selectedIndustry[0]);
                    mc.setIndustryLabel((String) selectedIndustry[1]);
                }
                // Saved before the callback so a later cancel restores exactly this condition.
                lastCondition = mc;
                callBack.onConfirmed(lastCondition);
            }
        });
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
                // Puts the options back to the last confirmed state before notifying, so
                // unconfirmed clicks are discarded.
                restoreSelection();
                callBack.onCancelled();
            }
        });
    }

    /**
     * In each group, clicks the first option whose value equals the stored one; performClick runs
     * the group listener, which also deselects the other options. With no confirmed condition it
     * falls back to reset. The county grid is not changed here.
     */
    private void restoreSelection() {
        if(lastCondition == null){
            reset();
            return;
        }
        for (Map.Entry<TextView, PBIndustry> entry : industryOptions.entrySet()){
            // Identity comparison suits enum constants and also matches the none option when the
            // stored industry is null.
            if(entry.getValue() == lastCondition.industry){
                entry.getKey().performClick();
                break;
            }
        }
        for (Map.Entry<TextView, Integer> entry : preferPlayerOptions.entrySet()){
            // The explicit null check matches the none option when no player count was stored.
            if((entry.getValue() == null && lastCondition.preferPlayers == null)
                    || Numbers.isEqual(entry.getValue(), lastCondition.preferPlayers)){
                entry.getKey().performClick();
                break;
            }
        }
        for (Map.Entry<TextView, Integer[]> entry : ageOptions.entrySet()){
            if(NumberUtils.isSameNumbers(entry.getValue(), lastCondition.ages)){
                entry.getKey().performClick();
                break;
            }
        }
        for (Map.Entry<TextView, Integer[]> entry : levelOptions.entrySet()){
            if(NumberUtils.isSameNumbers(entry.getValue(), lastCondition.levels)){
                entry.getKey().performClick();
                break;
            }
        }
    }

    /**
     * Selects the none option in all four groups and the first county, then forgets the last
     * confirmed condition so the next cancel resets as well.
     */
    public void reset() {
        findViewById(R.id.rb_industry_none).performClick();
        findViewById(R.id.rb_prefer_player_none).performClick();
        findViewById(R.id.rb_age_none).performClick();
        findViewById(R.id.rb_level_none).performClick();
        selectFirstItem();
        lastCondition = null;
    }

    /**
     * Registers the industry options with one shared listener; the other three init methods follow
     * the same pattern for their groups.
     */
    private void initIndustryOptions() {
        industryOptions.put((TextView) findViewById(R.id.rb_industry_none), null);
        industryOptions.put((TextView) findViewById(R.id.rb_industry_gov), PBIndustry.INDUSTRY_GOVENMENT);
        industryOptions.put((TextView) findViewById(R.id.rb_industry_com), PBIndustry.INDUSTRY_COMPANY);
        industryOptions.put((TextView) findViewById(R.id.rb_industry_college), PBIndustry.INDUSTRY_COLLEGE);
        industryOptions.put((TextView) findViewById(R.id.rb_industry_other), PBIndustry.INDUSTRY_OTHER);

        // Selecting the clicked view and deselecting every other one gives radio-button behaviour
        // across plain TextViews.
        View.OnClickListener listener = v ->{
            for(TextView tv : industryOptions.keySet()){
                if(tv == v){
                    tv.setSelected(true);
                    continue;
                }
                tv.setSelected(false);
            }
        };
        for (TextView tv : industryOptions.keySet()){
            tv.setOnClickListener(listener);
        }
    }

    /**
     * Returns {industry, label text} for the selected option, or null when the none option or
     * nothing is selected.
     */
    private Object[] getSelectedIndustry() {
        for(TextView tv : industryOptions.keySet()){
            if(tv.isSelected()){
                PBIndustry v = industryOptions.get(tv);
                if(v == null){
                    return null;
                }
                return new Object[]{v, tv.getText()};
            }
        }
        return null;
    }

    private void initPreferPlayerOptions() {
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_none), null);
        // Values are player counts, e.g. the rb_prefer_player_7 option yields 7.
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_3), 3);
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_5), 5);
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_7), 7);
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_8), 8);
        preferPlayerOptions.put((TextView) findViewById(R.id.rb_prefer_player_11), 11);

        View.OnClickListener listener = v ->{
            for(TextView tv : preferPlayerOptions.keySet()){
                if(tv == v){
                    tv.setSelected(true);
                    continue;
                }
                tv.setSelected(false);
            }
        };
        for (TextView tv : preferPlayerOptions.keySet()){
            tv.setOnClickListener(listener);
        }
    }

    private Object[] getSelectedPreferPlayer() {
        for(TextView tv : preferPlayerOptions.keySet()){
            if(tv.isSelected()){
                Integer v = preferPlayerOptions.get(tv);
                if(v == null){
                    return null;
                }
                return new Object[]{v, tv.getText()};
            }
        }
        return null;
    }

    private void initAgeOptions() {
        ageOptions.put((TextView) findViewById(R.id.rb_age_none), null);
        // Each value is {lowest, highest} age; the top option uses 100 as its upper bound.
        ageOptions.put((TextView) findViewById(R.id.rb_age_l17), new Integer[]{0, 17});
        ageOptions.put((TextView) findViewById(R.id.rb_age_18_22), new Integer[]{18, 22});
        ageOptions.put((TextView) findViewById(R.id.rb_age_23_29), new Integer[]{23, 29});
        ageOptions.put((TextView) findViewById(R.id.rb_age_m30), new Integer[]{30, 100});

        View.OnClickListener listener = v ->{
            for(TextView tv : ageOptions.keySet()){
                if(tv == v){
                    tv.setSelected(true);
                    continue;
                }
                tv.setSelected(false);
            }
        };
        for (TextView tv : ageOptions.keySet()){
            tv.setOnClickListener(listener);
        }
    }

    private Object[] getSelectedAge() {
        for(TextView tv : ageOptions.keySet()){
            if(tv.isSelected()){
                Integer[] v = ageOptions.get(tv);
                if(v == null){
                    return null;
                }
                return new Object[]{v, tv.getText()};
            }
        }
        return null;
    }

    private void initLevelOptions() {
        levelOptions.put((TextView) findViewById(R.id.rb_level_none), null);
        // The first level option covers three levels at once, so its array is {0, 1, 2}; the
        // others hold a single level.
        levelOptions.put((TextView) findViewById(R.id.rb_level_0_2), new Integer[]{0,1,2});
        levelOptions.put((TextView) findViewById(R.id.rb_level_3), new Integer[]{3});
        levelOptions.put((TextView) findViewById(R.id.rb_level_4), new Integer[]{4});
        levelOptions.put((TextView) findViewById(R.id.rb_level_5), new Integer[]{5});

        View.OnClickListener listener = v ->{
            for(TextView tv : levelOptions.keySet()){
                if(tv == v){
                    tv.setSelected(true);
                    continue;
                }
                tv.setSelected(false);
            }
        };
        for (TextView tv : levelOptions.keySet()){
            tv.setOnClickListener(listener);
        }
    }

    private Object[] getSelectedLevel() {
        for(TextView tv : levelOptions.keySet()){
            if(tv.isSelected()){
                Integer[] v = levelOptions.get(tv);
                if(v == null){
                    return null;
                }
                return new Object[]{v, tv.getText()};
            }
        }
        return null;
    }

    /**
     * Takes the adapter from the grid in the inflated layout, only logs item clicks, and creates
     * the presenter bound to this view.
     */
    private void initCountyList() {
        TeamCountyRecyclerView rvCounty = (TeamCountyRecyclerView) findViewById(R.id.rv_county);
        countyAdapter = rvCounty.getDropDownAdapter();
        countyAdapter.setOnItemClickListener((selection, dropDownItem, pbObject) -> {
            Ln.debug("call onItemClick(): selection = [%s], dropDownItem = [%s], pbObject = [%s]",
                    selection, dropDownItem, pbObject);
        });
        this.areaPresenter = new AreaPresenter(this);
        selectFirstItem();
    }

    /**
     * Does nothing while the grid is empty.
     */
    private void selectFirstItem() {
        if (countyAdapter.getItemCount() > 0) {
            //Call setSelected to keep selected. confirm button rely on it.
            countyAdapter.selectItem(0);
        }
    }

    /**
     * Rebuilds the grid with only the catch-all item, then asks the presenter for the counties of
     * the current city; without a current city it calls showCounties(null), leaving the catch-all
     * item alone.
     */
    public void loadCounties() {
        City city = AppContext.component().locationManager().getCurrentCity();
        countyAdapter.clearItems();
        addAllCountyOption();
        countyAdapter.notifyDataSetChanged();
        if(city == null){
            showCounties(null);
        } else {
            areaPresenter.bindLocation(city.getPbLocation());
        }
    }

    @Override
    public void showCounties(List<County> counties) {
        // Clears and re-adds the catch-all item first, so it stays at position 0 ahead of the
        // loaded counties.
        countyAdapter.clearItems();
        addAllCountyOption();
        if (counties != null) {
            // Each county is shown under its own name and kept as the item's value.
            List<DropDownItem<County>> countyItems = Collections.mapList(counties, new Function<County, DropDownItem<County>>() {
                @Override
                public DropDownItem<County> apply(County c) throws Exception {
                    return new DropDownItem<>(c.getName(), c);
                }
            });
            countyAdapter.addItems(countyItems);
        }
        countyAdapter.notifyDataSetChanged();
    }

    /**
     * The catch-all item is marked selected, so a freshly loaded grid starts with no county
     * filter.
     */
    private void addAllCountyOption() {
        County all = new County();
        all.setName("全部");
        DropDownItem<County> allItem = new DropDownItem<>(all.getName(), all);
        allItem.setSelected(true);
        countyAdapter.addItem(allItem);
    }
    /**
     * The catch-all item is recognised by its name and reported as null, meaning no county filter;
     * null is also returned when no item is selected.
     */
    private County getSelectedCounty() {
        DropDownItem<County> selectedItem = countyAdapter.getSelectedItem();
        if(selectedItem != null){
            County county = selectedItem.getValue();
            return Strings.isEqual(county.getName(), "全部")? null : county;
        }
        return null;
    }

    @Override public void showCountyLoading(boolean mayHaveCache) {

    }

    @Override public void onClick(View view) {

    }

    /**
     * Filter confirmed by the user; a null or empty field means that filter is not applied. The
     * label fields keep the option texts so toMixItems can label its items.
     */
    public static class MixCondition {
        @Getter @Setter private County county;
        @Getter @Setter private Integer[] levels;
        @Getter @Setter private Integer[] ages;
        @Getter @Setter private Integer preferPlayers;
        @Getter @Setter private PBIndustry industry;

        @Setter private String levelLabel;
        @Setter private String ageLabel;
        @Setter private String preferPlayerLabel;
        @Setter private String industryLabel;

        /**
         * Adds one MixItem per applied filter in a fixed order, with type codes 1 county, 2
         * levels, 3 ages, 4 player count and 5 industry; e.g. a condition with ages {18, 22} and
         * an industry yields two items, typed 3 and 5.
         */
        public List<MixItem> toMixItems(){
            List<MixItem> items = new ArrayList();
            if(county != null){
                items.add(new MixItem(1, county.getName(), county));
            }
            if(Collections.isArrayNotEmpty(levels)){
                items.add(new MixItem(2, levelLabel, levels));
            }
            if(Collections.isArrayNotEmpty(ages)){
                items.add(new MixItem(3, ageLabel, ages));
            }
            // Only a positive player count counts as an applied filter.
            if(Values.intOrZero(preferPlayers) > 0){
                items.add(new MixItem(4, preferPlayerLabel, preferPlayers));
            }
            if(industry != null){
                items.add(new MixItem(5, industryLabel, industry));
            }
            return items;
        }
    }

    /**
     * Pairs a type code from toMixItems with the label and the raw filter value.
     */
    public static class MixItem {
        private int type;
        @Getter private String label;
        private Object value;

        public MixItem(int type, String label, Object value) {
            this.type = type;
            this.label = label;
            this.value = value;
        }
    }
}
