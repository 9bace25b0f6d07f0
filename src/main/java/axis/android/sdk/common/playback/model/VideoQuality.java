/*
 * Two quality levels, matched from stored text by name.
 */
package axis.android.sdk.common.playback.model;

/**
 * Download quality preference, stored by constant name.
 */
public enum VideoQuality {
    STANDARD,
    HIGH;

    /**
     * An unknown or missing name gives STANDARD.
     */
    public static VideoQuality fromString(String name) {
        for (VideoQuality quality : values()) {
            // The match ignores case and is false for null, so "high" gives HIGH and null falls
            // through to STANDARD.
            if (quality.name().equalsIgnoreCase(name)) {
                return quality;
            }
        }
        return STANDARD;
    }
}
