/*
 * Stand-in for Aliyun HTTPDNS (com.alibaba.sdk.android.httpdns), which no registry serves. Lookups
 * go to the system resolver instead of Aliyun's servers. As with the SDK, getIpsByHostAsync answers
 * from the cache at once (empty on a miss) and resolves a missed or expired host in the background;
 * an expired answer is still given when setExpiredIPEnabled(true). A host the degradation filter
 * names is not resolved here, so the caller falls back to its own resolver.
 */
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpDnsService {

    private static final long TTL_MS = 60_000;

    private final Map<String, Entry> cache = new ConcurrentHashMap<>();
    private final Map<String, Boolean> resolving = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "httpdns");
            thread.setDaemon(true);
            return thread;
        }
    });
    private DegradationFilter degradationFilter;
    private boolean expiredIpEnabled;

    HttpDnsService() {
    }

    public void setDegradationFilter(DegradationFilter filter) {
        this.degradationFilter = filter;
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        for (String host : hosts) {
            resolveLater(host);
        }
    }

    public void setExpiredIPEnabled(boolean enabled) {
        this.expiredIpEnabled = enabled;
    }

    public String[] getIpsByHostAsync(String host) {
        if (degradationFilter != null && degradationFilter.shouldDegradeHttpDNS(host)) {
            return new String[0];
        }
        Entry entry = cache.get(host);
        boolean expired = entry == null || System.currentTimeMillis() > entry.expiresAt;
        if (expired) {
            resolveLater(host);
        }
        if (entry == null || (expired && !expiredIpEnabled)) {
            return new String[0];
        }
        return entry.ips;
    }

    private void resolveLater(final String host) {
        if (resolving.put(host, Boolean.TRUE) != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    List<String> ips = new ArrayList<>();
                    for (InetAddress address : addresses) {
                        ips.add(address.getHostAddress());
                    }
                    cache.put(host, new Entry(ips.toArray(new String[0]), System.currentTimeMillis() + TTL_MS));
                } catch (Exception e) {
                    // Left uncached: the next lookup tries again.
                } finally {
                    resolving.remove(host);
                }
            }
        });
    }

    private static class Entry {
        final String[] ips;
        final long expiresAt;

        Entry(String[] ips, long expiresAt) {
            this.ips = ips;
            this.expiresAt = expiresAt;
        }
    }
}
