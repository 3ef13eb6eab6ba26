/*
 * Resolves hostnames to IP addresses, with an in-memory LRU cache that keeps answers for ten
 * minutes. Behind the cache are two resolvers. Hosts in the pre-resolve list go first to the
 * HTTPDNS service; any host it cannot answer, and every other host, goes to CommonDnsResolver. The
 * HTTPDNS service is set up once in the constructor. If the account id is blank it stays null and
 * only the common resolver is used. lookup turns the resolved strings into InetAddress objects for
 * OkHttp.
 */
package com.braviro.commons.network.dns;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.support.v4.util.LruCache;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.BaseApp;
import com.braviro.commons.receiver.CommonDnsResolver;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DnsHelper {

    /**
     * Keyed by hostname. Capacity is 50, or twice the pre-resolve list size when that list has
     * more than 50 entries.
     */
    final private LruCache<String, Dns> cache;
    final private String accountId;
    /**
     * Stays null when the constructor receives a null or empty list.
     */
    private ArrayList<String> preResolveHosts;
    private HttpDnsService httpDnsService;
    private final CommonDnsResolver commonDnsResolver = new CommonDnsResolver();

    public DnsHelper(String httpDNSAccountId, List<String> preResolveHosts) {
        accountId = httpDNSAccountId;
        if (Collections.isNotEmpty(preResolveHosts)) {
            this.preResolveHosts = new ArrayList<>(preResolveHosts);
            // For example, 80 pre-resolve hosts give a capacity of 160, while 30 hosts give 50.
            cache = new LruCache<>(this.preResolveHosts.size() > 50 ? this.preResolveHosts.size() * 2 : 50);
        } else {
            cache = new LruCache<>(50);
        }
        initHttpDns();
    }

    private HttpDnsService initHttpDns() {
        Ln.debug("httpDNSAccountId:%s", accountId);
        // Without an account id the HTTPDNS service is never created, so resolveIps skips straight
        // to the common resolver.
        if (Strings.anyBlank(accountId)) {
            Ln.error("httpDNSAccountId is null.");
            return null;
        }
        httpDnsService = HttpDns.getService(BaseApp.getInstance().getApplicationContext(), accountId);
        // fall back to the system resolver while a proxy is in use
        httpDnsService.setDegradationFilter(hostName -> isProxyEnabled(BaseApp.getInstance().getApplicationContext()));
        if (Collections.isNotEmpty(preResolveHosts)) {
            // Hands the list to the HTTPDNS service so it can resolve those hosts ahead of the
            // first request.
            httpDnsService.setPreResolveHosts(preResolveHosts);
        }
        httpDnsService.setExpiredIPEnabled(true);
        return httpDnsService;
    }

    protected Dns getCachedDns(String hostname) {
        final Dns dns = cache.get(hostname);
        // An entry with no IPs, or older than ten minutes, counts as a miss but stays in the cache
        // until it is overwritten or evicted.
        if (dns != null && dns.isValid()) {
            return dns;
        } else {
            return null;
        }
    }

    protected void cacheIps(String hostname, String[] ips) {
        cache.put(hostname, new Dns(System.currentTimeMillis(), ips));
    }

    final void preResolveAll() {
        for (String preResolveHost : preResolveHosts) {
            try {
                resolveIps(preResolveHost);
            } catch (UnknownHostException e) {
                // A failure for one host is only logged, and the loop goes on with the remaining
                // hosts.
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    private static boolean isProxyEnabled(Context context) {
        // From API 14 on, the proxy is read from JVM system properties; older versions ask
        // android.net.Proxy.
        boolean needSet = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String host;
        int port;

        if (needSet) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, which reads as "no proxy".
            port = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }

        // A proxy counts only when both a host and a port are set.
        return host != null && port != -1;
    }


    protected String[] resolveIps(String hostname) throws UnknownHostException {
        final Dns cache = getCachedDns(hostname);
        if (cache != null) {
            Ln.debug("hostname:%s, cache:%s", hostname, cache);
            return cache.ips;
        }

        //先用HTTPDNS查询IP
        if (Collections.containsString(preResolveHosts, hostname) && httpDnsService != null) {
            String[] mDnsService_hostIPs = httpDnsService.getIpsByHostAsync(hostname);
            // An empty HTTPDNS answer falls through to the common resolver instead of failing.
            if (!Collections.isArrayEmpty(mDnsService_hostIPs)) {
                cacheIps(hostname, mDnsService_hostIPs);
                Ln.debug("hostname:%s, mDnsService_hostIPs:%s", hostname, Strings.toStringOrEmpty(mDnsService_hostIPs));
                return mDnsService_hostIPs;
            }
        }
        //再用公共DNS查询IP
        String[] mCommonDns_hostIPs = commonDnsResolver.resolveHost(hostname);
        // Both resolvers came up empty, so the lookup fails with UnknownHostException, which
        // OkHttp treats as a resolution failure.
        if (Collections.isArrayEmpty(mCommonDns_hostIPs)) {
            throw new UnknownHostException("empty ips " + hostname);
        }
        // Only non-empty answers are cached, so a failed host is queried again on the next call.
        cacheIps(hostname, mCommonDns_hostIPs);
        Ln.debug("hostname:%s, mCommonDns_hostIPs:%s", hostname, Strings.toStringOrEmpty(mCommonDns_hostIPs));
        return mCommonDns_hostIPs;
    }

    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        final String[] ips = resolveIps(hostname);
        final List<InetAddress> addresses = new ArrayList<>(ips.length);
        for (String ip : ips) {
            // For an IP literal, getByName only parses the string and makes no further DNS query.
            addresses.add(InetAddress.getByName(ip));
        }
        return addresses;
    }

    /**
     * Cache entry holding the resolved IPs and the time in milliseconds when they were stored.
     */
    static class Dns {
        final long timeStamp;
        final String[] ips;

        Dns(long timeStamp, String[] ips) {
            this.timeStamp = timeStamp;
            this.ips = ips;
        }

        boolean isValid() {
            // The window includes its end: an entry stored at 1,000,000 ms is still valid at
            // 1,600,000 and stale at 1,600,001.
            return !Collections.isArrayEmpty(ips)
                    && timeStamp + TimeUnit.MINUTES.toMillis(10) >= System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return "Dns{" +
                    "timeStamp=" + timeStamp +
                    ", ips=" + Arrays.toString(ips) +
                    '}';
        }
    }
}
