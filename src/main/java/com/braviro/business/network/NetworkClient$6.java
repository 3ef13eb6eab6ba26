package com.braviro.business.network;

import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.wire.Message;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

/**
 * 将请求包装为可订阅的数据源，成功时发出响应数据，失败时发出<code>ApiException</code>
 */
class NetworkClient$6 implements ObservableOnSubscribe {
    /**
     * Set by the creator before subscription; holds the inner request once subscribe runs.
     */
    Disposable subscription;
    IPageMeta pageMeta;
    int messageType;
    Message message;
    Class responseClass;
    boolean showToast;
    NetworkClient networkClient;

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }
        // Registered before the request starts, so disposing the outer stream disposes the inner
        // request.
        emitter.setDisposable(new Disposable() {

            @Override
            public void dispose() {
                Ln.verbose("call requestObservable#unsubscribe():");
                RxHelper.dispose(subscription);
            }

            @Override
            public boolean isDisposed() {
                Ln.verbose("call requestObservable#isUnsubscribed():");
                // Reports disposed until the inner request exists.
                return subscription == null || NetworkClient$6.this.subscription.isDisposed();
            }
        });
        // With subIo false, the inner request and its callbacks run on whatever scheduler this
        // source is subscribed on.
        subscription = networkClient.sendRequest(pageMeta, messageType, message, responseClass, new ApiSubscriber() {
            @Override
            public void onSuccess(ApiResult result, Message data) {
                // Results that arrive after disposal are dropped.
                if (emitter.isDisposed()) {
                    return;
                }
                // Emits exactly one item, then completes.
                emitter.onNext(data);
                emitter.onComplete();
            }

            @Override
            public void onError(ApiResult error) {
                if (emitter.isDisposed()) {
                    return;
                }
                // Base handling runs first; the error then goes downstream wrapped in
                // ApiException.
                super.onError(error);
                emitter.onError(new ApiException(error));
            }
        }, showToast, false);
    }
}
