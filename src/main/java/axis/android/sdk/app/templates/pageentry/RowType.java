/*
 * Maps row type strings to enum constants, using the same lookup-map pattern as the page entry
 * templates. Unknown input falls back to STANDARD instead of CUSTOM. toString and getRowTypeValue
 * return the stored string.
 */
package axis.android.sdk.app.templates.pageentry;

import com.ensighten.Ensighten;

import java.util.HashMap;
import java.util.Map;

public enum RowType
{
    STANDARD("Standard"),
    STANDARD_WITH_HEADER("StandardWithHeader"),
    CONTINUOUS("Continuous"),
    DOUBLE("Double"),
    DOUBLE_WITH_HEADER("DoubleWithHeader"),
    BRANDED("Branded"),
    EDITORIAL_TEXT("EditorialText"),
    EDITORIAL_IMAGE("EditorialImage"),
    EDITORIAL_BUTTON("EditorialButton"),
    HERO_IMAGE("HeroImage"),
    HERO_CAROUSAL("HeroCarousal"),
    USER("User"),
    EPG("EPG"),
    CUSTOM("Custom");

    /**
     * Built once after all constants exist; each value is unique, so no entry is overwritten.
     */
    static private final Map<String, RowType> LOOKUP = new HashMap();

    static
    {
        for (RowType type : RowType.values())
        {
            LOOKUP.put(type.getRowTypeValue(), type);
        }
    }

    private String value;
    RowType(String value)
    {
        this.value = value;
    }

    public static RowType fromString(String rowType)
    {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.RowType", "fromString", new Object[]{rowType});
        // There is no null check; HashMap.get(null) returns null, so a null row type also ends at
        // STANDARD.
        if (LOOKUP.get(rowType) != null)
        {
            // Example: "HeroCarousal" returns HERO_CAROUSAL, while "heroCarousal" misses the
            // case-sensitive map and returns STANDARD.
            return LOOKUP.get(rowType);
        }
        return STANDARD;
    }

    @Override
    public String toString()
    {
        Ensighten.evaluateEvent(this, "toString", null);
        return String.valueOf(value);
    }

    public String getRowTypeValue()
    {
        Ensighten.evaluateEvent(this, "getRowTypeValue", null);
        return this.value;
    }
}
