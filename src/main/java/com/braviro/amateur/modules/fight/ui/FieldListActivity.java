/*
 * Lets the user pick a field and reports the choice through a FieldSelectEvent before closing. On
 * start it loads cached area data and keeps only the counties of the launch location's province
 * and city. It shows those counties as a four-column grid in a list header, and the first county
 * becomes selected and drives the field list. Tapping a county reloads the list for it, and
 * tapping a field posts that field. The top-right button instead posts a field built from typed
 * text. selectedLocationId is the state that county taps and the area callback write and the list
 * loader reads.
 */
package com.braviro.amateur.modules.fight.ui;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.FieldListActivityBinding;
import com.braviro.amateur.databinding.FieldListCityItemBinding;
import com.braviro.amateur.databinding.FieldListHeaderBinding;
import com.braviro.amateur.databinding.FieldListItemBinding;
import com.braviro.amateur.events.fight.FieldSelectEvent;
import com.braviro.amateur.modules.fight.contract.field.FieldListContract;
import com.braviro.amateur.modules.fight.contract.field.FieldListPresenter;
import com.braviro.amateur.modules.fight.viewmodel.field.FieldListCityViewModel;
import com.braviro.amateur.modules.fight.viewmodel.field.FieldListItemViewModel;
import com.braviro.amateur.modules.league.contract.area.AreaContract;
import com.braviro.amateur.modules.league.contract.area.AreaPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.RVGridDivider;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.court.PBFieldList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FieldListActivity extends BaseBDActivity<FieldListActivityBinding> implements FieldListContract.View,
        AreaContract.View {
    /**
     * Page size for every field request, read once when the class loads.
     */
    private static final int defaultPageSize = ASUtils.getMaxCount();
    /**
     * Created in createHeaderView during initView; the load callbacks and the confirm button read
     * it, so they rely on initView having run.
     */
    private FieldListHeaderBinding headerBinding;
    @AutoDetach
    FieldListPresenter presenter;
    @AutoDetach
    AreaPresenter areaPresenter;
    @Extra
    PBLocation mPBLocation;
    /**
     * Paged list of fields; its loader reads selectedLocationId, so changing that id and calling
     * reload switches the listing.
     */
    private DataView<FieldListItemViewModel> dataView;
    private BDRvListAdapter<FieldListCityViewModel> cityAdapter;
    private int selectedLocationId; // 默认为当前位置

    @Override
    public int getLayoutId() {
        return R.layout.field_list_activity;
    }

    @Override
    public void initView() {
        // Both presenters must exist before initData calls areaPresenter.
        presenter = new FieldListPresenter(this);
        areaPresenter = new AreaPresenter(this);

        topBar.setTitle(R.string.title_field_list_activity);

        topBar.getRightButton().setText("确定");
        topBar.getRightButton().setVisibility(View.VISIBLE);

        // Requires the mPBLocation extra, injected from the launch intent, to be non-null.
        selectedLocationId = mPBLocation.locationId;

        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        // The loader reads selectedLocationId at call time, so a reload after a county tap fetches
        // that county's fields.
        dataView.setup(defaultPageSize, createFieldAdapter(),
                (isReset, offset, limit) -> presenter.loadFields(
                        selectedLocationId, 0 /* offset */, defaultPageSize /* limit */));
        // The county grid is a header of the field list, so it scrolls with the fields.
        dataView.getRecyclerView().getAdapter().addHeaderView(createHeaderView());
    }

    private View createHeaderView() {
        // Inflated without a parent, so layout params are set here for full width and content
        // height.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.field_list_header, null, false);
        headerBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Four columns; the divider gets the same span count so the spacing lines up.
        headerBinding.cityRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        headerBinding.cityRecyclerView.addItemDecoration(new RVGridDivider(R.dimen.dp_10, 4));
        headerBinding.cityRecyclerView.setAdapter(cityAdapter = createCityAdapter());
        return headerBinding.getRoot();
    }

    private BDRvListAdapter<FieldListCityViewModel> createCityAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<FieldListCityViewModel, FieldListCityItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.field_list_city_item;
            }

            @Override
            public void bindBinding(BDRvHolder<FieldListCityViewModel> holder, FieldListCityItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.cityTextView.setOnClickListener(v -> {
                    // Identity comparison leaves only the tapped county selected; tapping the
                    // third of five, for example, marks it true and the other four false.
                    for (FieldListCityViewModel model : cityAdapter.getItems()) {
                        model.setSelected(holder.getItem() == model);
                    }

                    // The county id string becomes the location id for the next load; the empty
                    // hint is hidden before the reload so a fresh empty result can show it again.
                    selectedLocationId = Numbers.parseInt(holder.getItem().getCounty().getId());
                    headerBinding.emptyTextView.setVisibility(View.GONE);
                    dataView.reload();
                });
            }
        });
    }

    private BDRvListAdapter<FieldListItemViewModel> createFieldAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<FieldListItemViewModel, FieldListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.field_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<FieldListItemViewModel> holder, FieldListItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.rootLayout.setOnClickListener(v -> {
                    Ln.debug("call item onClick(): fieldName = [%s]", holder.getItem().getField().name);
                    // Posts the full PBField of the tapped row and closes the screen.
                    EventHub.postEvent(new FieldSelectEvent(holder.getItem().getField()));
                    FieldListActivity.this.finish();
                });
            }
        });
    }

    @Override
    public void initListener() {
        topBar.getRightButton().setOnClickListener(v -> {
            // The confirm button takes the typed text as a field name instead of a listed field.
            String fieldName = headerBinding.searchEditText.getText().toString();

            // Blank input shows a hint and keeps the screen open.
            if (Strings.anyBlank(fieldName)) {
                ToastHelper.show("请选择约战场地");
                return;
            }

            Ln.debug("call rightBtn onClick(): fieldName = [%s]", fieldName);

            // The posted field carries only its name, unlike a field chosen from the list.
            PBField field = new PBField.Builder()
                    .name(fieldName)
                    .build();

            EventHub.postEvent(new FieldSelectEvent(field));
            FieldListActivity.this.finish();
        });
    }

    @Override
    public void initData() {
        // The area presenter reports back through the AreaContract.View methods below.
        areaPresenter.loadCachedArea();
    }

    @Override
    public void onLoadFieldListSuccess(boolean isReset, PBFieldList pbFieldList) {
        Ln.debug("call onLoadFieldListSuccess(): isReset = [%s], pbFieldList = [%s]", isReset, pbFieldList);

        // An empty first page clears old rows, shows the empty hint and ends loading directly,
        // skipping setDataFrom; an empty later page still goes through setDataFrom.
        if (isReset && Collections.isEmpty(pbFieldList.fields)) {
            dataView.getAdapter().clear();
            dataView.getAdapter().notifyDataSetChanged();
            headerBinding.emptyTextView.setVisibility(View.VISIBLE);
            dataView.finishLoading(isReset);
            return;
        }

        // Fields are mapped into item view models, collected into one list and tied to the
        // activity lifecycle before setDataFrom consumes them.
        dataView.setDataFrom(isReset, () -> {
            return NullChecks.flattenToObservable(pbFieldList, list -> list.fields)
                    .map(FieldListItemViewModel::new)
                    .compose(RxHelper.ioToMain())
                    .compose(lifeCycleTransformer())
                    .toList()
                    .toObservable();
        });
    }

    @Override
    public void onLoadFieldListFailure(boolean isReset) {
        Ln.debug("call onLoadFieldListFailure(): isReset = [%s]", isReset);

        // Only a failed first load clears the list and shows the hint; a failed later page keeps
        // the rows already shown.
        if (isReset) {
            dataView.getAdapter().clear();
            dataView.getAdapter().notifyDataSetChanged();
            headerBinding.emptyTextView.setVisibility(View.VISIBLE);
        }

        dataView.finishLoading(isReset);
    }

    @Override
    public void showLoading(boolean mayHaveCache) {
        Ln.debug("call onLoadAreaViewModelStart(): mayHaveCache = [%s]", mayHaveCache);
    }

    @Override
    public void showAreaModel(AreaViewModel areaViewModel) {
        Ln.debug("call onLoadAreaViewModelSuccess(): areaViewModel = [%s]", areaViewModel);
        // The counties of the launch city become grid items, and the list is built as a whole
        // before the adapter is touched.
        Observable.fromIterable(extractCounties(areaViewModel))
                .map(FieldListCityViewModel::new)
                .compose(lifeCycleTransformer())
                .compose(RxHelper.ioToMain())
                .toList()
                .subscribe(new SingleObserver<List<FieldListCityViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<FieldListCityViewModel> list) {
                        // Old counties are dropped on every result, including an empty one.
                        cityAdapter.clear();
                        if (Collections.isNotEmpty(list)) {
                            // The first county is preselected, and its id drives an immediate
                            // reload that replaces the launch location id; counties with ids "7"
                            // and "9", for example, make selectedLocationId 7.
                            FieldListCityViewModel viewModel = list.get(0);
                            viewModel.setSelected(true);
                            selectedLocationId = Numbers.parseInt(viewModel.getCounty().getId());
                            dataView.reload();
                            cityAdapter.addItems(list);
                        } else {
                            // No counties for the launch city hides the grid through showError.
                            showError();
                        }
                        cityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while building the list is logged and handled like an empty
                        // result.
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                        showError();
                    }
                });
    }

    /**
     * Walks provinces then cities, matching parsed ids against the launch location's provinceId
     * and cityId. Without a match it returns a new empty list; if several cities match, the last
     * one wins.
     */
    private List<County> extractCounties(AreaViewModel areaViewModel) {
        List<County> result = new ArrayList<>();

        for (Province province : areaViewModel.getProvinces()) {
            if (Numbers.parseInt(province.getId()) == mPBLocation.provinceId) {
                for (City city : province.getCities()) {
                    if (Numbers.parseInt(city.getId()) == mPBLocation.cityId) {
                        // Replaces rather than appends, so the counties of only one city are kept.
                        result = city.getCounties();
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void showError() {
        Ln.debug("call onLoadAreaViewModelFailure():");
        headerBinding.cityRecyclerView.setVisibility(View.GONE);
        headerBinding.emptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void showSelection(Province province, City city, County county) {
    }

    @Override
    public void showDialog(DialogInterface dialog) {
    }
}
