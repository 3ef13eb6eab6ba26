package com.braviro.commons.ui.lifecycle;

import com.braviro.commons.utils.rx.SingleHelper;
import com.braviro.commons.utils.rx.event.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 可被继承去创建一个支持 Rx 的生命周期管理者的基类
 */
public class BasicLifeCycleManager implements ILifeCycle {
    /**
     * 将会被 {@code takeUntil} 用于做状态的判定，true 代表生命周期已经中止，停止数据流传递
     */
    protected BehaviorSubject<Boolean> lifeCycleSubject;

    /**
     * Rx 增强工具类的实例，
     * 此类可使用 {@link #bindTo(Object)} 方法使你能够基于自定义不定数量 {@code Key} 来停止数据流
     */
    protected SingleHelper singleHelper;

    /**
     * 用于生命周期事件的分发，在首次订阅事件时创建
     */
    protected RxBus rxBus;

    /**
     * 标记初始化状态
     */
    protected boolean initialized;

    /**
     * 创建基础内部组件
     */
    public void init() {
        // Calling init twice releases the old subject first, so streams bound before re-init end.
        if (initialized) {
            release();
        }
        lifeCycleSubject = BehaviorSubject.create();
        singleHelper = SingleHelper.create();
        initialized = true;
    }

    /**
     * 用于分发一个生命周期事件
     */
    protected void dispatchEvent(ILifeEventType eventType) {
        // The bus is created lazily by observeEvent; until something subscribes, events are
        // dropped silently.
        if (rxBus != null) {
            rxBus.post(eventType);
        }
    }

    /**
     * 停止数据的所有流
     */
    public void onDestroy() {
        release();
    }

    /**
     * 释放所有资源
     */
    public void release() {
        if (lifeCycleSubject != null && !lifeCycleSubject.hasComplete()) {
            // Emit an event to stop the streams bound by untilDestroy()
            lifeCycleSubject.onNext(true);
            lifeCycleSubject.onComplete();
        }
        // Keyed streams from bindTo are cleared here whether or not the subject check above
        // passed.
        singleHelper.clearAll();
        if (rxBus != null) {
            rxBus.disposeAll();
        }
    }

    /**
     * 返回一个数据流转换器，数据流会在 {@link #release()} 被调用时结束
     */
    public synchronized <T> ObservableTransformer<T, T> untilDestroy() {
        // The null check runs when the transformer is applied, not when untilDestroy is called;
        // streams composed before init pass through unbounded.
        return observable -> {
            // 尚未初始化时不做处理
            if (lifeCycleSubject == null) {
                return observable;
            }
            // lifeCycleSubject 发射后停止数据流
            return observable.takeUntil(lifeCycleSubject);
        };
    }

    /**
     * 将数据流与自定义key绑定
     *
     * 此方法支持你自定义不定数量 Key 传入，传入的 Key 会让 {@link #singleHelper} 为一组此方法产生的数据流创建映射以方便 清除
     *
     * @param relatedKey 相关联的 Key
     * @return 数据流转换器
     */
    public <T> ObservableTransformer<T, T> bindTo(Object relatedKey) {
        return singleHelper.takeUntilKey(relatedKey);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T extends ILifeEventType> Observable<T> observeEvent(T eventType) {
        if (rxBus == null) {
            rxBus = RxBus.createBus();
        }

        // Enum constants are singletons, so identity comparison selects exactly the requested
        // event; the stream ends on release.
        return (Observable<T>) rxBus
                .toObservable(eventType.getClass())
                .filter(event -> event == eventType)
                .compose(untilDestroy());
    }

}
