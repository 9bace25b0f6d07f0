/*
 * Crops one thumbnail out of a larger image for Glide, using the rectangle a VttLine carries. The
 * same four numbers, x, y, w and h, feed both the disk cache key and hashCode. As a result, Glide
 * keeps each crop of one source image as a separate cached result.
 */
package axis.android.sdk.app.player.vtt;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ensighten.Ensighten;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideThumbnailTransformation extends BitmapTransformation {

    private VttLine vttLine;

    public GlideThumbnailTransformation(VttLine vttLine) {
        super();
        this.vttLine = vttLine;
    }

    private VttLine getVttLine() {
        Ensighten.evaluateEvent(this, "getVttLine", null);
        return vttLine;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Ensighten.evaluateEvent(this, "transform",
                new Object[]{pool, toTransform, Integer.valueOf(outWidth), Integer.valueOf(outHeight)});
        // outWidth, outHeight and the pool are not used, so the crop is exactly w by h pixels
        // starting at x, y. Bitmap.createBitmap throws IllegalArgumentException if that rectangle
        // extends past the source bitmap.
        return Bitmap.createBitmap(toTransform, vttLine.getX(), vttLine.getY(), vttLine.getW(), vttLine.getH());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Ensighten.evaluateEvent(this, "updateDiskCacheKey", new Object[]{messageDigest});
        // The 16 bytes hold the four ints at 4 bytes each, in ByteBuffer's default big-endian
        // order.
        messageDigest.update(ByteBuffer.allocate(16)
                .putInt(vttLine.getX())
                .putInt(vttLine.getY())
                .putInt(vttLine.getW())
                .putInt(vttLine.getH()).array());
    }

    @Override
    public int hashCode() {
        Ensighten.evaluateEvent(this, "hashCode", null);
        // The decimal strings are joined without separators; for example, x=0, y=90, w=160, h=90
        // gives "09016090".
        return (String.valueOf(vttLine.getX()) + vttLine.getY() + vttLine.getW() + vttLine.getH()).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        Ensighten.evaluateEvent(this, "equals", new Object[]{obj});
        if (!(obj instanceof GlideThumbnailTransformation)) {
            return false;
        }

        // VttLine inherits Object.equals, so two transformations compare equal only when they hold
        // the same VttLine instance.
        return (((GlideThumbnailTransformation) obj).getVttLine().equals(vttLine));
    }
}
