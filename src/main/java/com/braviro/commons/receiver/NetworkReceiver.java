/*
 * A broadcast receiver that also serves as the process-wide holder of the DnsManager and of the
 * current network description. Each construction, whether Android creates it to deliver a
 * broadcast or getInstance creates it lazily, stores itself as the static instance. It then takes
 * an application context, reads the active connection into networkInfo and builds the DnsManager.
 * On each broadcast, onReceive refreshes networkInfo and passes it to the DnsManager. It then
 * posts a NetworkChangeEvent to both RxBus and EventHub.
 */
package com.braviro.commons.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.BaseApp;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.NetworkChangeEvent;
import com.braviro.commons.utils.Networks;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commons.utils.rx.event.RxBus;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkReceiver extends BroadcastReceiver {

    private static Context appContext;
    private static NetworkReceiver instance;
    private DnsManager dnsManager;
    private NetworkInfo networkInfo;

    public NetworkReceiver() {
        // Every construction replaces the static instance, so getInstance returns the most
        // recently created receiver and its own DnsManager.
        instance = this;

        // Prefers the BaseApp context. If that is also unavailable, updateNetworkInfo falls back
        // to NetworkInfo.normal.
        if (appContext == null && BaseApp.getInstance() != null) {
            appContext = BaseApp.getInstance().getApplicationContext();
        }
        updateNetworkInfo(appContext);
        initDnsManager();
    }

    /**
     * Not synchronized: two threads making the first call at the same time can each build a
     * receiver, and the last assignment wins.
     */
    public static NetworkReceiver getInstance() {
        if (instance == null) {
            instance = new NetworkReceiver();
            return instance;
        }
        return instance;
    }

    private void initDnsManager() {
        // In the HTTP DNS branch, DnspodFree is listed before the system resolver and the current
        // networkInfo is used. In the other branch, a direct resolver at a fixed server address
        // comes first.
        if (DnsManager.needHttpDns()) {
            IResolver dnsResolver = new DnspodFree();
            IResolver systemResolver = AndroidDnsServer.defaultResolver();
            // Falls back to normal so that DnsManager never receives a null network description.
            if (networkInfo == null) {
                networkInfo = NetworkInfo.normal;
            }
            dnsManager = new DnsManager(networkInfo, new IResolver[]{dnsResolver, systemResolver});
        } else {
            IResolver dnsResolver = null;
            try {
                dnsResolver = new Resolver(InetAddress.getByName("8.8.8.8"));
            } catch (UnknownHostException e) {
                ThrowableExtension.printStackTrace(e);
            }
            IResolver systemResolver = AndroidDnsServer.defaultResolver();
            // This branch always uses NetworkInfo.normal, whatever networkInfo currently holds.
            dnsManager = new DnsManager(NetworkInfo.normal, new IResolver[]{dnsResolver, systemResolver});
        }
    }

    /**
     * Lazily rebuilds the manager if it is null.
     */
    public DnsManager getDnsManager() {
        if (dnsManager != null) {
            return dnsManager;
        }

        initDnsManager();
        return dnsManager;
    }

    public NetworkInfo getNetworkInfo() {
        if (networkInfo != null) {
            return networkInfo;
        }
        // Reads connectivity through the BaseApp context rather than the stored appContext.
        updateNetworkInfo(BaseApp.getInstance().getApplicationContext());
        return networkInfo;
    }

    /**
     * A null active network gives noNetwork, and WiFi gives provider 0. Any other connection type
     * counts as MOBILE, with its provider taken from the APN extra info.
     */
    private NetworkInfo buildNetworkInfo(android.net.NetworkInfo info) {
        if (info == null) {
            return NetworkInfo.noNetwork;
        }

        NetworkInfo.NetSatus netSatus;
        int netProvider = 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netSatus = NetworkInfo.NetSatus.WIFI;
        } else {
            netSatus = NetworkInfo.NetSatus.MOBILE;
            String extraInfo = info.getExtraInfo();
            netProvider = resolveProvider(extraInfo);
        }

        Ln.debug("net:%s, provider:%s, info:%s", netSatus, netProvider, info.getExtraInfo());
        return new NetworkInfo(netSatus, netProvider);
    }

    /**
     * Maps the APN name of a mobile connection to a carrier code.
     */
    private int resolveProvider(String extra) {
        // Matches lowercase substrings and the first matching group wins: "CMNET" becomes "cmnet"
        // and gives 3. A null, empty or unmatched APN gives 0.
        if (extra != null && extra.length() > 0) {
            extra = extra.toLowerCase();
            if (extra.contains("ctwap") || extra.contains("ctnet")) {
                return 1;
            } else if (extra.contains("cmwap") || extra.contains("cmnet")) {
                return 3;
            } else if (extra.contains("3gnet") || extra.contains("uninet") || extra.contains("3gwap") || extra.contains("uniwap")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * A null context or missing ConnectivityManager yields normal, not noNetwork, so DNS keeps
     * working as if a network were present.
     */
    private void updateNetworkInfo(Context context) {
        if (context == null) {
            networkInfo = NetworkInfo.normal;
            return;
        }

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity == null) {
            networkInfo = NetworkInfo.normal;
            return;
        }

        android.net.NetworkInfo info = connectivity.getActiveNetworkInfo();
        networkInfo = buildNetworkInfo(info);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The first broadcast's context is kept only when none was obtained from BaseApp.
        if (appContext == null) {
            appContext = context;
        }
        updateNetworkInfo(appContext);

        // Errors from the DnsManager are logged and swallowed so that the change event below is
        // still posted.
        if (dnsManager != null) {
            try {
                dnsManager.onNetworkChange(networkInfo);
            } catch (Throwable e) {
                Ln.errorWithThrowable(e, "DnsManager#onNetworkChange occurs error:" + e);
            }
        }

        // The event's connected flag and type are computed separately through Networks, not taken
        // from networkInfo.
        boolean isConnected = Networks.isNetworkConnected(appContext);
        Networks.Type type = Networks.getNetworkCategory(appContext);
        NetworkChangeEvent changeEvent = new NetworkChangeEvent(isConnected, type);

        // 发送网络变化消息
        RxBus.getInstance().post(changeEvent);
        // The same event object goes to both buses, RxBus first.
        EventHub.postEvent(changeEvent);
        Ln.debug("isConnected: %s type:%s", isConnected, type);
    }

}
