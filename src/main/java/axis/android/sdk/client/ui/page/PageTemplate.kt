/*
 * Maps page templates to the template names that sitemap entries carry, in both directions.
 * toString gives the name, and fromString finds the constant by name through a map built once.
 */
package axis.android.sdk.client.ui.page

/**
 * Page templates, each with the template name that sitemap entries use.
 */
enum class PageTemplate(val templateValue: String) {
    HOME("Home"),
    CATEGORY("Category"),
    SUB_CATEGORY("Sub Category"),
    LIST_DETAIL("List Detail"),
    LIST_DETAIL_FEATURED("List Detail Featured"),
    STANDARD_LIST("Standard List"),
    ACCOUNT("Account"),
    SETTINGS("Settings"),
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
    CUSTOM_ASSET_DETAIL("Custom Asset Detail"),
    COMPETITION_DETAIL("Competition Detail"),
    EVENT_DETAIL("Event Detail"),
    PERSONA_DETAIL("Persona Detail"),
    TEAM_DETAIL("Team Detail"),
    CONFEDERATION_DETAIL("Confederation Detail"),
    SUPPORT("Support"),
    STATIC_TEMPLATE("Static"),
    EDITORIAL("Editorial"),
    WEB_VIEW_TEMPLATE("Web View"),
    CHANNEL_GUIDE("EPG"),
    CHANNEL_DETAIL("Channel Detail"),
    WATCH("Watch");

    /**
     * String concatenation and logging show the template name, for example "Sub Category" rather
     * than SUB_CATEGORY, and fromString(t.toString()) gives t back.
     */
    override fun toString(): String = templateValue

    companion object {
        /**
         * Keys are the names as written, so matching is case-sensitive: "home" gives null and
         * "Home" gives HOME. All names here are distinct; with a duplicate, only the last would be
         * kept.
         */
        private val lookup = values().associateBy(PageTemplate::templateValue)

        /** Exact match on the template name; unknown or null gives null. */
        @JvmStatic
        fun fromString(value: String?): PageTemplate? = lookup[value]
    }
}
