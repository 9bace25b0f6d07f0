package com.smartadserver.android.library.util;

import android.content.Context;

/**
 * Stand-in for the Smart AdServer display SDK's configuration
 * (com.smartadserver.android.library.util.SASConfiguration), which the Maven registry does not
 * serve. It keeps the site id and ad server the application configures; no ad server is
 * reached from here (see SASBannerView).
 */
public final class SASConfiguration {

    private static final SASConfiguration SHARED_INSTANCE = new SASConfiguration();

    private int siteId;
    private String baseUrl;

    private SASConfiguration() {
    }

    public static SASConfiguration getSharedInstance() {
        return SHARED_INSTANCE;
    }

    public synchronized void configure(Context context, int siteId, String baseUrl) {
        // The context argument is ignored here, whereas the library's configure uses it to set
        // itself up.
        this.siteId = siteId;
        this.baseUrl = baseUrl;
    }

    public synchronized boolean isConfigured() {
        return siteId > 0 && baseUrl != null;
    }
}
