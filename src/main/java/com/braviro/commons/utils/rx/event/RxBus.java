/*
 * Event bus built on one serialized PublishSubject: post pushes an object to it and toObservable
 * filters it by type. There is a shared process-wide bus and independent buses from createBus. The
 * bus also keeps a container of subscriptions to dispose together, and a type-keyed map of sticky
 * events guarded by locking on the map.
 */
package com.braviro.commons.utils.rx.event;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class RxBus {

    private volatile static RxBus instance;
    /**
     * Serialization lets post run from several threads at once; PublishSubject replays nothing, so
     * subscribers only see events posted after they subscribe.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final CompositeDisposable disposables;
    private final Map<Class<?>, Object> stickyEvents;

    private RxBus() {
        this.disposables = new CompositeDisposable();
        this.stickyEvents = new HashMap<>();
    }

    /**
     * Double-checked locking; the volatile field makes the fully built bus visible to other
     * threads.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Not the shared bus: events posted here reach only this bus's subscribers.
     */
    public static RxBus createBus() {
        return new RxBus();
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    /**
     * ofType passes instances of subclasses too, so subscribing with Object.class receives every
     * event.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    public void disposeAll() {
        // clear disposes every stored subscription but leaves the container usable for later adds.
        disposables.clear();
    }

    static final void emitCasted(Class eventType, Object event, ObservableEmitter emitter) throws Exception {
        emitter.onNext(eventType.cast(event));
    }

    /**
     * Subscribing emits the held event, cast to the held type, to the subscriber.
     */
    static final class CastedEventSource implements ObservableOnSubscribe {
        private Class arg$1;
        private Object arg$2;

        @Override
        public void subscribe(ObservableEmitter observableEmitter) throws Exception {
            RxBus.emitCasted(this.arg$1, this.arg$2, observableEmitter);
        }
    }

    /**
     * Returns null when no sticky event is stored for that type.
     */
    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    public void clearSticky() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }
}
