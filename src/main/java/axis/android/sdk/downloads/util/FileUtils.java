/*
 * Two static download helpers. One turns a byte count into a short size label. The other fetches a
 * remote image through Glide and copies the fetched file to a local path from Glide's callback,
 * using a private stream-copy routine that can report progress and completion.
 */
package axis.android.sdk.downloads.util;

import android.content.Context;

import axis.android.sdk.common.di.qualifiers.ForApplication;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.common.objects.functional.Func1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {}

    /**
     * Divides by 1024 with integer truncation and reports the largest unit whose count is above
     * zero, with no rounding or space. For example, 1536 gives "1kb", 5000000 gives kb=4882, mb=4
     * and "4MB", and 500 gives "500bytes". Zero or negative sizes return the empty string.
     */
    public static String getSizeDescriptionForFile(long sizeInBytes) {
        String sizeDescription = "";
        if (sizeInBytes > 0) {
            long kb = sizeInBytes / 1024;
            if (kb > 0) {
                long mb = kb / 1024;
                if (mb > 0) {
                    long gb = mb / 1024;
                    if (gb > 0) {
                        sizeDescription = gb+"GB";
                    } else {
                        sizeDescription = mb+"MB";
                    }
                } else {
                    sizeDescription = kb+"kb";
                }
            } else {
                sizeDescription = sizeInBytes+"bytes";
            }
        }

        return sizeDescription;
    }

    /**
     * Returns as soon as the request is queued. localPath is written later, only when Glide
     * reports the downloaded file ready, so it may not exist yet when this returns.
     */
    public static void asyncDownloadImage(@ForApplication Context context, String remotePath, String localPath) {
        Glide.with(context)
                .downloadOnly()
                .load(remotePath)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        writeDownloadedFile(resource, localPath);
                    }
                });
    }

    private static void writeDownloadedFile(File srcFile, String destFilePath) {
        writeDownloadedFile(srcFile, destFilePath, null, null);
    }

    /**
     * Copies in 4096-byte chunks and truncates any existing destination file. The progress
     * listener gets the running total after each chunk, e.g. 4096, 8192, then 10000 for a
     * 10000-byte file.
     */
    private static void writeDownloadedFile(File srcFile, String destFilePath, Func1<Long, Void> updateProcessListener,
                                            Func<Void> onCompleteListener) {

        File destinationFile = new File(destFilePath);
        try (InputStream is = new FileInputStream(srcFile);
             OutputStream os = new FileOutputStream(destinationFile, false)
        ) {

            byte[] buffer = new byte[4096];

            int count;
            long total = 0;

            while ((count = is.read(buffer)) != -1) {
                os.write(buffer, 0, count);
                total += count;

                if (updateProcessListener != null){
                    updateProcessListener.call(total);
                }

            }
            os.flush();

            if (onCompleteListener != null){
                onCompleteListener.call();
            }

        } catch (IOException e) {
            AxisLogger.instance().e("file Download failed", e);
        }
    }
}
