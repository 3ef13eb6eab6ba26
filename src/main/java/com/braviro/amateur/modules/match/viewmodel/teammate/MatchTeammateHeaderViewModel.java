/*
 * Holds the match behind the teammate list header and hands it to data binding; the match is set
 * once at construction and never replaced.
 */
package com.braviro.amateur.modules.match.viewmodel.teammate;

import android.databinding.BaseObservable;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class MatchTeammateHeaderViewModel extends BaseObservable implements BaseViewModel {

    private PBMatch match;

    public MatchTeammateHeaderViewModel(PBMatch match) {
        this.match = match;
    }

    public PBMatch getMatch() {
        return match;
    }

}
