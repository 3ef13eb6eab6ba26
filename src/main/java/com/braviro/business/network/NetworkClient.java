/*
 * Turns a protobuf request into a PBMessageRequest stamped with a fresh request id, device, app
 * version, channel, network and token. It sends that through an IRequestHandler built by
 * RetrofitHandler and maps each PBMessageResponse to an ApiResult through parseResponse. Results
 * reach an ApiSubscriber as onStart at subscription, then onResult or onError, each followed by
 * onFinish. Payload encoding, response decryption, default responses and metadata all come from
 * the IApiProvider given at construction. RequestOnSubscribe adapts this callback API into an
 * Observable that emits the response data or an ApiException.
 */
package com.braviro.business.network;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.braviro.business.network.handler.IRequestHandler;
import com.braviro.business.network.handler.RetrofitHandler;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.BaseApp;
import com.braviro.commons.exception.NetworkException;
import com.braviro.commons.network.RequestIdManager;
import com.braviro.commons.ui.interfaces.IPageMeta;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBDevice;
import com.braviro.framework.protos.PBDeviceScreenSize;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageRequest;
import com.braviro.framework.protos.PBMessageResponse;
import com.braviro.framework.protos.PBRequestContext;
import com.pridaria.protobuf.core.Protos;
import com.squareup.wire.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/**
 * 网络请求层
 *
 */
public class NetworkClient {

    public static final String TAG = NetworkClient.class.getSimpleName();

    /**
     * Built from the same apiProvider as the field below, so transport and payload encoding share
     * one provider.
     */
    private IRequestHandler requestHandler;
    private IApiProvider apiProvider;

    /**
     * Static lazy caches filled by the getters below and shared by every NetworkClient; a zero
     * version code or a blank name counts as not loaded and is read again on the next request.
     */
    private static int appVersionCode;
    private static String appVersionName;
    private static PBDeviceScreenSize screenSize;

    public NetworkClient(int apiType, OkHttpClient mOkHttpClient, IApiProvider apiProvider) {
        this.requestHandler = RetrofitHandler.create(apiType, mOkHttpClient, apiProvider);
        this.apiProvider = apiProvider;
    }

    /**
     * Delegates to the handler's updateUrl; this class keeps no Disposables for the requests it
     * started.
     */
    public void cancelRequests() {
        requestHandler.updateUrl();
    }

    private static String getAppVersionName() {
        if (Strings.allNotBlank(appVersionName)) {
            return appVersionName;
        }
        appVersionName = Systems.getAppVersionName(BaseApp.getInstance().getApplicationContext());
        return appVersionName;
    }

    private static int getAppVersionCode() {
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        appVersionCode = Systems.getVersionCode(BaseApp.getInstance().getApplicationContext());
        return appVersionCode;
    }

    private static PBDeviceScreenSize getScreenSize() {
        if (screenSize != null) {
            return screenSize;
        }
        // Measured on first use and reused for every later request.
        screenSize = new PBDeviceScreenSize.Builder()
                .width(Systems.getScreenWidth(BaseApp.getInstance().getApplicationContext()))
                .height(Systems.getScreenHeight(BaseApp.getInstance().getApplicationContext()))
                .build();
        return screenSize;
    }

    /**
     * 创建请求体
     *
     * @param context     请求的页面环境
     * @param messageType 请求类型
     * @param data        请求数据
     */
    private <Request extends Message> PBMessageRequest buildRequest(@Nullable IPageMeta context,
                                                                    int messageType, Request data) {
        // 生成RequestId
        long requestId = RequestIdManager.nextId();
        // 创建请求体
        PBMessageRequest.Builder builder = new PBMessageRequest.Builder()
                .messageData(apiProvider.encodeRequestData(data, apiProvider.isEncrypted(), requestId))
                .type(messageType)
                .encrypted(apiProvider.isEncrypted())
                .requestId(requestId)
                .timestamp(System.currentTimeMillis())
                .appKey(apiProvider.getAppKey())
                .device(new PBDevice.Builder()
                        .deviceId(Systems.getDeviceId(BaseApp.getInstance().getApplicationContext()))
                        .deviceModel(Systems.getDeviceDescription(BaseApp.getInstance().getApplicationContext()))
                        .deviceOs(String.valueOf(Build.VERSION.SDK_INT))
                        .deviceType(PBDeviceType.DEVICE_ANDROID)
                        .screenSize(getScreenSize())
                        .build())
                .appVersionName(getAppVersionName())
                .appVersionCode(getAppVersionCode())
                .appChannelId(apiProvider.getAppChannelId())
                .network(apiProvider.getNetwork())
                .accessToken(apiProvider.getAccessToken());

        // Page context is optional: without pageMeta the request simply has no context field.
        if (context != null) {
            builder.context(new PBRequestContext(context.getPageName(), context.getPageTitle()));
        }

        // The request id drawn above both keys encodeRequestData and travels in requestId;
        // decodeResponse later hands the response's requestId to decryptResponseData.
        PBMessageRequest request = builder.build();

        // Logs the unencoded payload data, not the encoded messageData.
        Ln.verbose("<sendRequest> network=%s, messageType:%s, context=%s, request=%s",
                request.network, messageType, request.context, data);
        return request;
    }

    /**
     * 转换网络层的原生数据为<code>ApiResult</code>
     *
     * @param messageType      请求类型
     * @param responseClass    请求的目标pb数据类型
     * @param autoPromptToast  在请求失败时自动显示错误提示Toast
     * @param netWorkResult    网络层返回的原生数据
     */
    private <Response extends Message> ApiResult<? extends Message> parseResponse(int messageType,
                                                                                  Class<Response> responseClass,
                                                                                  boolean autoPromptToast,
                                                                                  PBMessageResponse netWorkResult) {
        // Any Throwable in this block, including one from getDefaultResponse or from decryption
        // inside decodeResponse, ends as an APP_CLIENT_CATCH_EXCEPTION result instead of an error
        // on the stream.
        try {
            byte[] responseData = null;
            // A response without messageData keeps responseData null, which selects the bodiless
            // branches below.
            if (netWorkResult.messageData != null) {
                responseData = netWorkResult.messageData.toByteArray();
            }

            Ln.verbose("<sendRequest> messageType:%s, byte length:%s", messageType, responseData);

            // A missing resultCode is read as 0 before the comparison with PBError.SUCCESS.
            int resultCode = Values.intOrZero(netWorkResult.resultCode);

            // 如果返回码非成功,直接返回错误结果
            if (resultCode != PBError.SUCCESS.getValue()) {
                // An error without a body or a target class carries only the server code and info;
                // createResult substitutes an empty message for the data.
                if (responseData == null || responseClass == null) {
                    Ln.verbose("<sendRequest> empty bytes, messageType:%s, code:%s, info:%s",
                            messageType, resultCode, netWorkResult.resultInfo);
                    return createResultWithToast(messageType, null, resultCode, netWorkResult.resultInfo, autoPromptToast);
                }
                // An error body is decoded into the same responseClass, so callers can read the
                // details the server attached to the failure.
                Response errorResponse = decodeResponse(responseData, netWorkResult.encrypted, netWorkResult.requestId, responseClass, messageType);
                // If that decode fails, the server's code is replaced by
                // PARSE_MESSAGE_DATA_EXCEPTION.
                if (errorResponse == null) {
                    Ln.verbose("<sendRequest> HTTP ERROR, parse entity failed, messageType:%s, netWorkResult Response:%s, ", messageType, errorResponse);
                    return createResultWithToast(messageType, null, PBError.PARSE_MESSAGE_DATA_EXCEPTION.getValue(), "转换数据失败", autoPromptToast);
                }
                Ln.verbose("<sendRequest> HTTP ERROR, messageType:%s, netWorkResult Response:%s", messageType, errorResponse);
                return createResultWithToast(messageType, errorResponse, resultCode, netWorkResult.resultInfo, autoPromptToast);
            }

            // 当返回数据类型为null/Message.class时,不触发转换
            if (responseClass == null || responseClass == Message.class) {
                // This check comes before the empty-data check, so a caller passing Message.class
                // never asks the provider for a default and always gets an empty message.
                Ln.verbose("<sendRequest> null responseClass, messageType:%s, responseClass:%s, code:%s, info:%s",
                        messageType, responseClass, resultCode, netWorkResult.resultInfo);
                return createResult(messageType, null, resultCode, netWorkResult.resultInfo);
            }

            // 空数据时, 触发返回默认值的特殊case
            if (responseData == null) {
                // getDefaultResponse is declared to throw Exception; anything it throws lands in
                // the catch below.
                Response defaultResponse = apiProvider.getDefaultResponse(responseClass);
                Ln.verbose("<sendRequest> empty bytes, messageType:%s, defaultResponse:%s, code:%s, info:%s",
                        messageType, defaultResponse, resultCode, netWorkResult.resultInfo);
                return createResult(messageType, defaultResponse, resultCode, netWorkResult.resultInfo);
            }

            Response rspMessage = decodeResponse(responseData, netWorkResult.encrypted, netWorkResult.requestId, responseClass, messageType);

            // Even with a success code, a null from decodeResponse caused by bad bytes is reported
            // as a failure with PARSE_MESSAGE_DATA_EXCEPTION.
            if (rspMessage == null) {
                Ln.verbose("<sendRequest> HTTP ERROR, parse entity failed, messageType:%s, netWorkResult Response:%s, ", messageType, rspMessage);
                return createResultWithToast(messageType, null, PBError.PARSE_MESSAGE_DATA_EXCEPTION.getValue(), "转换数据失败", autoPromptToast);
            }

            Ln.verbose("<sendRequest> OK, messageType:%s, response:%s, code:%s, info:%s",
                    messageType, rspMessage, resultCode, netWorkResult.resultInfo);
            return createResult(messageType, rspMessage, resultCode, netWorkResult.resultInfo);
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "<sendRequest> process response data, messageType:%s, exception = " + e, messageType);
            return createResultWithToast(messageType, null, PBError.APP_CLIENT_CATCH_EXCEPTION.getValue(), "系统处理异常", autoPromptToast);
        }
    }

    private <T> Disposable subscribeRequest(boolean subscribeIo, Observable<T> requestObservable, Consumer<T> onNext,
                                            Consumer<Throwable> onError, Action onComplete, Consumer<Disposable> onSubscribe) {
        // true runs the request on io and delivers on the main thread. false leaves threading to
        // the caller, as RequestOnSubscribe does.
        if (subscribeIo) {
            // unsubscribeOn moves the dispose call, and any cancellation it triggers upstream,
            // onto the io scheduler instead of the disposing thread.
            return requestObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError, onComplete, onSubscribe);
        } else {
            return requestObservable.subscribe(onNext, onError, onComplete, onSubscribe);
        }
    }

    public <Request extends Message, Response extends Message> Disposable sendRequest(
            int type, Request message, Class<Response> clazz, ApiSubscriber<Response> subscriber) {
        // The shortest form: toast on failure, run on io and deliver on the main thread, with no
        // page context.
        return sendRequest(type, message, clazz, subscriber, true);
    }

    public <Request extends Message, Response extends Message> Disposable sendRequest(
            int type, Request message, Class<Response> clazz, ApiSubscriber<Response> subscriber, boolean showToast) {
        return sendRequest(type, message, clazz, subscriber, showToast, true);
    }

    public <Request extends Message, Response extends Message> Disposable sendRequest(
            int type, Request message, Class<Response> clazz,
            ApiSubscriber<Response> subscriber, boolean showToast, boolean subIo) {
        // Every overload funnels into the full form with pageMeta set to null.
        return sendRequest(null, type, message, clazz, subscriber, showToast, subIo);
    }

    @NonNull
    public <Request extends Message, Response extends Message> Disposable sendRequest(
            @Nullable final IPageMeta pageMeta, final int type, Request message,
            final Class<Response> clazz, final ApiSubscriber<Response> subscriber,
            final boolean showToast, boolean subIo) {
        // buildRequest runs at call time, so the request id and timestamp are fixed when
        // sendRequest is called, not when the Observable is subscribed.
        Observable<PBMessageResponse> observable = requestHandler.request(buildRequest(pageMeta, type, message), type);
        // parseResponse turns every response, server errors included, into an ApiResult, so it is
        // failures of the request Observable, not server error codes, that reach the error
        // consumer.
        Observable<ApiResult<? extends Message>> resultObservable = observable.map(new Function<PBMessageResponse, ApiResult<? extends Message>>() {
            @Override
            public ApiResult<? extends Message> apply(PBMessageResponse netWorkResult) throws Exception {
                return parseResponse(type, clazz, showToast, netWorkResult);
            }
        });
        return subscribeRequest(subIo, resultObservable, new Consumer<ApiResult<? extends Message>>() {
            @Override
            public void accept(ApiResult<? extends Message> result) throws Exception {
                // A null subscriber still sends the request; the results are just dropped.
                if (subscriber == null) {
                    return;
                }
                try {
                    // Server errors also arrive here as results; the cast is unchecked and the
                    // data may be a PBEmptyMessage rather than a Response.
                    subscriber.onResult((ApiResult<Response>) result);
                } catch (Exception e) {
                    Ln.errorWithThrowable(e, "apiSubscriber onNext error:" + e);
                    // If the subscriber's own handling throws, it is told again through onError
                    // with APP_CLIENT_CATCH_EXCEPTION; onFinish runs in finally either way.
                    subscriber.onError(createResultWithToast(type, null, PBError.APP_CLIENT_CATCH_EXCEPTION.getValue(), "系统处理异常", showToast));
                } finally {
                    subscriber.onFinish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (subscriber == null) {
                    return;
                }
                Ln.verboseWithThrowable(e, "<sendRequest> network failure, messageType:%s, error:" + e, type);
                try {
                    // Failures of the request Observable become APP_NETWORK_ERROR results whose
                    // info is the NetworkException message for the cause, toasted when showToast
                    // is set.
                    subscriber.onError(createResultWithToast(type, null, PBError.APP_NETWORK_ERROR.getValue(), new NetworkException(e).getMessage(), showToast));
                } catch (Exception e1) {
                    Ln.errorWithThrowable(e1, "apiSubscriber onFailure occurs exception:" + e1);
                } finally {
                    subscriber.onFinish();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion needs no subscriber call because onFinish already ran in the onNext
                // or onError path.
                if (subscriber == null) {
                    return;
                }
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (subscriber == null) {
                    return;
                }
                // onStart fires at subscription, before the request's result can arrive.
                subscriber.onStart();
            }
        });
    }

    private <Response extends Message> ApiResult<Response> createResultWithToast(int messageType, Response data, int code, String info, boolean promptErrorToast) {
        // Only failure paths call this, so promptErrorToast decides whether a toast precedes the
        // returned result.
        if (promptErrorToast) {
            ErrorToaster.showError(code, info);
        }
        return createResult(messageType, data, code, info);
    }

    private <Response extends Message> ApiResult<Response> createResult(int msgType, Response data, int code, String info) {
        // data in the result is never null: null becomes an empty PBEmptyMessage through an
        // unchecked cast, so on failure paths the data is not an instance of the requested class.
        if (data == null) {
            data = (Response) new PBEmptyMessage.Builder().build();
            return new ApiResult<>(msgType, code, info, data);
        } else {
            return new ApiResult<>(msgType, code, info, data);
        }
    }

    /**
     * 加解密及解析二进制到PB对象
     */
    private <Response extends Message> Response decodeResponse(byte[] responseData, Boolean encrypted, long requestId, Class<Response> responseClass, int messageType) {
        if (responseClass == null) {
            return null;
        }
        // Only an explicit true decrypts, and a null flag is treated as plain bytes. Decryption
        // errors are not caught here; they propagate to parseResponse's catch.
        if (encrypted != null && encrypted) {
            Ln.verbose("transformData reqId:%s;%s;%s", messageType, requestId, responseData.length);
            responseData = apiProvider.decryptResponseData(responseData, encrypted, requestId);
        }
        try {
            // A protobuf decode failure is logged and returned as null, which parseResponse
            // reports as PARSE_MESSAGE_DATA_EXCEPTION.
            Response rspMessage = Protos.decode(responseData, responseClass);
            Ln.verbose("<sendRequest> convert to process response data, messageType:%s, encrypted：%s, rspMessage is not null [%s] ",
                    messageType, encrypted, rspMessage != null);
            return rspMessage;
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "<sendRequest> failed to process response data, messageType:%s, exception = " + e, messageType);
            return null;
        }
    }

    /**
     * 将请求包装为可订阅的数据源，成功时发出响应数据，失败时发出<code>ApiException</code>
     */
    private static class RequestOnSubscribe implements ObservableOnSubscribe {
        /**
         * No constructor sets these fields, so each must be assigned before subscribe runs;
         * subscription holds the Disposable of the inner request.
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
            // Skips the network call entirely when the downstream was disposed before
            // subscription.
            if (emitter.isDisposed()) {
                return;
            }
            // This disposable is installed before the request starts, so disposing the outer
            // Observable disposes the inner request; it reports disposed while no inner
            // subscription is stored yet.
            emitter.setDisposable(new Disposable() {

                @Override
                public void dispose() {
                    Ln.verbose("call requestObservable#unsubscribe():");
                    RxHelper.dispose(subscription);
                }

                @Override
                public boolean isDisposed() {
                    Ln.verbose("call requestObservable#isUnsubscribed():");
                    return subscription == null || RequestOnSubscribe.this.subscription.isDisposed();
                }
            });
            // subIo false keeps this request on whatever thread subscribes to the outer
            // Observable, and the raw types let one class serve any response class.
            subscription = networkClient.sendRequest(pageMeta, messageType, message, responseClass, new ApiSubscriber() {
                @Override
                public void onSuccess(ApiResult result, Message data) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // Emits exactly one item, the decoded data, and then completes.
                    emitter.onNext(data);
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiResult error) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // Runs ApiSubscriber's own onError handling first, then fails the stream with
                    // an ApiException that holds the result.
                    super.onError(error);
                    emitter.onError(new ApiException(error));
                }
            }, showToast, false);
        }
    }
}
