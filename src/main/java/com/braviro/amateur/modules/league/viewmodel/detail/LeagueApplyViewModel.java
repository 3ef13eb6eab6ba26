/*
 * Empty data-binding observable with no fields or behavior of its own.
 */
package com.braviro.amateur.modules.league.viewmodel.detail;

import android.databinding.BaseObservable;

public class LeagueApplyViewModel extends BaseObservable {
}
