/*
 * Returns an already finished task built from the intent data alone, whereas the real library
 * resolves the link asynchronously.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks.FirebaseDynamicLinks),
 * which the Maven registry does not serve at any version tried. A long dynamic link carries its
 * deep link in the "link" query parameter; that one is read from the intent's data. Short links
 * need the Firebase service to resolve, which is not reachable here: they, and intents with no
 * link, give no link data (a null result).
 */
public class FirebaseDynamicLinks {

    private static final String PARAM_LINK = "link";
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter(PARAM_LINK);
        if (link == null || link.isEmpty()) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }
}
