/*
 * Shows one item of a hero carousel: a hero image, a text badge, a tagline, and an optional badge
 * image. An optional branded title image replaces the text title. All of it is read from the item
 * summary the base carousel fragment supplies. setupLayout binds views and installs the click
 * handler, onPopulate fills them, and setupCustomProperties applies the row's alignment
 * properties. onDestroyView releases images and unbinds. Subclasses change the layout through
 * getLayoutId and can extend onPopulate or replace setupCustomProperties.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;

public class H1Fragment extends BaseCarouselItemFragment {
    private static final String TAG = H1Fragment.class.getSimpleName();

    @BindView(R.id.img_hero)
    protected ImageContainer imgHeroContainer;

    @BindView(R.id.meta_data_content)
    protected LinearLayout metaDataContentLayout;

    @BindView(R.id.img_badge)
    protected ImageView imgBadgeContainer;
    @BindView(R.id.img_branded_title)
    protected ImageView imgBrandedTitleContainer;

    @BindView(R.id.txt_asset_title)
    protected TextView txtAssetTitle;
    @BindView(R.id.txt_badge)
    protected TextView txtBadge;
    @BindView(R.id.txt_tag_line)
    protected TextView txtTagLine;

    /**
     * Set in setupLayout and used in onDestroyView, so setupLayout must have run before the view
     * is destroyed.
     */
    private Unbinder unbinder;

    public static H1Fragment newInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.H1Fragment", "newInstance", null);
        return new H1Fragment();
    }
    @Override
    public void onDestroyView() {
        Ensighten.evaluateEvent(this, "onDestroyView", null);
        // Images are released before unbinding, because ButterKnife's unbind sets the bound view
        // fields to null.
        imgHeroContainer.clear();
        clearImage(imgBadgeContainer);
        clearImage(imgBrandedTitleContainer);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void onPopulate() {
        Ensighten.evaluateEvent(this, "onPopulate", null);
        // Without an item summary nothing is filled, and setupCustomProperties is skipped as well.
        if (getItemSummary() != null) {
            imgHeroContainer.loadImage(
                    getItemSummary().getImages(),
                    getListItemConfigHelper().getImageType(),
                    getListItemConfigHelper().getCalculatedItemWidth()
            );
            UiUtils.setTextWithVisibility(txtBadge, getItemSummary().getBadge(), true);
            UiUtils.setTextWithVisibility(txtTagLine, getItemSummary().getTagline(), true);
            String title =  getItemSummary().getTitle();
            UiUtils.setContentDescription(true, imgHeroContainer, R.string.img_dh_cd_image_suffix, title);
            // If the item's images contain a "brand" key, that image replaces the text title, and
            // the title's accessibility description moves to the image. Otherwise the text title
            // is shown and described.
            if (getItemSummary().getImages().containsKey("brand")) {
                populateImageType(imgBrandedTitleContainer, ImageType.fromString("brand"));
                txtAssetTitle.setVisibility(View.GONE);
                UiUtils.setContentDescription(true, imgBrandedTitleContainer, R.string.txt_dh_cd_title_heading, title);
            } else {
                UiUtils.setTextWithVisibility(txtAssetTitle, title, true);
                UiUtils.setContentDescription(true, txtAssetTitle, R.string.txt_dh_cd_title_heading, title);
            }

            // Without a badge image the badge view is hidden, and the title and tagline may widen
            // to the full screen width. Subclasses such as DRH6Fragment can narrow them again
            // after calling super.
            if (getItemSummary().getImages().containsKey("badge")) {
                populateImageType(imgBadgeContainer, ImageType.fromString("badge"));
            } else {
                imgBadgeContainer.setVisibility(View.GONE);
                txtAssetTitle.setMaxWidth(UiUtils.getScreenWidth(requireContext()));
                txtTagLine.setMaxWidth(UiUtils.getScreenWidth(requireContext()));
            }
            setupCustomProperties();
        }
    }

    @Override
    protected void setupLayout(View view) {
        Ensighten.evaluateEvent(this, "setupLayout", new Object[]{view});
        // The click handling is wrapped in the Dynatrace enter and exit callbacks. Exit sits in a
        // finally block, so it runs even if the handling throws.
        view.setOnClickListener(view1 -> {
            Callback.onClick_ENTER(view1);
            try {
                onItemClicked(view1);
            } finally {
                Callback.onClick_EXIT();
            }
        });
        // The bound fields, imgHeroContainer included, are null until this call, so the hero image
        // view is only touched after it.
        unbinder = ButterKnife.bind(this, view);
        imgHeroContainer.getImageView().setVisibility(View.VISIBLE);
    }

    private void onItemClicked(View view) {
        Ensighten.evaluateEvent(this, "lambda$setupLayout$0", new Object[]{view});
        // With no click listener on the config helper, the click is only logged. The tracking
        // event is sent only after a listener has handled the item.
        if (getListItemConfigHelper().getItemClickListener() != null) {
            getListItemConfigHelper().getItemClickListener().call(getItemSummary());
            trackItemClickedEvent();
        } else {
            AxisLogger.instance().e(TAG, "Action1 itemClickListener is not implemented");
        }
    }

    @Override
    protected void setupCustomProperties() {
        Ensighten.evaluateEvent(this, "setupCustomProperties", null);
        PageEntryProperties properties = getListItemConfigHelper().getRowProperties();
        if (properties != null) {
            // Horizontal alignment defaults to LEFT and vertical alignment to BOTTOM when the row
            // properties do not set them. If the row has no properties at all, nothing changes.
            PropertyValue valueTitle = properties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT,
                    PropertyValue.LEFT);
            PageUiUtils.setTextAlignment(valueTitle, txtAssetTitle);
            PageUiUtils.setTextAlignment(valueTitle, txtTagLine);
            PageUiUtils.setLinearLayoutGravity(valueTitle, metaDataContentLayout);
            // For right alignment the badge is pinned to the parent's end edge, and its start-edge
            // rule is removed.
            if (valueTitle == PropertyValue.RIGHT) {
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, imgBadgeContainer, true);
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, imgBadgeContainer, false);
            }
            PropertyValue titleVertical = properties.getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT,
                    PropertyValue.BOTTOM);
            // Bottom alignment is applied first as a base, then the configured vertical value
            // applies its own rules on top.
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, metaDataContentLayout, true);
            PageUiUtils.setRelativeLayoutRules(titleVertical, metaDataContentLayout);
        }
    }

    protected void populateImageType(ImageView imageView, ImageType imageType) {
        Ensighten.evaluateEvent(this, "populateImageType", new Object[]{imageView, imageType});
        imageView.setVisibility(View.VISIBLE);
        Image brandedTitleImage = new Image(imageType, this.getItemSummary().getImages().get(imageType.toString()));
        // The width is half the calculated item width, and the Image derives the height for that
        // width. An item 1000 px wide loads the image 500 px wide.
        int width = this.getListItemConfigHelper().getCalculatedItemWidth() / 2;
        int height = brandedTitleImage.calculateHeight(width);
        imageLoader.loadImage(imageView,
                this.getItemSummary().getImages(),
                imageType,
                width,
                height,
                null);
    }

    protected void clearImage(ImageView imageView) {
        Ensighten.evaluateEvent(this, "clearImage", new Object[]{imageView});
        // A null view is ignored.
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    protected int getLayoutId() {
        Ensighten.evaluateEvent(this, "getLayoutId", null);
        return R.layout.h1_carousel_item;
    }
}
