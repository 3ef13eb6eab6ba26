package com.braviro.commons.ui.lifecycle;

import io.reactivex.Observable;

/**
 * 生命周期相关的一些功能
 */
public interface ILifeCycle {

    /**
     * 订阅一个 {@code T} 的生命周期事件<p/>
     *
     * PS : 支持如下几类生命周期事件
     * <ul>
     *     <li>{@link ActivityLifeEventType}</li>
     *     <li>{@link FragmentLifeEventType}</li>
     * </ul>
     *
     * @param type 事件类型
     * @param <T>  ILifeEventType 的实现类
     * @return 数据流
     */
    <T extends ILifeEventType> Observable<T> observeEvent(T type);
}
