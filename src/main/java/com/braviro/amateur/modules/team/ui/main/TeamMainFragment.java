/*
 * Shows a paged list of nearby teams filtered by location, search keyword and the conditions
 * confirmed in the drop-down. The DataView calls requestTeams for each page; requestTeams builds a
 * PBTeamNearbyListReq from locationId, searchKeyword and the drop-down's last condition and hands
 * it to the presenter, which answers through showLoading, showTeams and showTeamsError. Typing,
 * confirming the filter, choosing a city, clearing the search or logging in all lead back to
 * dataView.reload. Search and filter cancel each other: a keyword change resets the drop-down, and
 * confirming the drop-down clears the keyword.
 */
package com.braviro.amateur.modules.team.ui.main;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.TeamMainFragmentBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.team.contract.main.TeamContract;
import com.braviro.amateur.modules.team.contract.main.TeamPresenter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.main.TeamMainViewModel;
import com.braviro.amateur.modules.topic.components.RecyclerViewMoveDetector;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.dropdownmenu.MixTeamDropDownView;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamNearbyListReq;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.framework.protos.PBPagePara;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeamMainFragment extends BaseBDFragment<TeamMainFragmentBinding> implements TeamContract.View {

    /**
     * Read once when the class loads and used as the page limit for every DataView request.
     */
    private static final int pageSize = ASUtils.getMaxCount();

    @AutoDetach
    TeamPresenter presenter;

    @AutoDetach
    AreaPresenter areaPresenter;

    private TeamMainViewModel viewModel;

    /**
     * Stays 0 until loadData or a city event sets it, and both of those fall back to 1 when no
     * city id is known; onHiddenChanged and onLoginEvent reload only when it is above 0.
     */
    private int locationId;
    private View mixItemsLayout;
    private TextView mixItemsText;
    /**
     * null means no keyword has been entered since the last filter reset; after the text is
     * cleared by typing it becomes the blank string, not null.
     */
    private String searchKeyword;
    /**
     * The pending debounce timer from search, disposed before a new one starts and in resetSearch.
     */
    private Disposable searchDisposable;
    private EditText searchEdit;
    private View clearButton;
    private DataView<Team> dataView;
    private MixTeamDropDownView dropDownView;

    @Override
    public int getLayoutId() {
        return R.layout.team_main_fragment;
    }

    @Override
    public void initViews() {
        viewModel = new TeamMainViewModel();
        presenter = new TeamPresenter(this);
        // This runs before the view lookups below because addSearchView, called from
        // initDropDownMenu, adds the search bar holding iv_search_clear, and createDropDownMenu
        // creates the dropDownView that requestTeams reads.
        initDropDownMenu();
        mixItemsLayout = findView(R.id.ll_search_mix_items);
        mixItemsText = findView(R.id.tv_search_mix_items);
        searchEdit = getView().findViewById(R.id.et_search);
        clearButton = getView().findViewById(R.id.iv_search_clear);
        dataView = getView().findViewById(R.id.data_view_nearby);
        RVDivider.attachWithInsets(dataView.getRecyclerView(), R.drawable.bg_seperator_grey_7, 1);
        // DataView calls this loader with reset set for a reload and with the next offset for each
        // further page, always with limit pageSize.
        dataView.setup(pageSize, TeamAdapter.create(getActivity()),
                (reset, offset, limit) -> requestTeams(reset, offset, limit));
        dataView.setHeaderAsItem(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindListeners() {
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes through search, which debounces the reload.
                search(s.toString());
            }
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Enter only hides the keyboard, because the search already runs from the text
            // watcher; returning true consumes the action.
            if (Views.isEnterAction(actionId, event)) {
                Systems.hideKeyboardForView(searchEdit);
                return true;
            }

            return false;
        });

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any property change redraws the summary row, which stays hidden while no filter
                // items are set.
                mixItemsLayout.setVisibility(viewModel.hasItems() ? View.VISIBLE : View.GONE);
                mixItemsText.setText(viewModel.getItemNamesText());
            }
        });

        mixItemsLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getBinding().dropDownMenu.openMenu(0);
            }
        });

        dataView.getRecyclerView().setOnTouchListener(new RecyclerViewMoveDetector(getActivity().getApplicationContext()) {
            @Override
            public boolean onMoveStart(View v, MotionEvent event) {
                return clearSearchFocus();
            }
        });
    }

    /**
     * Returns true only when the search box had focus and was cleared, with the keyboard hidden as
     * well.
     */
    private boolean clearSearchFocus() {
        if (searchEdit.hasFocus()) {
            searchEdit.clearFocus();
            Systems.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    /**
     * action_city and action_team_create reach this through the Finder, and iv_search_clear
     * reaches it through addSearchView. Clearing the text fires afterTextChanged, so search runs
     * with a blank keyword and reloads after the short 10 ms delay.
     */
    @OnSingleClick(name = {"R.id.action_city", "R.id.action_team_create"})
    void onActionClick(View view) {

        switch (view.getId()) {
            case R.id.action_city:
                IntentUtils.startActivity(getActivity(), CityPickerActivity.class);
                break;
            case R.id.iv_search_clear:
                searchEdit.setText("");
                clearButton.setVisibility(View.GONE);
                break;


        }
    }

    @Override
    public void loadData() {
        // The city label is set only when a location fix exists; otherwise it keeps whatever it
        // showed before.
        if (getAppComponent().locationManager().getLocation() != null) {
            showCity(getAppComponent().locationManager().getCurrentCity());
        }
        City city = getAppComponent().locationManager().getCurrentCity();

        // A null city or a non-positive id gives locationId 1; for example, a city id of 0 becomes
        // 1.
        locationId = (city == null ? 0 : city.getCityOrProvinceId());
        if (locationId <= 0) {
            locationId = 1;
        }

        Ln.debug("call action() onChooseCityEvent:" + locationId);

        dataView.reload();
        // The county list is loaded for the same current city that decides locationId.
        dropDownView.loadCounties();
    }

    private void requestTeams(boolean reset, int offset, int limit) {

        // With no keyword the request carries an empty string rather than null, so the blank and
        // no-search cases send the same request.
        PBTeamNearbyListReq.Builder builder = new PBTeamNearbyListReq.Builder()
                .locationId(locationId)
                .userId(getAppComponent().userManager().getUserId())
                .searchValue(Values.stringOrEmpty(searchKeyword))//为空可统一处理
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build());

        // Only conditions confirmed in the drop-down are used; a chosen county replaces the
        // city-level locationId and switches on districtSearch.
        MixTeamDropDownView.MixCondition lastCondition = dropDownView.getLastCondition();
        if (lastCondition != null) {
            // 县
            if (lastCondition.getCounty() != null) {
                builder.locationId(Numbers.parseInt(lastCondition.getCounty().getId()));
                builder.districtSearch(true);
            }

            // 水平
            if (Collections.isArrayNotEmpty(lastCondition.getLevels())) {
                builder.levels(Arrays.asList(lastCondition.getLevels()));
            }

            // 平均年龄
            if (Collections.isArrayNotEmpty(lastCondition.getAges())) {
                // The ages array is read as a pair, min at index 0 and max at index 1, so a
                // non-empty array must hold at least two entries.
                builder.minAvgAge(lastCondition.getAges()[0]);
                builder.maxAvgAge(lastCondition.getAges()[1]);
            }

            // 主要参与人数
            if (Values.intOrZero(lastCondition.getPreferPlayers()) > 0) {
                builder.preferPlayCount(lastCondition.getPreferPlayers());
            }

            // 行业
            if (lastCondition.getIndustry() != null) {
                builder.industry(lastCondition.getIndustry());
            }
        }
        presenter.loadNearbyTeams(reset, builder.build());
    }

    private void search(String keyword) {
        // 处理搜索过滤
        if (searchKeyword == null && Strings.anyBlank(keyword)) return;

        // A new keyword drops any confirmed drop-down conditions and their summary, so the search
        // runs against location alone.
        dropDownView.reset();
        viewModel.setItems(null);
        clearButton.setVisibility(Strings.anyBlank(keyword) ? View.GONE : View.VISIBLE);

        RxHelper.dispose(searchDisposable);
        this.searchKeyword = keyword;
        // Debounce: a keyword reloads 200 ms after the last edit and blank text after 10 ms, and
        // each edit disposes the previous timer. Typing "ab" quickly therefore cancels the timer
        // from "a" and reloads once, 200 ms after "b".
        searchDisposable = io.reactivex.Observable.timer(Strings.anyBlank(searchKeyword) ? 10 : 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                            // The list scrolls back to the top only when it has rows, before the
                            // reset reload replaces them.
                            if (dataView.getAdapter().getItemCount() > 0) {
                                dataView.layoutManager.scrollToPositionWithOffset(0, 0);
                            }

                            dataView.reload();
                        },
                        e -> Ln.errorWithThrowable(e, "etSearch team main occurs error:" + e));
    }

    private void resetSearch() {
        // Clear searchKeyword before the text. setText fires afterTextChanged, and search() then
        // sees no keyword and leaves the filter just confirmed in place.
        searchKeyword = null;
        searchEdit.setText(null);
        clearButton.setVisibility(View.GONE);

        // Cancels any pending keyword timer so an older search cannot reload over the filtered
        // list.
        RxHelper.dispose(searchDisposable);

        if (dataView.getAdapter().getItemCount() > 0) {
            dataView.layoutManager.scrollToPositionWithOffset(0, 0);
        }

        dataView.reload();
    }

    private void initDropDownMenu() {
        List<String> headers = new ArrayList<>();
        headers.add("条件筛选");
        List<View> views = new ArrayList<>();
        views.add(createDropDownMenu());
        getBinding().dropDownMenu.setDropDownMenu(headers, views, 0, 0);
        // Opening the menu takes focus from the search box and hides the keyboard.
        getBinding().dropDownMenu.setOnMenuStatusChangeListener(visible -> {
            if (visible) {
                clearSearchFocus();
            }
        });
        addSearchView();
    }

    private void addSearchView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.team_main_search_view, null);
        int widthOffset = Views.getDimenPixelSize(R.dimen.dp_83);
        int heightOffset = Views.getDimenPixelSize(R.dimen.dp_48);
        int paddingHorizontal = Views.getDimenPixelSize(R.dimen.dp_14);
        // The bar is the screen width less dp_83 wide and dp_48 tall, and index 0 places it first
        // in the tab wrapper, ahead of the menu tab.
        view.setLayoutParams(new LinearLayout.LayoutParams(Systems.getScreenWidth(getContext()) - widthOffset, heightOffset));
        view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        view.setBackgroundResource(R.color.white);
        view.findViewById(R.id.iv_search_clear).setOnClickListener(this::onActionClick);
        getBinding().dropDownMenu.getTabWrapper().addView(view, 0);
    }

    private View createDropDownMenu() {
        dropDownView = new MixTeamDropDownView(getContext());
        dropDownView.setCallBack(new MixTeamDropDownView.ICallBack() {
            @Override
            public void onConfirmed(MixTeamDropDownView.MixCondition condition) {
                Ln.debug("call onSelect(): condition = [%s]", condition);
                Ln.debug("call onSelect(): items = [%s]", Strings.toStringOrEmpty(condition.toMixItems()));
                // The confirmed items feed the summary row through the view model callback;
                // resetSearch then clears the keyword and reloads, so requestTeams picks up this
                // condition.
                viewModel.setItems(condition.toMixItems());
                getBinding().dropDownMenu.closeMenu();
                resetSearch();
            }

            @Override
            public void onCancelled() {
                // Cancelling only closes the menu, so the last confirmed condition stays in
                // effect.
                getBinding().dropDownMenu.closeMenu();
            }
        });
        return dropDownView;
    }

    private void showCity(City city) {
        if (city == null) {
            getBinding().cityText.setText(Views.getString(R.string.city_default_value));
        } else {
            getBinding().cityText.setText(city.getCityOrProvinceName());
        }
    }

    @Override
    public void showLoading(boolean isReset) {
        // The loading view appears only for a non-reset load while the list is still empty.
        if (!isReset && dataView.getAdapter().getItemCount() == 0) {
            dataView.getLoadingView().showLoading();
        }
    }

    @Override
    public void showTeams(boolean isReset, PBTeamList pbTeamList) {
        Ln.debug("call onLoadTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        // Each team in the response is wrapped in a Team, the mapping runs on the io scheduler
        // with results on the main thread, and the stream is bound to the fragment lifecycle and
        // collected into one list for DataView.
        dataView.setDataFrom(isReset, () ->
                NullChecks.flattenToObservable(pbTeamList, list -> list.teams)
                        .map(Team::new)
                        .compose(RxHelper.ioToMain())
                        .compose(bindLifeCycle())
                        .toList()
                        .toObservable());
    }

    @Override
    public void showTeamsError(boolean isReset) {
        Ln.debug("call onLoadTeamListFailed(): isReset = [%s]", isReset);
        // On failure DataView is told only to stop loading; the rows already shown stay.
        dataView.finishLoading(isReset);
    }

    /**
     * 选择城市事件
     */
    @Subscribe
    public void onChooseCityEvent(ChooseCityEvent event) {
        Ln.debug("onChooseCityEvent:%s", event);
        // With no city, locationId falls back to 1 and the list reloads, while the label and
        // drop-down stay as they are.
        if (event.getCity() == null) {
            locationId = 1;
            dataView.reload();
            return;
        }
        showCity(event.getCity());

        // Choosing the city already in use changes only the label and causes no reload.
        if (locationId == event.getCity().getCityOrProvinceId()) return;

        locationId = event.getCity().getCityOrProvinceId();
        if (dataView.getAdapter().getItemCount() > 0) {
            dataView.layoutManager.scrollToPositionWithOffset(0, 0);
        }

        // A new city clears the confirmed conditions and their summary and loads the county list
        // again before the reload.
        if (dropDownView != null) {
            dropDownView.reset();
            viewModel.setItems(null);
            dropDownView.loadCounties();
        }

        dataView.reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads on becoming visible only if a location is set and the list is empty, so a
            // list that already has rows keeps its place.
            if (locationId > 0 && dataView.getAdapter().getItemCount() == 0) {
                dataView.reload();
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Ln.debug("onLoginEvent:%s", event);
        // The request includes the user id, so a login reloads from the top once a location is
        // set.
        if (locationId > 0) {
            dataView.scrollToPosition(0);
            dataView.reload();
        }
    }
}
