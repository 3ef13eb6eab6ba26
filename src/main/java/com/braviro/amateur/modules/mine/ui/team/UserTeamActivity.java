/*
 * Lists the signed-in user's teams, either for browsing or for picking one to hand back to the
 * caller. mineTeamPresenter loads the whole list in one request, and showTeamList always replaces
 * the rows. A tap opens team details, or returns the team when a positive request code was given.
 * In browse mode, a tap on a team with a nonzero hintNumber is also reported through
 * clickMyTeamPresenter. Both a successful report and a TeamSaveEvent from the Otto bus reload the
 * list.
 */
package com.braviro.amateur.modules.mine.ui.team;

import android.app.Activity;
import android.content.Intent;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserTeamActivityBinding;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.mine.contract.mine.UserClickMyTeamContract;
import com.braviro.amateur.modules.mine.contract.mine.UserClickMyTeamPresenter;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.mine.ui.adapter.UserTeamAdapter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import io.reactivex.functions.Consumer;

public class UserTeamActivity extends BaseBDActivity<UserTeamActivityBinding> implements UserClickMyTeamContract.View, UserMineTeamContract.View {
    /**
     * Filled from the "reqCode" extra. Any value above 0 turns a tap into returning the team
     * instead of opening its details.
     */
    @Extra Integer requestCode;

    /**
     * Both presenters are created in initView and released by UserTeamActivity$$Finder.detach.
     */
    @AutoDetach UserMineTeamPresenter mineTeamPresenter;
    @AutoDetach UserClickMyTeamPresenter clickMyTeamPresenter;

    private DataView<Team> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.user_team_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_team_activity);
        mineTeamPresenter = new UserMineTeamPresenter(this);
        clickMyTeamPresenter = new UserClickMyTeamPresenter(this);
        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        // 999 is the page size passed to the DataView. loadData ignores offset and limit and
        // fetches all of the user's teams, so the list acts as a single page.
        dataView.setup(999,
                UserTeamAdapter.create(getActivity(),
                        new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onTeamClick((Team) o);
                            }

                            // When opened with a request code the picked team is returned to the caller
                            public void onTeamClick(Team team) throws Exception {
                                // For example, a null requestCode becomes 0 and opens details,
                                // while a requestCode of 5 returns the team and finishes.
                                if (Values.intOrZero(requestCode) > 0) {
                                    setResultAndFinish(team.getTeam());
                                } else {
                                    TeamDetailActivityBuilder.create()
                                            .setTeam(team)
                                            .start(getActivity());
                                    // Only teams whose hintNumber is nonzero are reported as
                                    // clicked. On success, onTeamClickSucceeded reloads the list.
                                    if (Values.intOrZero(team.getTeam().hintNumber) != 0) {
                                        clickMyTeamPresenter.clickMyTeam(team.getTeam().teamId);
                                    }
                                }
                            }
                        }),
                (isReset, offset, limit) -> loadData());
        dataView.loadingView.setEmptyTips(Views.getString(R.string.team_empty_desc));
    }

    @Override
    public void initData() {
        dataView.reload();
    }

    @Override
    public void initListener() {

    }

    private void loadData() {
        mineTeamPresenter.loadTeams(getAppComponent().userManager().getUserId());
    }

    @Override
    public void onTeamClickSucceeded(Message msg) {
        Ln.debug("call onClickMyTeamSuccess(): msg = [%s]", msg);
        // Reloads the whole list once the click has been recorded.
        loadData();
    }

    @Override
    public void onTeamClickFailed() {
        Ln.debug("call onClickMyTeamFailure():");
    }
    
    @Override
    public void showTeamList(PBTeamList pbTeamList) {
        Ln.debug("call onLoadUserTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        // Passes true every time because each load brings back the complete list, so the rows are
        // replaced rather than appended. With the method reference, the stream chain is built
        // here, and the supplier only turns the ready list into an Observable.
        dataView.setDataFrom(true, NullChecks.flattenToObservable(pbTeamList,
                p -> p.teams)
                .map(p -> new Team(p))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()::toObservable);
    }

    @Override
    public void onTeamListError() {
        Ln.debug("call onLoadUserTeamListFailure():");
        // Uses true to match the reset that showTeamList always performs.
        dataView.finishLoading(true);
    }

    private void setResultAndFinish(PBTeam team) {
        Intent intent = new Intent();
        // The request code goes back under key_req_id so the caller can match the reply. This path
        // only runs when the code is above 0.
        intent.putExtra("key_req_id", Values.intOrZero(requestCode));
        intent.putExtra("key_team", team);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Otto calls this only while the activity is registered on the bus. It refetches the full team
     * list after a team is saved.
     */
    @Subscribe public void onTeamSaveEvent(TeamSaveEvent event) {
        Ln.debug("onTeamSaveEvent:%s", event);
        loadData();
    }
}
