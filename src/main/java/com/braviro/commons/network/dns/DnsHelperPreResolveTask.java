package com.braviro.commons.network.dns;

/**
 * Runs preResolveAll on the helper given at construction.
 */
final class DnsHelperPreResolveTask implements Runnable {

    private DnsHelper helper;

    DnsHelperPreResolveTask(DnsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.preResolveAll();
    }
}
