/*
 * Adapts DnsHelper to OkHttp's Dns interface by passing each hostname lookup straight to the
 * helper, so its cache and resolver order apply to the client's connections.
 */
package com.braviro.commons.network.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    private final DnsHelper dnsHelper;

    public ApiDns(DnsHelper dnsHelper) {
        this.dnsHelper = dnsHelper;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return dnsHelper.lookup(hostname);
    }
}
