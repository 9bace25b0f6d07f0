/*
 * Wraps an image key string and derives sizes from it. A fixed table maps some keys to
 * width:height pairs and every other key uses 16:9; the static helpers turn a width into a height
 * or back, rounding to whole pixels. Instances compare by key, and toString gives the key used to
 * look images up in item image maps.
 */
package axis.android.sdk.client.util.image;

import java.util.HashMap;
import java.util.Map;

/**
 * An image kind of the API's image maps ("wallpaper", "tile", "poster"...), with its aspect ratio.
 */
public class ImageType {

    public static final String WALLPAPER = "wallpaper";
    public static final String TILE = "tile";
    public static final String POSTER = "poster";
    public static final String LOGO = "logo";
    public static final String BRAND = "brand";
    public static final String BADGE = "badge";

    /**
     * Each value is {width, height}. Keys such as wallpaper, tile and logo are absent and so fall
     * back to 16:9.
     */
    private static final Map<String, float[]> ASPECT_RATIOS = new HashMap<>();

    static {
        ASPECT_RATIOS.put(POSTER, new float[]{2, 3});
        ASPECT_RATIOS.put("tall", new float[]{2, 3});
        ASPECT_RATIOS.put("square", new float[]{1, 1});
        ASPECT_RATIOS.put(BADGE, new float[]{1, 1});
        ASPECT_RATIOS.put("icon", new float[]{1, 1});
        ASPECT_RATIOS.put("block", new float[]{4, 3});
    }

    protected final String imageKey;

    protected ImageType(String imageKey) {
        this.imageKey = imageKey;
    }

    public static ImageType fromString(String imageKey) {
        // Every call returns a new instance, so compare types with equals rather than ==.
        return new ImageType(imageKey);
    }

    public String getImageKey() {
        return imageKey;
    }

    /**
     * Width over height; 16:9 unless the kind has its own.
     */
    public float getAspectRatio() {
        float[] ratio = ASPECT_RATIOS.get(imageKey);
        return ratio != null ? ratio[0] / ratio[1] : 16f / 9f;
    }

    /**
     * Logos, brands and badges are drawn over other content.
     */
    public boolean isTransparent() {
        return LOGO.equals(imageKey) || BRAND.equals(imageKey) || BADGE.equals(imageKey);
    }

    public boolean isValid(String imageUri) {
        return imageUri != null && !imageUri.isEmpty();
    }

    public static int getAspectHeight(ImageType imageType, int width) {
        // Example: poster (2:3) at width 300 gives round(300 / 0.667) = 450, and a 16:9 key at
        // width 320 gives 180.
        return Math.round(width / imageType.getAspectRatio());
    }

    public static int getAspectWidth(ImageType imageType, int height) {
        // Example: poster at height 450 gives round(450 × 0.667) = 300.
        return Math.round(height * imageType.getAspectRatio());
    }

    @Override
    public boolean equals(Object o) {
        // hashCode uses the same String.valueOf form, so equal types share a hash.
        return o instanceof ImageType && String.valueOf(imageKey).equals(String.valueOf(((ImageType) o).imageKey));
    }

    @Override
    public int hashCode() {
        return String.valueOf(imageKey).hashCode();
    }

    @Override
    public String toString() {
        return imageKey;
    }
}
