/*
 * Shows the recommended team logos from the basic config in a grid and sends the tapped one back
 * to the caller. initView builds the adapter, and initData fills it with the config's teamLogo
 * list, so initData relies on logoAdapter already existing. Tapping a logo puts its string under
 * "key_params_logo" with RESULT_OK and finishes the activity, which ends this screen's whole job.
 */
package com.braviro.amateur.modules.team.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;

import unnamed.DataRecyclerAdapter;
import unnamed.ImageLoader;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.ListUtils;
import unnamed.MultiItemAdapter;
import unnamed.TeamDefaultLogoBinding;
import unnamed.TeamDefaultLogoItemBinding;

/**
 * 默认推荐 Logo
 */
public class TeamDefaultLogoActivity extends BaseBDActivity<TeamDefaultLogoBinding> {

    private MultiItemAdapter<String> logoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.team_default_logo_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.team_recommend_logo);

        // Three logos per row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        logoAdapter = createAdapter();
        getBinding().recyclerView.setAdapter(logoAdapter);
    }

    private MultiItemAdapter<String> createAdapter() {

        ItemBinder<String, TeamDefaultLogoItemBinding> itemBinder = new ItemBinder<String, TeamDefaultLogoItemBinding>() {
            @Override
            public int getLayoutId() {
                return R.layout.team_default_logo_item;
            }

            @Override
            public void onBindView(ItemHolder<String> holder, int position, String model, TeamDefaultLogoItemBinding bd) {
                super.onBindView(holder, position, model, bd);
                // model is the logo string bound to this cell, and ImageLoader loads it into the
                // image view.
                ImageLoader.loadLogo(bd.ivLogo, model);
            }

            @Override
            public void onCreateView(final ItemHolder<String> holder, TeamDefaultLogoItemBinding bd) {
                super.onCreateView(holder, bd);
                // The listener is attached once, when the holder is created. It reads
                // holder.getData() at click time, so it returns the logo bound to the cell now,
                // not the one bound at creation.
                bd.ivLogo.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // TeamEditInfoActivity.pickTeamLogo reads this same key from the result
                    // intent.
                    intent.putExtra("key_params_logo", holder.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }

        };

        return new DataRecyclerAdapter<>(this, itemBinder);

    }

    @Override
    public void initData() {
        // When teamLogo is empty the adapter gets no items and the grid stays blank.
        if (ListUtils.isNotEmpty(getComponent().basicConfigManager().getConfig().teamLogo)) {
            logoAdapter.setItems(getComponent().basicConfigManager().getConfig().teamLogo);
            logoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void afterInit() {
    }
}
