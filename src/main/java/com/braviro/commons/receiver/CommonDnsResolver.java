/*
 * Resolves hostnames to IP strings and InetAddress lists through the DnsManager held by the
 * NetworkReceiver singleton. A static initializer reads the manager's private LRU cache by
 * reflection. resolveWithCache answers from that cache first. It rotates the cached records so
 * that repeated lookups lead with a different address, and submits a background query for the same
 * host to a three-thread pool. When the cache is missing or empty, or its lookup throws, it falls
 * back to a blocking query. resolveHost rejects empty names, passes IP literals through and turns
 * every failure into UnknownHostException; resolveAll then parses the strings into InetAddress
 * objects.
 */
package com.braviro.commons.receiver;

import android.support.annotation.NonNull;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.logger.Ln;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Record;
import com.qiniu.android.dns.util.LruCache;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonDnsResolver {

    /**
     * Shared by all resolver instances; at most three background queries run at once and further
     * submissions wait in the pool's queue.
     */
    private static ExecutorService dnsExecutor = Executors.newFixedThreadPool(3);
    /**
     * Stays null if the reflective read fails, in which case every lookup goes straight to
     * DnsManager.query.
     */
    private static LruCache<String, Record[]> dnsCache;

    static {
        // Runs at class initialization, so the first use of this class creates the NetworkReceiver
        // singleton and its DnsManager if they don't exist yet.
        DnsManager dnsManager = NetworkReceiver.getInstance().getDnsManager();
        try {
            // the DnsManager keeps its cache in a private field
            Field cacheField = DnsManager.class.getDeclaredField("cache");
            cacheField.setAccessible(true);
            dnsCache = (LruCache<String, Record[]>) cacheField.get(dnsManager);
        } catch (NoSuchFieldException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IllegalAccessException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Shifts left by one in place, with no copy: [a, b, c] becomes [b, c, a]. Arrays of length 0
     * or 1 are left untouched.
     */
    private static void rotateRecords(Record[] records) {
        if (records != null && records.length > 1) {
            Record firstRecord = records[0];
            System.arraycopy(records, 1, records, 0, records.length - 1);
            records[records.length - 1] = firstRecord;
        }
    }

    /**
     * Returns null rather than an empty array for null or empty input; a record whose value is
     * null still contributes a null entry.
     */
    private static String[] extractValues(Record[] records) {
        if (records == null || records.length == 0) {
            return null;
        }

        List<String> values = new ArrayList<>(records.length);
        for (Record record : records) {
            values.add(record.value);
        }
        if (values.size() == 0) {
            return null;
        }
        return values.toArray(new String[values.size()]);
    }

    public List<InetAddress> resolveAll(final String hostname) throws UnknownHostException {
        return toInetAddresses(resolveHost(hostname));
    }

    public String[] resolveHost(final String hostname) throws UnknownHostException {
        // A name made only of whitespace counts as empty.
        if (hostname == null || hostname.trim().length() == 0) {
            throw new UnknownHostException("empty domain " + hostname);
        }

        // IP literals are returned as they are, with no lookup.
        if (DnsManager.validIP(hostname)) {
            return new String[]{hostname};
        }

        String[] ips = null;
        try {
            ips = resolveWithCache(hostname);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            // Rewrapped so callers only ever see UnknownHostException.
            throw new UnknownHostException(e.getMessage());
        }

        // A null or empty result from either the cache or the query is treated as a failed lookup.
        if (Collections.isArrayEmpty(ips)) {
            throw new UnknownHostException(hostname + " resolve failed");
        }

        Ln.debug("hostname:%s, Dnses:%s", hostname, Strings.toStringOrEmpty((Object) ips));
        return ips;
    }

    private String[] resolveWithCache(final String hostname) throws IOException {
        // 首先从缓存中获取
        try {
            if (dnsCache != null) {
                Record[] records = dnsCache.get(hostname);
                // An empty cached array counts as a miss and falls through to a direct query.
                if (records != null && records.length != 0) {
                    // 存在缓存记录立刻查询更新
                    if (records.length > 1) {
                        // rotate records
                        rotateRecords(records);
                    }

                    // Values are extracted after the rotation, so with [a, b] cached this call
                    // returns [b, a].
                    String[] ips = extractValues(records);
                    // The cached answer is returned at once without waiting for this query.
                    dnsExecutor.submit(new Tasks.RunnableAdapter(() -> {
                        try {
                            NetworkReceiver.getInstance().getDnsManager().query(hostname);
                        } catch (IOException e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }, true));
                    Ln.debug("hostname:%s, ips from cache, length:%s", hostname, ips.length);
                    return ips;
                }
            }
        } catch (Throwable e) {
            // Any error on the cache path, including a rejected submit, is only logged, and the
            // code falls through to the blocking query below.
            Ln.debugWithThrowable(e, "get cache occurs error:" + e);
        }

        // Blocking lookup used on a cache miss; its IOException propagates to resolveHost.
        return NetworkReceiver.getInstance().getDnsManager().query(hostname);
    }

    @NonNull
    private List<InetAddress> toInetAddresses(String[] ips) {
        // ips must be non-null, which resolveHost guarantees. Entries that fail to parse are
        // skipped, so the list can be shorter than the input or empty.
        List<InetAddress> addresses = new ArrayList<>(ips.length);
        for (String ip : ips) {
            try {
                InetAddress address = InetAddress.getByName(ip);
                addresses.add(address);
            } catch (UnknownHostException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return addresses;
    }


}
