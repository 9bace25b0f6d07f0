/*
 * Maps each static page constant to its page identifier string and back, using a lookup map filled
 * from all constants when the enum loads.
 */
package axis.android.sdk.client.page;

import java.util.HashMap;
import java.util.Map;

public enum StaticPage {
    ACCOUNT_PREFERENCES("AccountPreferences"),
    CREATE_PIN("CreatePIN"),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched"),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks"),
    ACCOUNT_CHANGE_PIN("AccountProfileChangePIN"),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd"),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit"),
    ACCOUNT_DEVICE_MANAGE("AccountDevices"),
    ACCOUNT_ACTIVATE_DEVICE_MANAGE("AccountDeviceAuthorization"),
    ACCOUNT_DEVICE_EDIT("AccountDeviceEdit"),
    EDITORIAL_EU_PORTABILITY("EditorialEUPortability");
    
    private static final Map<String, StaticPage> lookup = new HashMap();
    private String value;

    static {
        StaticPage[] values = values();
        for (StaticPage template : values) {
            lookup.put(template.getStaticPageValue(), template);
        }
    }

    StaticPage(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive lookup: an unknown string such as "accountdevices" gives null rather
     * than throwing.
     */
    public static StaticPage fromString(String value) {
        return lookup.get(value);
    }

    @Override // java.lang.Enum
    public String toString() {
        return String.valueOf(this.value);
    }

    public String getStaticPageValue() {
        return this.value;
    }
}
