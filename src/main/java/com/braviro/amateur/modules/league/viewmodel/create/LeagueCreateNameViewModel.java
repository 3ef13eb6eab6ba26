/*
 * Holds the full and short name typed for a league and an enabled flag that is true only when both
 * are non-blank. Setters store text without touching the flag, so the form calls onTextChanged
 * after each edit to recompute it.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.ObservableBoolean;
import android.text.Editable;

import com.braviro.commons.utils.Strings;

public class LeagueCreateNameViewModel {
    private String fullName;
    private String shortName;
    private ObservableBoolean enabled = new ObservableBoolean(false);

    public LeagueCreateNameViewModel(String fullName, String shortName) {
        this.fullName = fullName;
        this.shortName = shortName;
        updateEnabled();
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public void onTextChanged(Editable s) {
        updateEnabled();
    }

    public void updateEnabled() {
        // Both names are required; for example, a full name with a blank short name gives false.
        enabled.set(Strings.allNotBlank(fullName) && Strings.allNotBlank(shortName));
    }

    /**
     * Gives an independent instance with its own flag, so edits to it do not reach the original's
     * bindings.
     */
    public LeagueCreateNameViewModel copy() {
        return new LeagueCreateNameViewModel(fullName, shortName);
    }

    @Override
    public String toString() {
        return "LeagueCreateNameViewModel{" +
                "fullName='" + fullName + '\'' +
                ", shortName='" + shortName + '\'' +
                ", isEnabled=" + enabled +
                '}';
    }
}
