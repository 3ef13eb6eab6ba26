/*
 * Edits five league match unit slots, numbered 0 to 4, each holding a unit type and a name, and
 * hands them back through an event. Each type row records its slot in selectedIndex and then opens
 * one shared picker. Each name row writes its text into the same slot of the view model as the
 * text changes. Pressing create drops incomplete units, posts a LeagueMatchUnitEvent carrying the
 * view model, and closes the screen.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateMatchUnitActivityBinding;
import com.braviro.amateur.events.league.LeagueMatchUnitEvent;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;
import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;

import java.util.Arrays;
import java.util.List;

public class LeagueMatchUnitActivity extends BaseBDActivity<LeagueCreateMatchUnitActivityBinding> {

    /**
     * Filled from the "viewModel" extra by the injector, or created in initData when none was
     * passed. The same instance backs the data binding and goes out in the posted event.
     */
    @Extra LeagueMatchUnitViewModel viewModel;
    /**
     * Built on first use and then reused by every type row. Its pick listener reads selectedIndex
     * when an item is picked, not when the picker is built.
     */
    private ASSinglePicker<PBLeagueUnitType> unitPicker;
    // row whose unit type the picker currently edits
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_match_unit_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_match_unit_activity);
    }

    @Override
    public void initListener() {
        // The row-to-slot mapping does not follow row numbers: textRow2 is slot 0, textRow9 slot
        // 1, textRow10 slot 2, textRow3 slot 3 and textRow1 slot 4.
        getBinding().textRow2.getChildRight().setOnClickListener(v -> {
            selectedIndex = 0;
            showUnitPicker(v);
        });
        getBinding().textRow9.getChildRight().setOnClickListener(v -> {
            selectedIndex = 1;
            showUnitPicker(v);
        });
        getBinding().textRow10.getChildRight().setOnClickListener(v -> {
            selectedIndex = 2;
            showUnitPicker(v);
        });
        getBinding().textRow3.getChildRight().setOnClickListener(v -> {
            selectedIndex = 3;
            showUnitPicker(v);
        });
        getBinding().textRow1.getChildRight().setOnClickListener(v -> {
            selectedIndex = 4;
            showUnitPicker(v);
        });
        // Name rows map to slots as textRow5 0, textRow7 1, textRow8 2, textRow6 3 and textRow4 4.
        // Each change stores the row's full current text.
        getBinding().textRow5.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setUnitName(s.toString(), 0);
            }
        });
        getBinding().textRow7.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setUnitName(s.toString(), 1);
            }
        });
        getBinding().textRow8.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setUnitName(s.toString(), 2);
            }
        });
        getBinding().textRow6.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setUnitName(s.toString(), 3);
            }
        });
        getBinding().textRow4.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setUnitName(s.toString(), 4);
            }
        });
        getBinding().actionCreate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Pruning runs before the event is posted, so the receiver gets the view model as
                // removeIncompleteUnits leaves it.
                viewModel.removeIncompleteUnits();
                EventHub.postEvent(new LeagueMatchUnitEvent(viewModel));
                LeagueMatchUnitActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        // A passed-in view model is kept and edited in place. A new instance is made only when
        // none was injected.
        if (viewModel == null) {
            viewModel = new LeagueMatchUnitViewModel();
        }
        getBinding().setViewModel(viewModel);
    }

    private void showUnitPicker(View bindView) {
        // Items, labels and the starting position are set only when the picker is first built. The
        // starting position is the first list entry whose enum name equals the current slot's type
        // name. If none matches, setSelectedPosition is never called.
        if (unitPicker == null) {
            List<PBLeagueUnitType> list = Arrays.asList(PBLeagueUnitType.LEAGUE_UNIT_HOST, PBLeagueUnitType.LEAGUE_UNIT_ORGANIZER,
                    PBLeagueUnitType.LEAGUE_UNIT_CO_ORGANIZER, PBLeagueUnitType.LEAGUE_UNIT_SPONSOR, PBLeagueUnitType.LEAGUE_UNIT_CO_PARTNER);
            unitPicker = new ASSinglePicker<>(this, list, item -> {
                return ProtoComments.getComment(item);
            });
            unitPicker.setOnItemPickListener((index, pickedItem) -> {
                viewModel.setUnitType(pickedItem, selectedIndex);
            });
            for (int i = 0; i < list.size(); i++) {
                PBLeagueUnitType item = list.get(i);
                if (item.name().equals(viewModel.getUnitTypeName(selectedIndex))) {
                    unitPicker.setSelectedPosition(i);
                    break;
                }
            }
        }
        // The dismiss listener is replaced on every call, so dismissal clears the selected state
        // of the row that opened the picker this time rather than an earlier one.
        unitPicker.setOnDismissListener(dialog -> {
            bindView.setSelected(false);
        });
        bindView.setSelected(true);
        unitPicker.show();
    }
}
