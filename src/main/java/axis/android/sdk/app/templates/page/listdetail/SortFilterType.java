/*
 * Lists the sort choices for a list, each tied to the string key that toString returns.
 */
package axis.android.sdk.app.templates.page.listdetail;

public enum SortFilterType {
    DEFAULT(""),
    A_TO_Z("a-z"),
    Z_TO_A("z-a"),
    LATEST_RELEASE("latest-release"),
    OLDEST_RELEASE("oldest-release"),
    LATEST_ADDED("latest-added"),
    OLDEST_ADDED("oldest-added");

    private final String value;

    SortFilterType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored key, such as "a-z" for A_TO_Z. DEFAULT yields an empty string, never
     * null, because every constant passes a literal.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
