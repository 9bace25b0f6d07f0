/*
 * Loads three custom fonts from the app's assets on demand and caches each Typeface in a static
 * SparseArray keyed by an integer id. obtainTypeface is the public entry point: it checks the
 * cache first and only calls createTypeface on a miss. createTypeface maps the id to an asset path
 * and reads the font file. Ids come from the constants in the nested Typeface class.
 */
package axis.android.sdk.app.util.typeface;

import android.content.Context;
import android.util.SparseArray;

import com.ensighten.Ensighten;

public class TypeFaceManager {

    /**
     * Holds only the int ids accepted by obtainTypeface. The private constructor means the class
     * exists just for its constants.
     */
    public class Typeface {
        public static final int DRPUBLIC_REGULAR = 0;
        public static final int DRPUBLIC_SEMIBOLD = 1;
        public static final int DRPUBLIC_BOLD = 2;

        private Typeface() {}
    }

    /**
     * Process-wide cache shared by every caller and filled lazily. The initial capacity of 5 is
     * only a sizing hint for the three ids actually handled.
     */
    private static final SparseArray<android.graphics.Typeface> TYPEFACES = new SparseArray<>(5);

    /**
     * On a miss the font is built and stored, so later calls with the same id return the same
     * object. An unknown id throws in createTypeface before put runs, so failed ids are never
     * cached.
     */
    public static android.graphics.Typeface obtainTypeface(Context context, int typefaceId) throws IllegalArgumentException {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.typeface.TypeFaceManager", "obtainTypeface", new Object[]{context, typefaceId});
        android.graphics.Typeface typeface = TYPEFACES.get(typefaceId);
        if (typeface == null) {
            typeface = createTypeface(context, typefaceId);
            TYPEFACES.put(typefaceId, typeface);
        }
        return typeface;
    }

    private static android.graphics.Typeface createTypeface(Context context, int typefaceId) throws IllegalArgumentException {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.typeface.TypeFaceManager", "createTypeface", new Object[]{context, typefaceId});
        String assetPath;
        // For example, id 1 selects "fonts/drpublik-semibold.otf". Any value other than 0, 1 or 2
        // reaches the default branch.
        switch (typefaceId) {
            case Typeface.DRPUBLIC_REGULAR:
                assetPath = "fonts/drpublik-regular.otf";
                break;
            case Typeface.DRPUBLIC_SEMIBOLD:
                assetPath = "fonts/drpublik-semibold.otf";
                break;
            case Typeface.DRPUBLIC_BOLD:
                assetPath = "fonts/drpublik-bold.otf";
                break;
            default:
                throw new IllegalArgumentException("Unknown `typeface` attribute value " + typefaceId);
        }
        return android.graphics.Typeface.createFromAsset(context.getAssets(), assetPath);
    }
}
