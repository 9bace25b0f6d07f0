/*
 * Keeps only the link, whereas the library's class carries more, such as the click time.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' link data (com.google.firebase.dynamiclinks
 * .PendingDynamicLinkData), which the Maven registry does not serve: the deep link a dynamic
 * link opened.
 */
public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
