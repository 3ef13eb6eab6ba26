/*
 * Provides null-safe emptiness and size checks for collections, arrays and maps, along with
 * helpers for matching, indexing, mapping, filtering and looping. The helpers run RxJava
 * Observables with blocking operators, so each one finishes on the caller's thread before it
 * returns.
 */
package com.braviro.commons.utils;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.commons.utils.rx.MapWithIndex;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection helper utilities.
 */
public class Collections {

    private Collections() {
        throw new Error("this is static util.");
    }

    /**
     * Collection是否为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断数组是否为空
     */
    public static <T> boolean isArrayEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 判断数组是否不是空
     */
    public static <T> boolean isArrayNotEmpty(T[] array) {
        return !isArrayEmpty(array);
    }

    /**
     * Collection是否不为空
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Map是否为空
     * Map的keySet是否为空
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        // A map counts as empty when it is null or its key set is empty.
        return map == null || isEmpty(map.keySet());
    }

    /**
     * 判断Map是否不是空
     */
    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return !isMapEmpty(map);
    }

    /**
     * 获取Collection非空长度
     */
    public static int sizeOf(Collection<?> collection) {
        // A null collection has size 0 instead of throwing.
        if (isEmpty(collection)) {
            return 0;
        }

        return collection.size();
    }

    /**
     * Copy list and return a new list.
     */
    public static <T> List<T> copyList(List<T> list) {
        // Makes a new ArrayList holding the same elements, while null stays null.
        return list == null ? null : new ArrayList<T>(list);
    }

    /**
     * 查找是否包含字符
     *
     * @param stringList 字符串列表
     * @param targetstr  目标数据
     */
    public static boolean containsString(List<String> stringList, String targetstr) {
        if (isEmpty(stringList)) {
            return false;
        }

        // Returns at the first element that Strings.isEqualIgnoreCase matches with the target.
        for (String str : stringList) {
            if (Strings.isEqualIgnoreCase(str, targetstr)) {
                return true;
            }
        }
        return false;
    }

    // [Collection functions]

    public static <T> boolean anyMatch(Iterable<T> iterable, Predicate<T> predicate) {
        // Returns true when at least one element passes the predicate; blockingFirst stops at the
        // first such element.
        return Observable.fromIterable(iterable)
                .filter(predicate)
                .blockingFirst(null) != null;
    }

    /**
     * Returns the first element that passes the predicate, or null when iterable is null or
     * nothing passes.
     */
    public static <T> T firstMatch(Iterable<T> iterable, Predicate<T> predicate) {
        if (iterable == null) return null;

        return Observable.fromIterable(iterable)
                .filter(predicate)
                .blockingFirst(null);
    }

    public static <T> int indexOf(Iterable<T> iterable, Predicate<T> predicate) {
        return indexOfOrDefault(iterable, predicate, -1);
    }

    public static <T> int indexOfOrDefault(Iterable<T> iterable, Predicate<T> predicate, int defaultIndex) {
        if (iterable == null) return defaultIndex;

        // Each element is paired with its position, matching pairs are kept, and the position is
        // turned into an int with Numbers.parseInt. blockingSingle gives defaultIndex when nothing
        // matches and signals an error when more than one element matches.
        return Observable.fromIterable(iterable)
                .compose(MapWithIndex.instance())
                .filter(item -> predicate.test(item.getValue()))
                .map(MapWithIndex.Indexed::getIndex)
                .map(Numbers::parseInt)
                .blockingSingle(defaultIndex);
    }

    public static <T, R> List<R> mapList(Iterable<T> iterable, Function<T, R> function) {
        // The default handler turns a null iterable into an immutable empty list.
        return mapListOrDefault(iterable, function, (Function<T, List<R>>) t -> java.util.Collections.emptyList());
    }

    public static <T, R> List<R> mapListOrDefault(Iterable<T> iterable, Function<T, R> function, Function<T, List<R>> defaultHandler) {
        // Any exception from the mapping function or from defaultHandler is logged, and an
        // immutable empty list is returned instead.
        try {
            if (iterable == null) {
                return defaultHandler.apply(null);
            }

            return Observable.fromIterable(iterable)
                    .map(function)
                    .toList()
                    .blockingGet();
        } catch (Exception e) {
            Ln.error("mapList error:%s", e);
            return java.util.Collections.emptyList();
        }
    }

    /**
     * Ignores its argument and always returns a new, empty HashMap.
     */
    static <K, V> Map<K, V> createMap(Object o) throws Exception {
        return new HashMap<>();
    }

    /***
     * 循环集合
     *
     * @param iterable 迭代器
     * @param consumer 消费函数
     */
    public static <T> void forEachItem(Iterable<T> iterable, Consumer<T> consumer) {
        if (iterable == null) return;
        // The consumer is called for each element in iteration order on the caller's thread.
        Observable.fromIterable(iterable).forEach(consumer);
    }

    /***
     * 过滤集合
     *
     * @param iterable 迭代器
     * @param filter 过滤条件
     */
    public static <T> List<T> filterList(Iterable<T> iterable, Predicate<T> filter) {
        // A null iterable gives an immutable empty list. Otherwise the passing elements are
        // collected into a new list.
        if (iterable == null) return java.util.Collections.emptyList();
        return Observable.fromIterable(iterable)
                .filter(filter)
                .toList()
                .blockingGet();
    }
}
