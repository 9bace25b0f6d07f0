/*
 * Maps each page template constant to the display name used for it, and lets callers turn such a
 * name back into a constant.
 */
package axis.android.sdk.client.page;

import java.util.HashMap;
import java.util.Map;

public enum PageTemplate {
    HOME("Home"),
    CATEGORY("Category"),
    SUB_CATEGORY("Sub Category"),
    LIST_DETAIL("List Detail"),
    LIST_DETAIL_FEATURED("List Detail Featured"),
    STANDARD_LIST("Standard List"),
    ITEM_DETAIL("Item Detail"),
    ACCOUNT_PROFILE_BOOKMARK("Account Profile Bookmark"),
    ACCOUNT_PROFILE_WATCHED("Account Profile Watched"),
    ACCOUNT("Account"),
    SEARCH("Search"),
    REGISTER("Account Register"),
    CHOOSE_PLAN("Plans"),
    SUPPORT_SIMPLE("Support (Simple)"),
    SUPPORT_COMPLEX("Support (Complex)"),
    ACCOUNT_LIBRARY("Account Library"),
    MOVIE_DETAIL("Movie Detail"),
    EPISODE_DETAIL("Episode Detail"),
    PROGRAM_DETAIL("Program Detail"),
    SCHEDULE_DETAIL("Schedule Detail"),
    SEASON_DETAIL("Season Detail"),
    SHOW_DETAIL("Show Detail"),
    SUPPORT("Support"),
    STATIC_TEMPLATE("Static"),
    EDITORIAL("Editorial"),
    WEB_VIEW_TEMPLATE("Web View"),
    EPG("EPG"),
    CHANNEL_DETAIL("Channel Detail"),
    LIST_PAGE("List Page"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    WATCH("Watch");
    
    /**
     * Filled once in the static block from every constant's value. Lookup is exact and
     * case-sensitive, and fromString returns null for any name not listed: "Home" gives HOME, but
     * "home" gives null.
     */
    private static final Map<String, PageTemplate> lookup = new HashMap();
    private String value;

    static {
        PageTemplate[] values = values();
        for (PageTemplate template : values) {
            lookup.put(template.getTemplateValue(), template);
        }
    }

    PageTemplate(String value) {
        this.value = value;
    }

    public static PageTemplate fromString(String value) {
        return lookup.get(value);
    }

    @Override // java.lang.Enum
    public String toString() {
        return String.valueOf(this.value);
    }

    public String getTemplateValue() {
        return this.value;
    }
}
