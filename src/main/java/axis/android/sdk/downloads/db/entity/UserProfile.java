/*
 * Keeps a profile's id fixed after construction; name and colour are set only by the
 * three-argument constructor, and the one-argument form leaves both null.
 */
package axis.android.sdk.downloads.db.entity;

/**
 * The profile a download was made for, as shown in My Downloads.
 */
public class UserProfile {
    private final String id;
    private String name;
    private String color;

    public UserProfile(String id) {
        this.id = id;
    }

    public UserProfile(String id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The first letter of the name, upper case; empty without a name.
     */
    public String getInitial() {
        // For example, a name of "anna" gives "A"; upper-casing uses the default locale.
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    public String getColor() {
        return color;
    }
}
