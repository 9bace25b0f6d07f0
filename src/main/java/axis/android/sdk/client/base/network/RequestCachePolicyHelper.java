/*
 * A single static check that decides, from a page's entries, whether the page may be served again
 * from the cache.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Decides which responses may be reused from the page cache.
 */
public class RequestCachePolicyHelper {

    /**
     * A page may be reused unless one of its rows is a user entry, whose content changes with the
     * profile's activity.
     */
    public static boolean isReusablePage(Page page) {
        // A null page gives false, and a page with no entry list gives true.
        if (page == null || page.getEntries() == null) {
            return page != null;
        }
        for (PageEntry entry : page.getEntries()) {
            // One user entry anywhere in the page is enough to reject the whole page.
            if (entry.getType() == PageEntry.TypeEnum.USERENTRY) {
                return false;
            }
        }
        return true;
    }
}
