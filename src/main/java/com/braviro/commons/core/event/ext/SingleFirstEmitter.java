package com.braviro.commons.core.event.ext;

import com.braviro.commons.utils.rx.event.RxBus;

/**
 * Posts each event to rxBus as it arrives; nothing in this class assigns rxBus.
 */
public class SingleFirstEmitter<T> {
    private RxBus rxBus;


    public void emit(T event) {
        rxBus.post(event);
    }

}
