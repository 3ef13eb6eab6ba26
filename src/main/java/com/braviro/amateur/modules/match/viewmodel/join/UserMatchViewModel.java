/*
 * Pairs one user-match entry with a selection flag for display. Both values are set once in the
 * constructor and never change, so showing a different selection needs a new instance, and no
 * change notification is ever sent.
 */
package com.braviro.amateur.modules.match.viewmodel.join;

import android.databinding.BaseObservable;

import com.braviro.as.protos.match.PBUserMatch;

public class UserMatchViewModel extends BaseObservable {

    //================================================Attributes============================================

    private final PBUserMatch userMatch;
    private final boolean selected;

    //================================================Constructor===========================================

    public UserMatchViewModel(PBUserMatch userMatch, boolean selected) {
        this.userMatch = userMatch;
        this.selected = selected;
    }

    //================================================Functions=============================================

    public PBUserMatch getUserMatch() {
        return userMatch;
    }

    public boolean isSelected() {
        return selected;
    }
}
