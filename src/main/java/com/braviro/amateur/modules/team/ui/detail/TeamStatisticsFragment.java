/*
 * Shows a team's statistics page: it hides or shows a not-a-teammate notice and supplies the
 * address of the team analysis page as an Observable. The notice follows the injected isTeamMember
 * extra, while access to statistics is decided from the team's own detail info and its secrecy
 * flag.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDFragment;
import com.braviro.amateur.databinding.TeamStatisticsFragmentBinding;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Values;

import io.reactivex.Observable;

public class TeamStatisticsFragment extends WeexBaseBDFragment<TeamStatisticsFragmentBinding> {


    @Extra
    Team team;
    @Extra
    boolean isTeamMember;

    @Override
    public int getLayoutRes() {
        return R.layout.team_statistics_fragment;
    }

    @Override
    public Observable<String> getBundleObservable() {
        // Requires team to be injected. When viewing is allowed, teamId is unboxed with intValue
        // and widened to long for the URL lookup; otherwise an empty string is emitted instead.
        return canViewStatistics()?getAppComponent().basicConfigManager().getTeamAnalysisUrl((long) team.getTeam().teamId.intValue()):Observable.just("");
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (isTeamMember) {
            getBinding().notTeammateText.setVisibility(View.GONE);
        } else {
            getBinding().notTeammateText.setVisibility(View.VISIBLE);
        }

    }

    private boolean canViewStatistics() {
        // A member can always view. A non-member can view only when infoSecret is not true, so
        // member false with infoSecret true gives false.
        boolean canView = Values.booleanOrFalse(team.getDetailInfo().isTeamMember);
        if (!canView) {
            canView = !Values.booleanOrFalse(team.getTeam().infoSecret);
        }
        return canView;
    }

}
