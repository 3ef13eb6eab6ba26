/*
 * Holds the selected drop-down items for the team main screen and exposes them to data binding as
 * a presence flag and one joined label string.
 */
package com.braviro.amateur.modules.team.viewmodel.main;

import android.databinding.BaseObservable;

import com.braviro.amateur.view.dropdownmenu.MixTeamDropDownView;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;

import io.reactivex.functions.Function;

import java.util.List;

public class TeamMainViewModel extends BaseObservable {

    private List<MixTeamDropDownView.MixItem> items;

    /**
     * Notifies all bound properties, so hasItems and getItemNamesText are read again after each
     * replacement.
     */
    public void setItems(List<MixTeamDropDownView.MixItem> items) {
        this.items = items;
        notifyChange();
    }

    public boolean hasItems() {
        return Collections.isNotEmpty(items);
    }

    public String getItemNamesText() {
        // A null or empty list yields "". Otherwise the labels are joined with "；".
        return hasItems() ? Strings.joinCollection("；", Collections.mapList(items, (Function<MixTeamDropDownView.MixItem, String>) item -> item.getLabel())) : "";
    }
}
