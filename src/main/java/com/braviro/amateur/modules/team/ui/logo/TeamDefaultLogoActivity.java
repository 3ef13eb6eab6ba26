/*
 * Shows the team logos listed in the basic config in a three-column grid and hands the tapped one
 * back to the caller. initViews builds the grid and adapter, and initData then fills the adapter
 * from the config's teamLogo list. A tap puts the logo string under "key_params_logo" in a
 * RESULT_OK intent and finishes the activity, so the caller reads the choice from its activity
 * result.
 */
package com.braviro.amateur.modules.team.ui.logo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamDefaultLogoActivityBinding;
import com.braviro.amateur.databinding.TeamDefaultLogoItemBinding;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;

public class TeamDefaultLogoActivity extends BaseBDActivity<TeamDefaultLogoActivityBinding> {

    private BDRvListAdapter<String> logoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.team_default_logo_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.team_recommend_logo);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // initData adds items to logoAdapter, so this assignment has to run before initData is
        // called.
        getBinding().recyclerView.setAdapter(logoAdapter = createAdapter());
    }

    /**
     * Each row binds its logo image in bindItem, and bindBinding attaches the click handler once
     * per holder rather than on every rebind.
     */
    private BDRvListAdapter<String> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<String, TeamDefaultLogoItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_default_logo_item;
            }

            @Override
            public void bindItem(final BDRvHolder<String> holder, int position, String logo, TeamDefaultLogoItemBinding binding) {
                super.bindItem(holder, position, logo, binding);
                BDAdapters.bindTeam(binding.ivTeamLogo, logo);
            }

            @Override
            public void bindBinding(final BDRvHolder<String> holder, TeamDefaultLogoItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.ivTeamLogo.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // The item is read from the holder when the tap happens, not when the row is
                    // bound, so a recycled row returns the logo it currently shows.
                    intent.putExtra("key_params_logo", holder.getItem());
                    setResult(Activity.RESULT_OK, intent);
                    TeamDefaultLogoActivity.this.finish();
                });
            }
        });
    }

    @Override
    public void beforeInitViews() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        // If the config has no logos, the adapter is never filled and the grid stays empty, with
        // no result set unless the user taps something.
        if (Collections.isNotEmpty(getAppComponent().basicConfigManager().loadAssetBasicConfig().teamLogo)) {
            logoAdapter.addItems(getAppComponent().basicConfigManager().loadAssetBasicConfig().teamLogo);
            logoAdapter.notifyDataSetChanged();
        }
    }
}
