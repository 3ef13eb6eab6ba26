/*
 * Wraps one PBUser chosen as a league manager so that a list item can bind to its display name,
 * which ASUtils.getNickName derives from that user.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.user.PBUser;

import java.io.Serializable;

public class LeagueManagerViewModel extends BaseObservable implements Serializable {
    private PBUser pbUser;

    public LeagueManagerViewModel(PBUser pbUser) {
        this.pbUser = pbUser;
    }

    public PBUser getPbUser() {
        return pbUser;
    }

    public String getDisplayName() {
        return ASUtils.getNickName(pbUser);
    }

}
