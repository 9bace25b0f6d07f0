/*
 * Null-tolerant readers of a fragment's argument bundle. Each reads getArguments once and passes
 * the key to the matching Bundle getter.
 */
package axis.android.sdk.common.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Reads a fragment's arguments; a missing argument bundle gives null or the default.
 */
public final class FragmentUtils {

    public static <T extends Parcelable> T getParcelableArg(Fragment fragment, String key) {
        Bundle args = fragment.getArguments();
        // A missing key also gives null, just as a missing bundle does.
        return args != null ? args.<T>getParcelable(key) : null;
    }

    @Nullable
    public static String getStringArg(Fragment fragment, String key) {
        Bundle args = fragment.getArguments();
        return args != null ? args.getString(key) : null;
    }

    public static boolean getBooleanArg(Fragment fragment, String key, boolean defaultValue) {
        Bundle args = fragment.getArguments();
        // The default covers both a missing bundle and a missing key.
        return args != null ? args.getBoolean(key, defaultValue) : defaultValue;
    }

    private FragmentUtils() {
        throw new AssertionError("No instances.");
    }
}
