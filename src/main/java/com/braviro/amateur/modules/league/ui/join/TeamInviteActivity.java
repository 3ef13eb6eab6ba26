/*
 * Lets a league organizer search teams by keyword and send a league invite to any of them from a
 * paged list. Typing non-blank text starts a page-0 search. Later pages come from the DataView
 * paging callback, which reads the current keyword. The presenter reports back through
 * onSearchStart, showInviteList and onSearchError, and invites follow onInviteStart, then
 * onInviteSent or onInviteFailed. The leagueId is injected by the generated Finder from the extra
 * set in TeamInviteActivityBuilder, and it is sent with every search and invite.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamInviteActivityBinding;
import com.braviro.amateur.databinding.TeamInviteItemBinding;
import com.braviro.amateur.modules.league.contract.join.TeamInviteContract;
import com.braviro.amateur.modules.league.contract.join.TeamInvitePresenter;
import com.braviro.amateur.modules.league.viewmodel.join.TeamInviteItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.team.PBLeagueTeamInviteStatus;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commonui.view.DataView;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TeamInviteActivity extends BaseBDActivity<TeamInviteActivityBinding> implements TeamInviteContract.View {

    /**
     * Read once when the class loads. The same size is used for the DataView paging and for
     * searches started by typing.
     */
    private final static int pageSize = ASUtils.getMaxCount();
    @Extra int leagueId;
    /**
     * Not private because the generated Finder reads it to detach the presenter.
     */
    TeamInvitePresenter presenter;
    private DataView<TeamInviteItemViewModel> dataView;
    /**
     * Holds the last trimmed non-blank search text and stays null until one is typed. The paging
     * lambda reads it when it is called, so later pages reuse the latest keyword.
     */
    private String keyword;


    @Override
    public int getLayoutId() {
        return R.layout.team_invite_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_invite_activity);
        presenter = new TeamInvitePresenter(this);
        dataView = getBinding().dataView;
        // The lambda's pageSize parameter shadows the static field, so paged loads use the size
        // DataView passes in. The reset flag is not forwarded to the presenter.
        dataView.setup(pageSize, createAdapter(),
                (reset, page, pageSize) -> presenter.searchTeams(keyword, leagueId, page, pageSize));
        RVDivider.addDefault(dataView.getRecyclerView());
    }

    private BDRvListAdapter<TeamInviteItemViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<TeamInviteItemViewModel, TeamInviteItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_invite_item;
            }

            @Override
            public void bindBinding(BDRvHolder<TeamInviteItemViewModel> holder, TeamInviteItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.actionView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The item is read at click time, so a recycled holder invites the team it
                        // currently shows. A null teamId is sent as 0.
                        presenter.inviteTeam(Values.intOrZero(holder.getItem().getTeam().teamId), leagueId);
                    }
                });
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString().trim();
                // Blank text only hides the clear icon and leaves the keyword and list as they
                // are. Because of this, the setText("") call in the clear handler triggers no
                // search.
                if (Strings.anyBlank(content)) {
                    getBinding().clearImageView.setVisibility(View.INVISIBLE);
                    return;
                }

                keyword = content;
                getBinding().clearImageView.setVisibility(View.VISIBLE);
                // Every non-blank edit sends a new first-page search with no debounce, so fast
                // typing sends one request per change.
                presenter.searchTeams(keyword, leagueId, 0, pageSize);
            }
        });

        getBinding().clearImageView.setOnClickListener(v -> {
            getBinding().searchEditText.setText("");
            keyword = "";
            // The keyword is reset to an empty string and the list is replaced by an empty reset
            // load rather than a server request.
            dataView.setDataFrom(true, () -> Observable.just(new ArrayList<>()));
        });
    }

    @Override
    public void onSearchStart(boolean reset) {
        // Only reset loads show the full loading view, so loading later pages does not cover rows
        // already shown.
        if (reset) {
            dataView.getLoadingView().showLoading();
        }
    }

    @Override
    public void showInviteList(boolean reset, PBTeamList teamList) {
        // Each team is wrapped in a view model and collected into a single list that DataView
        // treats as a reset or an appended page. The chain is bound to the activity lifecycle and
        // delivered on the main thread.
        dataView.setDataFrom(reset,
                () -> NullChecks.flattenToObservable(teamList, list -> list.teams)
                        .map(TeamInviteItemViewModel::new)
                        .compose(lifeCycleTransformer())
                        .compose(RxHelper.ioToMain())
                        .toList()
                        .toObservable());
    }

    @Override
    public void onSearchError(boolean reset) {
        dataView.finishLoading(reset);
    }

    @Override
    public void onInviteStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onInviteSent(int teamId) {
        // A linear scan finds the first row whose id matches, with null ids compared as 0, and
        // marks it invited. If no row matches, only the loading dialog is dismissed.
        for (TeamInviteItemViewModel viewModel : dataView.getAdapter().getItems()) {
            if (Values.intOrZero(viewModel.getTeam().teamId) == teamId) {
                viewModel.setInviteStatus(PBLeagueTeamInviteStatus.LTIT_INVITED);
                break;
            }
        }
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onInviteFailed() {
        LoadingHelper.dismissLoading();
    }


    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {

    }
}
