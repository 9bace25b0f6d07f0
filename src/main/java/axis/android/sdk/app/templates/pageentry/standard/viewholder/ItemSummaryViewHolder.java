/*
 * Binds one item summary into a list row. The views are looked up once and laid out for the row's
 * title position. Each bind then fills the title, metadata, image, badge and watch progress from a
 * ListItemRowElement, or clears the row when the element is null. The shared ListItemConfigHelper
 * supplies the template, image type, item width, row properties and item list, and bindImage swaps
 * its image type for the duration of one load. Taps are tracked through ClickEventHelper before
 * they reach the helper's click listener or the optional delete callback, and subclasses change
 * sizing, loading and title layout through the protected hooks.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.dr.analytics.helper.ClickEventHelper;
import axis.android.sdk.dr.shared.ui.badge.BadgeInfo;
import axis.android.sdk.dr.shared.ui.badge.BadgeInfoProvider;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.DateFormatUtils;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class ItemSummaryViewHolder extends BaseListItemSummaryViewHolder {
    private static final String TAG = ItemSummaryViewHolder.class.getSimpleName();
    protected final ContentActions contentActions;
    private final ClickEventHelper clickEventHelper;
    protected ImageContainer imgContainer;
    protected TextView txtMetadata;
    protected TextView badge;
    protected TextView txtAssetTitle;
    protected ProgressBar pbProgress;
    protected LinearLayout titleContainer;
    protected FrameLayout ivRemove;
    protected ImageView ivPlay;
    /**
     * Optional callback for the remove button. The three-argument constructor leaves it null.
     */
    private Consumer<DeleteItemContainer> deleteClick;

    public ItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                 ContentActions contentActions, Consumer<DeleteItemContainer> deleteClick) {
        super(itemView, listItemConfigHelper);
        this.contentActions = contentActions;
        this.deleteClick = deleteClick;
        // Item taps and remove taps are both reported through this helper, which is built from the
        // same ContentActions.
        this.clickEventHelper = new ClickEventHelper(contentActions);
    }

    public ItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                 ContentActions contentActions) {
        super(itemView, listItemConfigHelper);
        this.contentActions = contentActions;
        this.clickEventHelper = new ClickEventHelper(contentActions);
    }

    @Override
    protected void registerViewItems() {
        // The metadata, title container, progress bar, play button, remove button and badge may be
        // absent from a given layout, so later code checks them for null. The image container and
        // title are used without checks.
        this.imgContainer = itemView.findViewById(R.id.img_container);
        this.txtAssetTitle = itemView.findViewById(R.id.txt_title);
        this.txtMetadata = itemView.findViewById(R.id.txt_metadata);
        this.titleContainer = itemView.findViewById(R.id.title_container);
        this.pbProgress = itemView.findViewById(R.id.pb_watch_progress);
        this.ivPlay = itemView.findViewById(R.id.iv_play);
        this.ivRemove = itemView.findViewById(R.id.btn_remove);
        this.badge = itemView.findViewById(R.id.badge);

        // These layout steps must come after the lookups because they read the views just found.
        // The overlay padding, for instance, depends on whether the progress bar and title
        // container exist.
        setImageContainer(imgContainer);
        setupCustomProperties();
        updateImageContainerSize();
    }

    protected void updateImageContainerSize() {
        // Sizes the image to the row's image type and computed width. The header holder overrides
        // this to use the header type and width.
        this.imgContainer.requestAspectSizing(listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {

        this.listItemRowElement = listItemRowElement;

        // A null element is shown as a pending row: click listeners and the title text are cleared
        // instead of bound.
        if (listItemRowElement != null) {
            bindClickListener();
            bindAssetTitle();
            bindMetadata();
            bindImage();
            bindBadge();
            setupWatchedProgress(listItemRowElement);
        } else {
            bindPendingState();
        }
    }

    private void bindPendingState() {
        if (ivRemove != null) {
            ivRemove.setOnClickListener(null);
        }
        itemView.setOnClickListener(null);
        txtAssetTitle.setText("");
        if (pbProgress != null) {
            pbProgress.setVisibility(View.GONE);
        }
    }

    private void bindClickListener() {

        if (ivRemove != null) {
            // The tap is tracked and reported only when a delete callback exists. The callback
            // receives the holder's adapter position and the item id.
            ivRemove.setOnClickListener(view -> {
                if (deleteClick != null) {
                    trackDeleteItemClickedEvent();
                    deleteClick.accept(new DeleteItemContainer(getAdapterPosition(), listItemRowElement.getItemSummary().getId()));
                }
            });
        }

        // Every tap is tracked first. If the helper has no click listener, the tap only logs an
        // error.
        itemView.setOnClickListener(v -> {
            trackItemClickedEvent();
            if (listItemConfigHelper.getItemClickListener() != null) {
                listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary());
            } else {
                AxisLogger.instance().e(TAG, "Action1 interface itemClickListener is not implemented");
            }
        });
    }

    private void bindAssetTitle() {
        String assetTitle = listItemRowElement.getTitle();

        // Link items get the styled title unless the row properties set the title position to
        // NONE. A missing position counts as BELOW, and missing row properties also get the styled
        // title.
        if (listItemRowElement.getType() == ItemSummary.TypeEnum.LINK) {
            PageEntryProperties properties = listItemConfigHelper.getRowProperties();
            if (properties != null) {
                if (properties.getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION,
                        PropertyValue.BELOW) != PropertyValue.NONE) {
                    setS3StyleRows(assetTitle);
                }
            } else {
                setS3StyleRows(assetTitle);
            }
        } else {
            txtAssetTitle.setText(assetTitle);
        }

        // Under the T_1_DARK template, matched case-insensitively, the title is drawn in white.
        if (isMoreLikeThis()) {
            txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_one));
        }

        // The title text is hidden from accessibility services. The image container carries the
        // same title as its content description, so screen readers get the title from the image
        // instead.
        txtAssetTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageContainer.setContentDescription(assetTitle);
    }

    private void bindMetadata() {
        if (txtMetadata != null) {
            // The metadata line comes from the item's ExtraDetails custom field. Its spoken
            // description is built from the same string by formatMetadataFullDesc.
            String metaData = CustomFieldsUtils.getCustomFieldStringValue(listItemRowElement.getItemSummary()
                    .getCustomFields(), "ExtraDetails");
            UiUtils.setTextWithVisibility(txtMetadata, metaData);
            if (isMoreLikeThis()) {
                txtMetadata.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_grey_40));
            }
            txtMetadata.setContentDescription(DateFormatUtils.formatMetadataFullDesc(txtMetadata.getContext(), metaData));
        }
    }

    private boolean isMoreLikeThis() {
        return PageEntryTemplate.T_1_DARK.getTemplateValue()
                .equalsIgnoreCase(listItemConfigHelper.getTemplate());
    }

    private void bindImage() {
        // The image view is made visible on every bind, even when the element has no images.
        imgContainer.getImageView().setVisibility(View.VISIBLE);
        if (listItemRowElement.getImages() != null) {
            // loadImage reads the image type back from listItemConfigHelper, so it has to be
            // stored there first, and the row's type is put back afterwards. Without images
            // nothing is loaded.
            ImageType rowImageType = listItemConfigHelper.getImageType();
            listItemConfigHelper.setImageType(getImageType(listItemRowElement.getType(),
                    listItemRowElement.getImages()));
            loadImage();
            listItemConfigHelper.setImageType(rowImageType);
        }
    }

    private void bindBadge() {
        if (badge != null) {
            BadgeInfo badgeInfo = BadgeInfoProvider.getBadgeInfo(
                listItemRowElement.getItemSummary(),
                listItemConfigHelper.getTemplate());
            // The badge text and colours come from BadgeInfoProvider for this item and template.
            // If there is no badge info, the view is hidden.
            if (badgeInfo != null) {
                badge.setVisibility(View.VISIBLE);
                badge.setText(badgeInfo.getText());
                badge.setBackgroundColor(badgeInfo.getBackgroundColor());
                badge.setTextColor(badgeInfo.getTextColor());
            } else {
                badge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void trackItemClickedEvent() {
        clickEventHelper.trackItemClicked(listItemConfigHelper, getClickedItemAnalyticsUiHelper(), getItemSummary());
    }

    /**
     * Called from the remove button listener just before the delete callback runs.
     */
    protected void trackDeleteItemClickedEvent() {
        clickEventHelper.trackItemRemoved(listItemConfigHelper, getClickedItemAnalyticsUiHelper(), getItemSummary());
    }

    private void setS3StyleRows(String assetTitle) {
        // The size is given in pixels because getDimension already returns pixels. The title then
        // shows at most two lines, ellipsized at the end.
        txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                itemView.getResources().getDimension(R.dimen.dr_base_title_text_size));
        txtAssetTitle.setVisibility(View.VISIBLE);
        txtAssetTitle.setText(assetTitle);
        txtAssetTitle.setMaxLines(2);
        txtAssetTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Substitutes the wallpaper image for episodes in tile rows that lack a tile image. For
     * example, an EPISODE whose images hold only a "wallpaper" key, in a row whose image key is
     * "tile", gets "wallpaper". Any other item type, or an episode that has a tile image, keeps
     * the row's type.
     */
    private ImageType getImageType(ItemSummary.TypeEnum type, Map<String, String> images) {
        if (listItemConfigHelper.getImageType().getImageKey().equals("tile") &&
                !images.containsKey("tile") &&
                type == ItemSummary.TypeEnum.EPISODE) {
            return ImageType.fromString("wallpaper");
        }
        return listItemConfigHelper.getImageType();
    }

    protected void loadImage() {
        // Uses whatever image type the helper holds at the time of the call, which bindImage sets
        // for each item.
        imageContainer.loadImage(listItemRowElement.getImages(),
                listItemConfigHelper.getImageType(),
                listItemConfigHelper.getCalculatedItemWidth());
    }

    @Override
    protected void setupCustomProperties() {
        PageEntryProperties pageEntryProperties = listItemConfigHelper.getRowProperties();
        // fallback mechanism, if page entry properties are not set, always set title below
        if (pageEntryProperties != null) {
            // A missing ASSET_TITLE_POSITION also counts as BELOW. Any value other than the three
            // handled below only logs an error and leaves the inflated layout unchanged.
            PropertyValue titlePosition = pageEntryProperties
                    .getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION,
                            PropertyValue.BELOW);
            switch (titlePosition) {
                case NONE:
                    setupAssetTitleNone();
                    break;
                case OVERLAY:
                    setupAssetTitleOverlay();
                    break;
                case BELOW:
                    setupAssetTitleBelow();
                    break;
                default:
                    AxisLogger.instance().e("Unrecognised page entry property : " + titlePosition);
            }
        } else {
            setupAssetTitleBelow();
        }
    }

    protected void setupWatchedProgress(ListItemRowElement listItemRowElement) {
        if (pbProgress != null) {
            // The bar shows only when the element has a watched status and the row is not the
            // bookmarks list; a row with no item list counts as not bookmarks. The maximum is the
            // element's duration, and the progress is the second value of the watched status pair.
            if (listItemRowElement.getWatchedStatus() != null && (listItemConfigHelper.getItemList() == null ||
                    !ListItemType.BOOKMARKS.toString().equals(listItemConfigHelper.getItemList().getId()))) {
                pbProgress.setVisibility(View.VISIBLE);
                pbProgress.setMax(listItemRowElement.getDuration());
                pbProgress.setProgress(listItemRowElement.getWatchedStatus().second);
            } else {
                pbProgress.setVisibility(View.GONE);
            }
        }

        // The play and remove buttons are shown only on continue watching lists under the DRU2 or
        // U_2 templates, compared case-insensitively. Otherwise this method leaves their
        // visibility unchanged.
        if (ivPlay != null &&
                (PageEntryTemplate.DRU2.getTemplateValue()
                        .equalsIgnoreCase(listItemConfigHelper.getTemplate())
                        || PageEntryTemplate.U_2.getTemplateValue()
                        .equalsIgnoreCase(listItemConfigHelper.getTemplate()))
                && listItemConfigHelper.getItemList() != null &&
                ListItemType.CONTINUE_WATCHING.toString().equals(listItemConfigHelper.getItemList().getId())) {
            ivPlay.setVisibility(View.VISIBLE);
            if (ivRemove != null) {
                ivRemove.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setCustomTitleColor() {
        // Only the DRTB_4 template with an item list applies a custom colour. The list's first
        // custom theme colour goes to the title and, if present, the metadata; an empty colour
        // list changes nothing.
        if (listItemConfigHelper.getTemplate() != null && listItemConfigHelper.getTemplate()
                .equalsIgnoreCase(PageEntryTemplate.DRTB_4.getTemplateValue())) {
            if (listItemConfigHelper.getItemList() != null) {
                List<ThemeColor> themeColorList = ThemeUtils.getCustomThemeColors(listItemConfigHelper.getItemList().getThemes());
                if (!themeColorList.isEmpty()) {
                    PageUiUtils.setTextThemeColor(txtAssetTitle, themeColorList.get(0));
                    if (txtMetadata != null) {
                        PageUiUtils.setTextThemeColor(txtMetadata, themeColorList.get(0));
                    }
                }
            }
        }
    }

    protected void setupAssetTitleBelow() {
        RelativeLayout.LayoutParams params;
        if (titleContainer != null) {
            // The title container, or the bare title when there is no container, must sit in a
            // RelativeLayout, because its layout params are cast to RelativeLayout.LayoutParams.
            params = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        } else {
            params = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        }

        params.addRule(RelativeLayout.BELOW, R.id.img_container);
        // Without a metadata line, the title reserves two lines.
        if (txtMetadata == null) {
            txtAssetTitle.setLines(2);
        }
        // CHD1 keeps the layout's own title colour, and every other template, including a null
        // one, uses black_six. setCustomTitleColor runs afterwards, so a DRTB_4 theme colour
        // overrides this.
        if (listItemConfigHelper.getTemplate() == null || !listItemConfigHelper.getTemplate().equalsIgnoreCase(PageEntryTemplate.CHD1.getTemplateValue())) {
            txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_six));
        }
        setCustomTitleColor();
    }

    protected void setupAssetTitleNone() {
        txtAssetTitle.setVisibility(View.GONE);
        if (txtMetadata != null) {
            txtMetadata.setVisibility(View.GONE);
        }
        if (titleContainer != null) {
            titleContainer.setVisibility(View.GONE);
        }
        // Records for the base class that the title is hidden.
        assetTitleHidden = true;
    }

    protected void setupAssetTitleOverlay() {
        RelativeLayout.LayoutParams params;
        if (titleContainer != null) {
            params = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
            // Only the container has its BELOW rule removed before it is pinned to the bottom of
            // the image.
            params.removeRule(RelativeLayout.BELOW);
        } else {
            params = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        }

        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_container);
        txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
        int defaultPaddingEnd = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_txt_list_item_title);
        int defaultPaddingTop = 0;
        // Top padding is added only when the bare title is positioned, not when a container is.
        if (titleContainer == null) {
            defaultPaddingTop = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_top_txt_list_item_title);
        }
        int defaultPaddingStart = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_start_txt_list_item_title);
        // A different bottom padding dimension is used when the layout has a progress bar.
        int defaultPaddingBottom = (pbProgress == null) ? (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_txt_list_item_title) :
                (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_bottom_txt_user_list_item_title);
        // the bottom padding goes to the metadata when it is shown, otherwise to the title
        if (txtMetadata != null) {
            txtMetadata.setPaddingRelative(defaultPaddingStart, 0, defaultPaddingEnd, defaultPaddingBottom);
            defaultPaddingBottom = 0;
        }
        txtAssetTitle.setPaddingRelative(defaultPaddingStart, defaultPaddingTop, defaultPaddingEnd, defaultPaddingBottom);
        // Runs last, so a DRTB_4 theme colour replaces the primary colour set above.
        setCustomTitleColor();
    }
}
