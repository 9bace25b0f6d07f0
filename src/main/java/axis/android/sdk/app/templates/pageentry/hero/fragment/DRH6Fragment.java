/*
 * A hero carousel item that extends H1Fragment with a channel logo and device-specific sizing.
 * After the base class fills the image and texts, onPopulate resizes the branding images on phones
 * or caps text widths on tablets. It then finds a logo URL, from the item's own images for channel
 * items or by matching a custom field against the configured channel logos. On tablets, onResume
 * and onPause reorder views so the text and logos sit above the hero image only while the fragment
 * is resumed.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.EpgChannelLogo;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.ensighten.Ensighten;

import javax.inject.Inject;

public class DRH6Fragment extends H1Fragment {
    /**
     * Share of the calculated item width that the branded title, asset title and tagline may take
     * on tablets. For an item width of 1000 px the cap is (int)(1000 * 0.68) = 680 px.
     */
    private static final float MAX_WIDTH_PERCENT = 0.68f;

    @BindView(R.id.img_channel_logo)
    protected ImageView imgChannelLogo;

    @Inject
    protected ContentActions contentActions;

    public static DRH6Fragment newInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.DRH6Fragment", "newInstance", null);
        return new DRH6Fragment();
    }
    @Override
    public void onDestroyView() {
        Ensighten.evaluateEvent(this, "onDestroyView", null);
        // The logo is cleared before super.onDestroyView, which clears the other images and
        // unbinds the views.
        clearImage(imgChannelLogo);
        super.onDestroyView();
    }

    @Override
    protected void onPopulate() {
        Ensighten.evaluateEvent(this, "onPopulate", null);
        super.onPopulate();
        // Phones take fixed dimension resources for the badge and branded title limits. Tablets
        // derive the widths from the item width instead, and only when a list item config helper
        // exists.
        if (!UiUtils.isTablet(requireContext())) {
            imgBadgeContainer.setMaxWidth(
                    (int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_badge_max_width));
            imgBadgeContainer.setMaxHeight(
                    (int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_badge_max_height));

            imgBrandedTitleContainer.setMaxWidth(
                    (int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_branded_title_max_width));
            imgBrandedTitleContainer.setMaxHeight(
                    (int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_branded_title_max_height));

        } else if (getListItemConfigHelper() != null) {
            int maxWidth = (int) (getListItemConfigHelper().getCalculatedItemWidth() * MAX_WIDTH_PERCENT);
            imgBrandedTitleContainer.setMaxWidth(maxWidth);
            txtAssetTitle.setMaxWidth(maxWidth);
            txtTagLine.setMaxWidth(maxWidth);
            // The hero image is raised here, and onResume later brings the text and logos back
            // above it.
            imgHeroContainer.bringToFront();
        }
        ItemSummary item = getItemSummary();
        if (item != null) {
            String logoUrl = null;
            // Channel items carry their logo in their own images under the "logo" key. Other items
            // name a channel in the BrandingChannelShort custom field. That value is compared
            // case-insensitively with each configured channel logo code, and the first match wins.
            if (item.getType() == ItemSummary.TypeEnum.CHANNEL) {
                logoUrl = item.getImages().get("logo");
            } else {
                String customChannel = CustomFieldsUtils.getCustomFieldStringValue(item.getCustomFields(), "BrandingChannelShort");
                AppConfig config = contentActions.getConfigActions().getConfigModel().getAppConfig();
                // When the custom field is null or empty, or the app config is missing, no lookup
                // happens and logoUrl stays null.
                if (!StringUtils.isNullOrEmpty(customChannel) && config != null) {
                    Optional<EpgChannelLogo> epgChannelLogo = Stream
                            .of(config.getLinear().getChannelsLogo())
                            .filter(logo -> {
                                Ensighten.evaluateEvent(null,
                                        "axis.android.sdk.app.templates.pageentry.hero.fragment.DRH6Fragment",
                                        "lambda$onPopulate$0", new Object[]{customChannel, logo});
                                return logo.getCode().equalsIgnoreCase(customChannel);
                            })
                            .findFirst();
                    if (epgChannelLogo.isPresent()) {
                        logoUrl = epgChannelLogo.get().getUrl();
                    }
                }
            }
            // A null or empty URL hides the logo; otherwise the logo is shown and loaded through
            // the inherited image loader.
            if (StringUtils.isNullOrEmpty(logoUrl)) {
                imgChannelLogo.setVisibility(View.GONE);
            } else {
                imgChannelLogo.setVisibility(View.VISIBLE);
                this.imageLoader.getRequestBuilder(Uri.parse(logoUrl)).into(imgChannelLogo);
            }
        }
    }

    @Override
    public void onResume() {
        Ensighten.evaluateEvent(this, "onResume", null);
        super.onResume();
        if (imgHeroContainer != null && UiUtils.isTablet(requireContext())) {
            metaDataContentLayout.bringToFront();
            imgBrandedTitleContainer.bringToFront();
            txtAssetTitle.bringToFront();
            txtTagLine.bringToFront();
            txtBadge.bringToFront();
            imgChannelLogo.bringToFront();
            imgBadgeContainer.bringToFront();
        }
    }


    @Override
    public void onPause() {
        Ensighten.evaluateEvent(this, "onPause", null);
        super.onPause();
        if (imgHeroContainer != null && UiUtils.isTablet(requireContext())) {
            // While paused on a tablet, the hero image goes back on top, reversing the order set
            // in onResume.
            imgHeroContainer.bringToFront();
        }
    }

    @Override
    protected void setupCustomProperties() {
        Ensighten.evaluateEvent(this, "setupCustomProperties", null);
        // do nothing
    }

    @Override
    protected int getLayoutId() {
        Ensighten.evaluateEvent(this, "getLayoutId", null);
        return R.layout.h6_dr_carousel_item;
    }
}
