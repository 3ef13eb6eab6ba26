/*
 * Owns a shared OkHttp client whose network interceptor wraps each response body in a
 * ProgressResponseBody. It also keeps a process-wide list of weakly held OnProgressListeners.
 * Every read from a wrapped body calls the dispatcher, which forwards the URL and byte counts to
 * each live listener and drops listeners that were garbage-collected. Callers such as
 * ProgressHelper add a listener before loading and remove it afterwards, keeping it strongly
 * referenced in between.
 */
package com.braviro.commons.progress;

import android.support.annotation.NonNull;

import com.braviro.commons.glide.WGlide;
import com.braviro.commons.receiver.CommonDnsResolver;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressManager {

    private ProgressManager(){
        /*no instance*/
    }

    /**
     * Each single list call is synchronized; a loop over the list holds the list's lock.
     */
    private static final List<WeakReference<OnProgressListener>> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * volatile so the double-checked creation in getClient publishes a fully built client to other
     * threads.
     */
    private static volatile Call.Factory client;

    public static Call.Factory getClient(){
        if(client == null){
            // Locks on WGlide.class rather than this class, so any other code synchronizing on
            // WGlide.class shares this lock.
            synchronized (WGlide.class){
                if(client == null){
                    client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(5, TimeUnit.SECONDS)
                            .dns(new Dns() {
                                // Hostnames are resolved through CommonDnsResolver instead of the
                                // system resolver.
                                final CommonDnsResolver dnsResolver = new CommonDnsResolver();
                                @Override
                                public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
                                    return dnsResolver.resolveAll(hostname);
                                }
                            })
                            .addNetworkInterceptor(chain -> {
                                // As a network interceptor it runs for each network request,
                                // including redirect hops, and each wrapped body is tagged with
                                // that hop's URL.
                                Request request = chain.request();
                                Response oriRes = chain.proceed(request);
                                ResponseBody oriResBody = oriRes.body();
                                // The dispatcher fans progress out to every registered listener,
                                // and each listener filters by URL itself.
                                ProgressResponseBody progressResBody = new ProgressResponseBody(request.url().toString(), oriResBody, dispatcher);
                                return oriRes.newBuilder().body(progressResBody).build();
                            })
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * A static field initialized when the class loads, so it is already set before getClient can
     * build a client that uses it.
     */
    private static final OnProgressListener dispatcher = (url, bytesRead, contentLength, done, e) -> {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        // The loop holds the list's lock, so no add or remove changes the list between the size
        // check and the get.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                final WeakReference<OnProgressListener> listenerRef = listeners.get(i);
                OnProgressListener listener = listenerRef.get();
                if (listener == null) {
                    // A cleared reference means the listener was collected; its slot is removed
                    // here.
                    listeners.remove(i);
                }else {
                    // Listeners run on the thread reading the body, while the list lock is held.
                    listener.onProgress(url,bytesRead,contentLength,done,e);
                }
            }
        }
    };


    /**
     * Add a listener to the app-wide dispatcher.  Note: Listeners are referenced weakly. You must keep a strong
     * reference to the listener for as long as you wish it to  receive updates.
     */
    public static void addListener(OnProgressListener listener) {
        if (listener == null) {
            return;
        }
        // Adding an instance that is already registered does nothing.
        if (findReference(listener) == null) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * Remove a listener from the app-wide dispatcher.
     */
    public static void removeListener(OnProgressListener listener) {
        if (listener == null) {
            return;
        }
        WeakReference<OnProgressListener> ref = findReference(listener);
        if (ref != null) {
            // Removes by reference identity, since WeakReference does not override equals.
            listeners.remove(ref);
        }
    }

    /**
     * Compares listener instances (==) to prevent ambiguity.
     */
    private static WeakReference<OnProgressListener> findReference(OnProgressListener listener) {
        if (listener == null) {
            return null;
        }
        if (listeners == null || listeners.size() == 0) {
            return null;
        }
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                final WeakReference<OnProgressListener> listenerRef = listeners.get(i);
                // Compares identity, not equals, so two equal but distinct listeners remain
                // separate entries.
                if (listenerRef.get() == listener) {
                    return listenerRef;
                }
            }
        }
        return null;
    }
}
