package com.braviro.commonui.view;

import io.reactivex.Observable;

import java.util.List;

/**
 * Emits vos as a single list, or an empty list when vos is null.
 */
final class AbsDataView$$Lambda$2 implements AbsDataView.IDataConverter {
    private List vos;

    @Override
    public Observable getObservable() {
        return AbsDataView.toObservable(vos);
    }
}
