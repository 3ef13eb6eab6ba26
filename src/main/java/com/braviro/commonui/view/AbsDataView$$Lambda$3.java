package com.braviro.commonui.view;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Inserts each emitted list at the stored position through addIntoFirstPosition, passing onSuccess
 * along.
 */
final class AbsDataView$$Lambda$3 implements Consumer {
    private AbsDataView dataView;
    private int position;
    private Consumer onSuccess;

    @Override
    public void accept(Object obj) throws Exception {
        this.dataView.addIntoFirstPosition(this.position, this.onSuccess, (List) obj);
    }
}
