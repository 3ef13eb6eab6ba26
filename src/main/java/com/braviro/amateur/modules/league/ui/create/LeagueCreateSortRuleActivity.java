/*
 * Lets the user reorder score-ranking rules and returns the new order as an activity result.
 * initData builds the starting list from the passed ruleInfo's scoreSortRule, or from the enum's
 * values when that is absent or empty. Each rule is wrapped in a LeagueCreateSortRuleViewModel
 * along with its index and the list size. Each row's two icons swap it with the next or previous
 * row. Confirm writes the adapter's order into scoreSortRule on a rebuilt ruleInfo and returns it
 * with RESULT_OK.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateSortRuleActivityBinding;
import com.braviro.amateur.databinding.LeagueCreateSortRuleItemBinding;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateSortRuleViewModel;
import com.braviro.as.protos.league.PBLeagueRuleInfo;
import com.braviro.as.protos.league.PBLeagueScoreRuleType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Views;

import java.util.ArrayList;
import java.util.List;

public class LeagueCreateSortRuleActivity extends BaseBDActivity<LeagueCreateSortRuleActivityBinding> {

    @Extra
    PBLeagueRuleInfo ruleInfo;

    /**
     * Assigned in initView and read by the row click listeners and by confirm, so it must be set
     * before any click or initData runs.
     */
    private BDRvListAdapter<LeagueCreateSortRuleViewModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_sort_rule_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.league_create_score_sort);
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager((Context) this));
        getBinding().recyclerView.setAdapter(adapter = createAdapter());
    }

    @Override
    public void beforeInitView() {

    }

    private BDRvListAdapter<LeagueCreateSortRuleViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<LeagueCreateSortRuleViewModel, LeagueCreateSortRuleItemBinding>() {

            @Override
            public int getLayoutRes() {
                return R.layout.league_create_sort_rule_item;
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueCreateSortRuleViewModel> holder, LeagueCreateSortRuleItemBinding binding) {
                super.bindBinding(holder, binding);
                // Moves the row down one place. For a row at index 1 holding A, with B below it: A
                // gets position 3 and goes to index 2, and B gets 2 and goes to index 1. The
                // values passed to setPosition are therefore one-based.
                binding.primaryIcon.setOnClickListener(view -> {
                    // holder.getPosition() is read at click time, so the swap uses where the row
                    // sits now rather than where it was first bound.
                    LeagueCreateSortRuleViewModel item = adapter.getItem(holder.getPosition());
                    LeagueCreateSortRuleViewModel anotherItem = adapter.getItem(holder.getPosition() + 1);
                    item.setPosition(holder.getPosition() + 2);
                    anotherItem.setPosition(holder.getPosition() + 1);
                    adapter.setItem(holder.getPosition(), anotherItem);
                    adapter.setItem(holder.getPosition() + 1, item);
                    // A full refresh rebinds every row, so both swapped rows show their new
                    // position values.
                    adapter.notifyDataSetChanged();
                });

                // Moves the row up one place. For a row at index 2 holding C, with D above it: C
                // gets position 2 and goes to index 1, and D gets 3 and goes to index 2, again
                // one-based.
                binding.secondaryIcon.setOnClickListener(view -> {
                    LeagueCreateSortRuleViewModel item = adapter.getItem(holder.getPosition());
                    LeagueCreateSortRuleViewModel anotherItem = adapter.getItem(holder.getPosition() - 1);
                    item.setPosition(holder.getPosition());
                    anotherItem.setPosition(holder.getPosition() + 1);
                    adapter.setItem(holder.getPosition(), anotherItem);
                    adapter.setItem(holder.getPosition() - 1, item);
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().confirmButton.setOnClickListener(view -> {
            List<PBLeagueScoreRuleType> scoreRuleTypes = new ArrayList<>();
            // The list follows the adapter's current order, so any swaps made so far decide the
            // final ranking.
            for (LeagueCreateSortRuleViewModel model:adapter.getItems()){
                scoreRuleTypes.add(model.getScoreRuleType());
            }
            // If a ruleInfo was passed in, newBuilder keeps its other fields and replaces only
            // scoreSortRule; otherwise a fresh builder carries just the sort rule.
            ruleInfo = (ruleInfo != null ? ruleInfo.newBuilder() : new PBLeagueRuleInfo.Builder())
                    .scoreSortRule(scoreRuleTypes)
                    .build();
            Intent intent = new Intent();
            // The result goes out under "key_params_rule", not the "leagueRuleInfo" key used for
            // input.
            intent.putExtra("key_params_rule", ruleInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        List<PBLeagueScoreRuleType> scoreRuleTypes = new ArrayList<>();
        // The defaults are used both when no ruleInfo was passed and when its scoreSortRule list
        // is empty. They are every enum value except those whose value is -1, in declaration
        // order.
        if (ruleInfo == null || Collections.sizeOf(ruleInfo.scoreSortRule) == 0){
            for (PBLeagueScoreRuleType type:PBLeagueScoreRuleType.values()){
                if (type.getValue() == -1) continue;
                scoreRuleTypes.add(type);
            }
        }else {
            scoreRuleTypes.addAll(ruleInfo.scoreSortRule);
        }

        for (int i = 0; i < scoreRuleTypes.size(); i++) {
            // Each view model gets its zero-based index and the total count; with four rules, the
            // third is built as (2, 4, its type).
            adapter.addItem(new LeagueCreateSortRuleViewModel(i, scoreRuleTypes.size(), scoreRuleTypes.get(i)));
        }
        // One refresh after all items are added, instead of one per item.
        adapter.notifyDataSetChanged();
    }
}
