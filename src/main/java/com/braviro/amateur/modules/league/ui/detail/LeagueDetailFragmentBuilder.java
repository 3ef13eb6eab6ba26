package com.braviro.amateur.modules.league.ui.detail;

import android.os.Bundle;

import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.common.autoapi.BundleBuilder;

/**
 * Builds the argument Bundle for LeagueDetailFragment. The caller attaches it to the fragment.
 */
public class LeagueDetailFragmentBuilder {

    private LeagueDetailViewModel viewModel;

    /**
     * Get builder.
     *
     * @return Return LeagueDetailFragmentBuilder
     */
    public static LeagueDetailFragmentBuilder create() {
        return new LeagueDetailFragmentBuilder();
    }

    
    
    /**
     * Set viewModel.
     *
     * @param viewModel viewModel object
     * @return Return LeagueDetailFragmentBuilder
     */
    public LeagueDetailFragmentBuilder setViewModel(LeagueDetailViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    /**
     * Build bundle object.
     *
     * @return Return Bundle
     */
    public Bundle buildBundle() {
        BundleBuilder builder = BundleBuilder.create();
        
        // The key "viewModel" must equal the name the fragment's finder passes to getArg.
        builder.put("viewModel", viewModel);

        return builder.build();
    }
}
