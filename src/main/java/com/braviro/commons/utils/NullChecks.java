/*
 * Null-tolerant helpers for values, lists and RxJava streams. orDefault and emptyIfNull replace
 * null with a default. The flatten helpers turn a value into an Observable of its list items, and
 * map a null input or a null list to an empty Observable. flattenTransformer applies the same rule
 * to every upstream item through flatMap, and ToObservableFunction wraps toObservable as an Rx
 * function.
 */
package com.braviro.commons.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Collections;
import java.util.List;

import java8.util.function.Function;

public class NullChecks {

    /**
     * The transform runs only for a non-null value, and its result is returned as is, even when it
     * is null.
     */
    public static <T, R> R orDefault(T t, Function<T, R> transform, R defaultValue) {
        if (t == null) {
            return defaultValue;
        }
        return transform.apply(t);
    }

    /**
     * Collections.emptyList is immutable, so callers must not add to the result when the input was
     * null.
     */
    public static <T> List<T> emptyIfNull(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Both null cases give an Observable that completes without items. from = null emits nothing,
     * while a three-item list emits three items and then completes.
     */
    public static <T, R> Observable<R> flattenToObservable(T from, Function<T, List<R>> transform) {
        List<R> wrapList;
        if (from == null) {
            wrapList = Collections.emptyList();
        } else {
            wrapList = transform.apply(from);
        }
        if (wrapList == null) {
            wrapList = Collections.emptyList();
        }
        Observable<R> observable = Observable.fromIterable(wrapList);

        return observable;
    }

    /**
     * Unlike the other helpers, this passes from to transform even when it is null; only a null
     * result list is replaced.
     */
    static final ObservableSource toObservable(Function transform, Object from) throws Exception {
        List wrapList = (List) transform.apply(from);
        if (wrapList == null) {
            return Observable.fromIterable(Collections.emptyList());
        }
        return Observable.fromIterable(wrapList);
    }

    static final class ToObservableFunction implements io.reactivex.functions.Function {

        /**
         * Raw type, so the list element type is not checked at compile time.
         */
        private java8.util.function.Function transform;

        ToObservableFunction(java8.util.function.Function transform) {
            super();
            this.transform = transform;
        }

        @Override
        public Object apply(Object from) throws Exception {
            return NullChecks.toObservable(this.transform, from);
        }
    }

    public static <T, R> ObservableTransformer<T, R> flattenTransformer(Function<T, List<R>> transform) {

        return new ObservableTransformer<T, R>() {

            @Override
            public ObservableSource<R> apply(final Observable<T> upstream) {
                // Each upstream item becomes an inner Observable built from its list, and flatMap
                // merges their items into one output stream.
                return upstream.flatMap(new io.reactivex.functions.Function<T, ObservableSource<? extends R>>() {
                    @Override
                    public ObservableSource<? extends R> apply(T from) throws Exception {
                        List<R> wrapList;
                        if (from == null) {
                            wrapList = Collections.emptyList();
                        } else {
                            wrapList = transform.apply(from);
                        }
                        if (wrapList == null) {
                            wrapList = Collections.emptyList();
                        }
                        return Observable.fromIterable(wrapList);
                    }
                });
            }
        };
    }
}
