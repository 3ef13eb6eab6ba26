package com.braviro.commons.core.event.ext;

import com.braviro.commons.utils.rx.event.RxBus;

/**
 * Posts each event to the rxBus given at construction as it arrives.
 */
public class SingleFirstEmitter<T> {
    private RxBus rxBus;

    public SingleFirstEmitter(RxBus rxBus) {
        this.rxBus = rxBus;
    }

    public void emit(T event) {
        rxBus.post(event);
    }

}
