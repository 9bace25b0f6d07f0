/*
 * Adds a "custom" image key to the base image type. With that key the image counts as transparent,
 * and "custom" is accepted as a valid brand image URI.
 */
package axis.android.sdk.app.ui.image;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;

import com.ensighten.Ensighten;

public class AppImageType extends ImageType {
    public static final String CUSTOM = "custom";

    protected AppImageType(String imageKey) {
        super(imageKey);
    }

    /**
     * Wraps any key, including null, in a new instance without checking it.
     */
    public static ImageType fromString(String imageKey) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.ui.image.AppImageType", "fromString", new Object[]{imageKey});
        return new AppImageType(imageKey);
    }

    @Override
    public boolean isTransparent() {
        Ensighten.evaluateEvent(this, "isTransparent", null);
        // Because && binds tighter than ||, a key of "custom" returns true without asking the base
        // class, and any other key or a null key falls through to super.
        return !StringUtils.isNull(imageKey) && imageKey.equals(CUSTOM) || super.isTransparent();
    }

    @Override
    public boolean isValid(String pgmBrandImageUri) {
        Ensighten.evaluateEvent(this, "isValid", new Object[]{pgmBrandImageUri});
        // The null check covers imageKey, not the argument, so pgmBrandImageUri must be non-null
        // whenever imageKey is set, or equals throws.
        return !StringUtils.isNull(imageKey) && pgmBrandImageUri.equals(CUSTOM) || super.isValid(pgmBrandImageUri);
    }
}
