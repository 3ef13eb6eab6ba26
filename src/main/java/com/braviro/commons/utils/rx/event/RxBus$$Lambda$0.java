package com.braviro.commons.utils.rx.event;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits its captured event, cast to the captured type, through emitCasted to each subscriber.
 */
final class RxBus$$Lambda$0 implements ObservableOnSubscribe {
    private Class arg$1;
    private Object arg$2;

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        RxBus.emitCasted(this.arg$1, this.arg$2, observableEmitter);
    }
}
