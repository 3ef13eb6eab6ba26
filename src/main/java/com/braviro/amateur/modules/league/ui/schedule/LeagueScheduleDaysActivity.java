/*
 * Shows a model's schedule days as a tappable list and hands the model back as the activity
 * result. The model arrives through the injected field. initView builds the adapter and initData
 * fills it, so initView must run first. Tapping a row toggles that day's selection, and both the
 * top-bar back action and the system back key return the model under "key_days" with RESULT_OK.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueScheduleDaysActivityBinding;
import com.braviro.amateur.databinding.LeagueScheduleDaysItemBinding;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleDaysViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleDay;
import com.braviro.amateur.view.RVDivider;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Views;

public class LeagueScheduleDaysActivity extends BaseBDActivity<LeagueScheduleDaysActivityBinding> {
    @Extra
    LeagueScheduleDaysViewModel viewModel;

    private BDRVFastAdapter<ScheduleDay, LeagueScheduleDaysItemBinding> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_days_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_schedule_days_activity);
        getBinding().weekdayList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().weekdayList.setAdapter(adapter = createAdapter(this));
        RVDivider.attachDivider(getBinding().weekdayList)
                .setInsets(Views.getDimenPixelSize(R.dimen.margin_horizon));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClickTopBarLeft(View v) {
        finishWithResult();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void initData() {
        // Covers a launch without the "daysModel" argument, so getDays and the later result extra
        // have a model to read.
        if (viewModel == null) {
            viewModel = new LeagueScheduleDaysViewModel();
        }
        adapter.setItems(viewModel.getDays());
    }

    /**
     * Only sets the result and finishes, without calling the superclass back handling, so the
     * model is returned whichever of the two exits the user takes.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("key_days", viewModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    private static BDRVFastAdapter<ScheduleDay, LeagueScheduleDaysItemBinding> createAdapter(LeagueScheduleDaysActivity activity) {
        return new BDRVFastAdapter<>(activity, new IBDCreator<ScheduleDay, LeagueScheduleDaysItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_schedule_days_item;
            }

            @Override
            public void bindBinding(BDRvHolder<ScheduleDay> holder, LeagueScheduleDaysItemBinding binding) {
                super.bindBinding(holder, binding);
                // The item is looked up at click time, so a recycled row toggles the day it
                // currently shows.
                binding.itemLayout.setOnClickListener(v -> {
                    holder.getItem().toggleSelected();
                });
            }
        });
    }
}
