package com.braviro.commons.core.event.ext;

import com.braviro.commons.utils.rx.event.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Delivers only the last event in each interval to the consumer. Example: with 500 ms, events at
 * 0, 100 and 300 reach the consumer once, as the 300 event.
 */
public class SingleLastEmitter<T> {
    private final long intervalMillis;
    private final Consumer<T> consumer;
    private RxBus rxBus;


    public SingleLastEmitter(long intervalMillis, final Class<T> clazz, final Consumer<T> consumer) {
        this.intervalMillis = intervalMillis;
        this.consumer = consumer;

        rxBus = RxBus.createBus();
        // The subscription starts in the constructor, so events posted right after construction
        // are already throttled. The consumer always runs on the Android main thread.
        Disposable disposable = rxBus.toObservable(clazz)
                .throttleLast(intervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
        // The disposable is kept by the private bus created above; dispose releases it.
        rxBus.addDisposable(disposable);
    }

    /**
     * Stops the throttle's timer and drops the consumer; the owner calls it when its screen goes.
     */
    public void dispose() {
        rxBus.disposeAll();
    }


    public void emit(T event) {
        rxBus.post(event);
    }

}
