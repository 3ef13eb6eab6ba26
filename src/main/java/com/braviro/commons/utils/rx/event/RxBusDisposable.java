/*
 * Abstract emitter type whose subclasses must implement every ObservableEmitter method.
 */
package com.braviro.commons.utils.rx.event;

import io.reactivex.ObservableEmitter;

public abstract class RxBusDisposable<T> implements ObservableEmitter<T> {

}
