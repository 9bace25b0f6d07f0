/*
 * Shows one channel in the EPG channel column. bindView prefers the channel's square image, then
 * its logo, and otherwise falls back to showing the title as text. It then sets the holder's
 * background from a colour custom field. The image view and the text view are toggled so that only
 * one of them is visible. Square images are loaded at a fixed pixel size, and other images use the
 * loader's default sizing.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.ItemSummary;

import java.util.Map;

public class ChannelImageViewHolder extends RecyclerView.ViewHolder {

    private static final String KEY_IMAGE_SQUARE = "square";
    private static final String KEY_IMAGE_LOGO = "logo";
    /**
     * Custom field holding a colour string for the holder background, parsed with
     * Color.parseColor.
     */
    private static final String EPG_CHANNEL_BG_COLOR = "epg_channel_bg_color";

    private final ImageView ivChannel;
    private final TextView ivText;
    private final FrameLayout channelHolder;

    public ChannelImageViewHolder(View view) {
        super(view);
        ivChannel = view.findViewById(R.id.img_view);
        ivText = view.findViewById(R.id.img_text);
        channelHolder = view.findViewById(R.id.channel_holder);
    }

    /**
     * The order of the checks sets the preference: a channel with both "square" and "logo" entries
     * in its image map gets the square image.
     */
    public void bindView(ImageLoader imageLoader, ItemSummary channel) {
        if (isChannelSquareImageAvailable(channel)) {
            updateChannelImage(imageLoader, channel, KEY_IMAGE_SQUARE);
        } else if (isChannelLogoAvailable(channel)) {
            updateChannelImage(imageLoader, channel, KEY_IMAGE_LOGO);
        } else {
            populateChannelTitle(channel);
        }
        // Runs on every bind, including the fallback colour, so a recycled holder does not keep
        // the previous channel's background.
        applyChannelBackgroundColor(channel);
    }

    private void applyChannelBackgroundColor(ItemSummary channel) {
        String bgColor = CustomFieldsUtils
                .getCustomFieldStringValue(channel.getCustomFields(), EPG_CHANNEL_BG_COLOR);
        // A missing or empty value uses white_one. An unparsable value makes parseColor throw
        // IllegalArgumentException, and the catch also falls back to white_one.
        if (bgColor != null && bgColor.length() > 0) {
            try {
                channelHolder.setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                channelHolder.setBackgroundColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.white_one));
            }
        } else {
            channelHolder.setBackgroundColor(
                    ContextCompat.getColor(itemView.getContext(), R.color.white_one));
        }
    }

    private boolean isChannelLogoAvailable(ItemSummary channel) {
        return channel.getImages() != null && channel.getImages().containsKey(KEY_IMAGE_LOGO);
    }

    private boolean isChannelSquareImageAvailable(ItemSummary channel) {
        return channel.getImages() != null && channel.getImages().containsKey(KEY_IMAGE_SQUARE);
    }

    private void updateChannelImage(ImageLoader imageLoader, ItemSummary channel, String imageType) {
        // Both visibilities are set on each call because a recycled holder may have been showing
        // the title text.
        ivChannel.setVisibility(View.VISIBLE);
        ivText.setVisibility(View.GONE);
        // Decides the sizing from the image URL's Width and Height query parameters; see
        // isSquareLogo.
        if (isSquareLogo(channel.getImages(), imageType)) {
            int channelSize = ivChannel.getContext().getResources()
                                       .getDimensionPixelSize(R.dimen.epg_channel_img_height);
            imageLoader.loadImage(ivChannel, channel.getImages(), ImageType.fromString(imageType),
                    channelSize, channelSize, null);
        } else {
            imageLoader.loadImage(ivChannel, channel.getImages(), ImageType.fromString(imageType), null);
        }
        // The title is hidden in this branch, so it is kept as the image's content description.
        ivChannel.setContentDescription(channel.getTitle());
    }

    private void populateChannelTitle(ItemSummary channel) {
        ivText.setText(channel.getTitle());
        ivText.setVisibility(View.VISIBLE);
        ivChannel.setVisibility(View.GONE);
    }

    /**
     * Only called with a key that the map contains. For example, "…?Width=200&Height=200" gives
     * true, while "Width=200&Height=100" or a URL with no Width gives false.
     */
    private boolean isSquareLogo(Map<String, String> images, String key) {
        Uri uri = Uri.parse(images.get(key));
        String width = uri.getQueryParameter("Width");
        String height = uri.getQueryParameter("Height");
        return width != null && width.equalsIgnoreCase(height);
    }
}
