/*
 * Stateless device queries: connectivity through ConnectivityManager, intent resolution through
 * PackageManager, storage sizes from StatFs on the data directory, a recursive walk of the app's
 * files directory, and random UUID strings. Sizes are computed in bytes and divided by MEGABYTE
 * last, so each result is whole megabytes rounded down.
 */
package axis.android.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.UUID;

/**
 * Device checks: network state, storage space, installed packages and unique ids.
 */
public final class ControlAssistance {

    private static final long MEGABYTE = 1024L * 1024L;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * True when some installed app can handle the intent.
     */
    public static boolean isPackageAvailable(Context context, Intent intent) {
        // A null intent gives false before the package manager is asked.
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Size of the internal storage, in MB.
     */
    public static long getInternalStorageSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Multiplying before dividing keeps precision, and the remainder is dropped: 1,572,864
        // bytes gives 1.
        return stat.getBlockCountLong() * stat.getBlockSizeLong() / MEGABYTE;
    }

    /**
     * Internal storage in use, in MB.
     */
    public static long getInternalUsedSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Used blocks are all blocks minus the blocks available to the app.
        return (stat.getBlockCountLong() - stat.getAvailableBlocksLong()) * stat.getBlockSizeLong() / MEGABYTE;
    }

    /**
     * Space taken by the app's own files, in MB.
     */
    public static long getAppSpace(Context context) {
        return folderSize(context.getFilesDir()) / MEGABYTE;
    }

    private static long folderSize(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory can't be read, and that subtree then adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private ControlAssistance() {
        throw new AssertionError("No instances.");
    }
}
