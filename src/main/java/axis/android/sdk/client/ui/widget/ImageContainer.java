package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;

import com.bumptech.glide.Glide;

import java.util.Map;

/**
 * An image view that loads the image of the wanted type from an item's images map, and can size
 * itself to the aspect ratio of that type.
 */
public class ImageContainer extends FrameLayout {
    private final ImageView imageView;
    private ImageType imageType;

    public ImageContainer(Context context) {
        this(context, null);
    }

    public ImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** Loads images[imageType]; no such image clears the view. */
    public void loadImage(Map<String, String> images, ImageType imageType, int width) {
        this.imageType = imageType;
        String url = images != null && imageType != null ? images.get(imageType.toString()) : null;
        if (url == null) {
            clear();
            return;
        }
        Glide.with(this).load(url).into(imageView);
    }

    public void loadImage(Map<String, String> images, ImageType imageType) {
        loadImage(images, imageType, getWidth());
    }

    /** Height of the last image type's aspect ratio at the width. */
    public int calculateHeight(int width) {
        return calculateHeight(imageType, width);
    }

    private int calculateHeight(ImageType imageType, int width) {
        return imageType != null ? PageUiUtils.getAspectHeight(imageType, width) : getHeight();
    }

    /** Sizes the container to the width and the image type's height. */
    public void requestAspectSizing(ImageType imageType, int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null || imageType == null || width <= 0) {
            return;
        }
        this.imageType = imageType;
        params.width = width;
        params.height = calculateHeight(imageType, width);
        setLayoutParams(params);
    }

    public void clear() {
        Glide.with(this).clear(imageView);
        imageView.setImageDrawable(null);
    }
}
