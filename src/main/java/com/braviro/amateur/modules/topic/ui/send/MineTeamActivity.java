/*
 * Lists the teams handed in by the caller and returns the one the user taps as the activity
 * result. The teams arrive as a Parcelable list under "key_teams" and go straight into the adapter
 * with no conversion. Tapping a row puts its Team under "key_team", sets RESULT_OK and finishes.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.MineTeamActivityBinding;
import com.braviro.amateur.databinding.UserTeamListItemBinding;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.view.RVDivider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.List;

public class MineTeamActivity extends BaseBDActivity<MineTeamActivityBinding> {

    /**
     * Binds Team objects directly to user_team_list_item rows.
     */
    private BDRVFastAdapter<Team, UserTeamListItemBinding> teamAdapter;
    /**
     * Replaced in initData by the intent extra, which is null when "key_teams" was never put.
     */
    private List<Team> teams = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.mine_team_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_mine_team);
        RVDivider.addWithLeftInset(getBinding().teamRecyclerView, Views.getDimenPixelSize(R.dimen.dp_10));
        getBinding().teamRecyclerView.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));
        // initData adds items to teamAdapter, so it must be created and attached here first.
        teamAdapter = createAdapter();
        getBinding().teamRecyclerView.setAdapter(teamAdapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // getParcelableArrayListExtra returns null if the extra is absent.
        teams = getIntent().getParcelableArrayListExtra("key_teams");
        Ln.debug("call initData(): mTeams = [%s]", teams);
        if (Collections.isNotEmpty(teams)) {
            // Items are added synchronously here.
            teamAdapter.addItems(teams);
            teamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the list adapter: one user_team_list_item per Team, with a click on any row ending
     * the activity.
     */
    private BDRVFastAdapter<Team, UserTeamListItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(this,
                new IBDCreator<Team, UserTeamListItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.user_team_list_item;
                    }

                    @Override
                    public void bindBinding(BDRvHolder<Team> holder,
                                            UserTeamListItemBinding binding) {
                        super.bindBinding(holder, binding);
                        // The listener is set when the binding is created, and it reads
                        // binding.getTeam() at click time, so it returns the team the row shows
                        // when tapped.
                        holder.getItemView().setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent data = new Intent();
                                data.putExtra("key_team", binding.getTeam());
                                setResult(Activity.RESULT_OK, data);
                                // setResult comes before finish so the caller receives the chosen
                                // team.
                                finish();
                            }
                        });
                    }
                });
    }
}
