/*
 * Cancels Rx streams by key: each takeUntilKey call stores a BehaviorSubject under the key's hash
 * code, and the returned transformer ends the stream once that subject emits. Reusing a key or
 * calling clearAll fires the stored subjects, so at most one stream per key stays live.
 */
package com.braviro.commons.utils.rx;

import android.util.SparseArray;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class SingleHelper {

    private SparseArray<BehaviorSubject<Boolean>> subjects;

    private SingleHelper() {

    }

    public static SingleHelper create() {
        return new SingleHelper();
    }

    /**
     * Fires every stored subject, which ends all streams built through this helper, then empties
     * the map.
     */
    public void clearAll() {
        if (subjects != null) {
            int size = subjects.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    completeSubject(subjects.get(subjects.keyAt(i)));
                }
                subjects.clear();
            }
        }
    }

    private void completeSubject(BehaviorSubject<Boolean> subject) {
        // The hasComplete check keeps a subject from emitting again after it has already been
        // fired.
        if (subject != null && !subject.hasComplete()) {
            subject.onNext(true);
            subject.onComplete();
        }
    }

    public <T> ObservableTransformer<T, T> takeUntilKey(final Object key) {
        if (subjects == null) {
            subjects = new SparseArray<>();
        }

        // Keys are matched only by hashCode, so two different keys with equal hashes share one
        // slot and cancel each other.
        int hashCode = key.hashCode();
        BehaviorSubject<Boolean> subjectToBeClear = subjects.get(hashCode);
        // Ends the stream registered earlier under the same key before the new one replaces it.
        completeSubject(subjectToBeClear);

        final BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        subjects.put(hashCode, subject);

        // takeUntil completes the source as soon as the subject emits true.
        return (ObservableTransformer<T, T>) source -> source.takeUntil(subject);
    }
}
