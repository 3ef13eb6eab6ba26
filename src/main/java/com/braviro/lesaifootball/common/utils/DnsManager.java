/*
 * Thin DnsHelper subclass; the no-argument constructor passes null for both the account id and the
 * pre-resolve host list.
 */
package com.braviro.lesaifootball.common.utils;

import com.braviro.commons.network.dns.DnsHelper;

import java.util.List;

public class DnsManager extends DnsHelper {

    public DnsManager() {
        super(null, null);
    }

    public DnsManager(String accountId, List<String> preResolveHosts) {
        super(accountId, preResolveHosts);
    }
}
