package com.braviro.amateur.modules.team.ui.empty;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.TeamEmptyFragmentBinding;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.ui.search.TeamSearchActivity;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.common.aopapi.login.aspect.LoginFilter;

/**
 * @features 球队未加入球队空页面
 */

public class TeamEmptyFragment extends BaseBDFragment<TeamEmptyFragmentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.team_empty_fragment;
    }

    @Override
    public void onInject() {
    }

    @Override
    public void onPrepareData() {
    }

    @Override
    public void onInitListeners() {
        // Each button goes through a private method so that the @LoginFilter check applies to all
        // three entry points.
        getBinding().createTeamButton.setOnClickListener(v -> toCreatePage());
        getBinding().joinTeamButton.setOnClickListener(v -> toSearchTeamPage());
        getBinding().searchTeamImage.setOnClickListener(v -> toSearchTeamPage());
    }

    // LoginFilterAspect wraps this call and requires a logged-in user
    @LoginFilter
    private void toCreatePage() {
        IntentUtils.startActivity(getActivity(), TeamCreateActivity.class);
    }

    /**
     * The same login requirement applies here, so joining or searching a team also needs a
     * logged-in user.
     */
    @LoginFilter
    private void toSearchTeamPage() {
        IntentUtils.startActivity(getActivity(), TeamSearchActivity.class);
    }


}
