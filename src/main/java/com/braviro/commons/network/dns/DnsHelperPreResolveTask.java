package com.braviro.commons.network.dns;

/**
 * Runs preResolveAll on helper, which must be non-null before run is called.
 */
final class DnsHelperPreResolveTask implements Runnable {

    private DnsHelper helper;

    @Override
    public void run() {
        helper.preResolveAll();
    }
}
