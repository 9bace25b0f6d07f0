/*
 * Lists the values that enumerated custom fields may hold, each with the exact string the data
 * uses, such as "16:9" for SIXTEEN_X_NINE.
 */
package axis.android.sdk.client.ui.pageentry

/**
 * Values that enumerated custom fields of a page entry take.
 */
enum class PropertyValue(val propertyValue: String) {
    BELOW("below"),
    BOTTOM("bottom"),
    CENTER("center"),
    CONTENT_WIDTH("contentWidth"),
    DEFAULT("default"),
    DESCENDING("descending"),
    EDGE("edge"),
    FIXED_HEIGHT("fixedHeight"),
    FULL_WIDTH("fullWidth"),
    IGNORE_BOTH("ignoreBoth"),
    IGNORE_BOTTOM("ignoreBottom"),
    IGNORE_TOP("ignoreTop"),
    INSET("inset"),
    LEFT("left"),
    NONE("none"),
    OVERLAY("overlay"),
    ONE_X_ONE("1:1"),
    OUTSET("outset"),
    RIGHT("right"),
    SEVEN_X_ONE("7:1"),
    SIXTEEN_X_NINE("16:9"),
    THREE_X_ONE("3:1"),
    TWO_X_ONE("2:1"),
    UNKNOWN("unknown"),
    WIDTH_PERCENTAGE("widthPercentage"),
    TOP("top");

    override fun toString(): String = propertyValue

    companion object {
        /** Case-insensitive match on the value; unknown or null gives UNKNOWN. */
        @JvmStatic
        fun fromString(value: String?): PropertyValue =
            values().firstOrNull { it.propertyValue.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
