/*
 * Rx transformer that pairs each item of a stream with its position, by zipping the source with an
 * endless count. The stream ends when the source ends, because the count never does. One shared
 * instance serves every item type.
 */
package com.braviro.commons.utils.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Iterator;

public final class MapWithIndex<T> implements ObservableTransformer<T, MapWithIndex.Indexed<T>> {

    /**
     * Endless iterable of 0, 1, 2 and so on; each iterator() call starts a new count at 0.
     */
    static final class NaturalNumbers implements Iterable<Long> {

        static NaturalNumbers instance() {
            return Holder.INSTANCE;
        }

        @Override
        public Iterator<Long> iterator() {
            return new Iterator<Long>() {
                private long current = 0;

                @Override
                public boolean hasNext() {
                    // Always true, so the zip stops only when the source completes.
                    return true;
                }

                @Override
                public Long next() {
                    return current++;
                }

                @Override
                public void remove() {
                    throw new RuntimeException("not supported");
                }
            };
        }

        private NaturalNumbers() {
        }

        static class Holder {
            final static NaturalNumbers INSTANCE = new NaturalNumbers();
        }
    }

    public static <T> MapWithIndex<T> instance() {
        // The unchecked cast is harmless because the transformer holds no state that depends on T.
        return (MapWithIndex<T>) Holder.INSTANCE;
    }

    @Override
    public ObservableSource<Indexed<T>> apply(Observable<T> source) {
        // zipWith asks for a new iterator on each subscription, so indices restart at 0 for each
        // subscriber: items a, b and c become 0->a, 1->b and 2->c.
        return source.zipWith(NaturalNumbers.instance(), Indexed::new);
    }

    public static class Indexed<T> {

        private final long index;
        private final T value;

        /**
         * Argument order matches the zip function (item, count), which lets Indexed::new serve as
         * that function.
         */
        public Indexed(T value, long index) {
            super();
            this.index = index;
            this.value = value;
        }

        @Override
        public String toString() {
            return index + "->" + value;
        }

        public long getIndex() {
            return index;
        }

        public T getValue() {
            return value;
        }

    }

    private static class Holder {
        final static MapWithIndex<?> INSTANCE = new MapWithIndex();
    }
}
