/*
 * Deprecated alias of SingleFirstEmitter that adds no behaviour of its own.
 */
package com.braviro.commons.core.event.ext;

import com.braviro.commons.utils.rx.event.RxBus;

@Deprecated
public class SingleUIEmitter<T> extends SingleFirstEmitter<T> {

    public SingleUIEmitter(RxBus rxBus) {
        super(rxBus);
    }
}
