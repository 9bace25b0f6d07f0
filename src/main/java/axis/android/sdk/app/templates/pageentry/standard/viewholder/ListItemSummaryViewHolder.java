/*
 * Shows one summary item inside a list row: an image sized by the row, a title placed by the row's
 * asset title position property, an optional metadata line from the item's custom fields, watch
 * progress with a play badge, and a click that is tracked and then handed on. Work is split in
 * two: registerViewItems binds the views, places the title and sizes the image once, and bind
 * fills those views for whichever row element the holder is given. The ListItemConfigHelper is
 * state shared across the row, supplying the image type, item width, row properties, template,
 * item list, page and click listener. The metadata, title container, progress and play views may
 * be absent from a layout and are null-checked wherever they are used.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.DateFormatUtils;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ensighten.Ensighten;

import java.util.List;
import java.util.Map;

public class ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {
    private static final String TAG = ListItemSummaryViewHolder.class.getSimpleName();

    /**
     * Handed to the base class in registerViewItems, where it becomes the imageContainer that bind
     * and loadImage use.
     */
    @BindView(R.id.img_container)
    protected ImageContainer imgContainer;

    @BindView(R.id.txt_title)
    protected TextView txtAssetTitle;

    /**
     * Null when the layout has no metadata line, in which case setupAssetTitleBelow fixes the
     * title at two lines.
     */
    @Nullable
    @BindView(R.id.txt_metadata)
    protected TextView txtMetadata;

    /**
     * When present, title placement rules go on this container instead of on the title text.
     */
    @Nullable
    @BindView(R.id.title_container)
    protected LinearLayout titleContainer;

    /**
     * Its presence also picks the overlay bottom padding value.
     */
    @Nullable
    @BindView(R.id.pb_watch_progress)
    protected ProgressBar pbProgress;

    @Nullable
    @BindView(R.id.iv_play)
    protected ImageView ivPlay;

    /**
     * Supplies the analytics service and page navigator used when a click is tracked.
     */
    protected final ContentActions contentActions;

    public ListItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(itemView, listItemConfigHelper);
        this.contentActions = contentActions;
    }

    @Override
    protected void registerViewItems() {
        Ensighten.evaluateEvent(this, "registerViewItems", null);
        // Views must be bound first, because setImageContainer and the title setup read the bound
        // fields.
        ButterKnife.bind(this, this.itemView);
        setImageContainer(imgContainer);
        setupCustomProperties();

        // Sizing uses the row's image type and computed width, so all items in the row share one
        // aspect size.
        updateImageContainerSize();
    }

    protected void updateImageContainerSize() {
        Ensighten.evaluateEvent(this, "updateImageContainerSize", null);
        imageContainer.requestAspectSizing(
                listItemConfigHelper.getImageType(),
                listItemConfigHelper.getCalculatedItemWidth());
    }

    @Override
    public void bind(final ListItemRowElement listItemRowElement) {
        Ensighten.evaluateEvent(this, "bind", new Object[]{listItemRowElement});
        // Stored even when null, so later clicks and getItemSummary see the current element. A
        // null element leaves the views as the previous bind left them.
        this.listItemRowElement = listItemRowElement;

        if (listItemRowElement != null) {

            imageContainer.getImageView().setVisibility(View.VISIBLE);

            // The listener reads listItemRowElement at click time, so it reports whatever element
            // was bound last.
            itemView.setOnClickListener(v -> {
                Ensighten.evaluateEvent(this, "lambda$bind$0", new Object[]{v});
                itemClickListener();
            });

            String title = listItemRowElement.getTitle();
            if (listItemRowElement.getType() == ItemSummary.TypeEnum.LINK) {
                //set txtAssetTitle display values depending on item properties, for link items only
                PageEntryProperties entryProperties = listItemConfigHelper.getRowProperties();
                if (entryProperties != null) {
                    PropertyValue pv = entryProperties.getCustomPropertyValue(
                            PropertyKey.ASSET_TITLE_POSITION,
                            PropertyValue.BELOW);
                    // Example: an ASSET_TITLE_POSITION of NONE leaves the link title text unset,
                    // while BELOW, OVERLAY or a missing key (which defaults to BELOW) apply the
                    // link styling.
                    if (pv != PropertyValue.NONE) {
                        setS3StyleRows(title);
                    }
                } else {
                    setS3StyleRows(title); // default in case there is no properties
                }
            } else {
                txtAssetTitle.setText(title);
            }

            // The image container carries the same title as its description, so the text view is
            // kept out of accessibility to avoid reading it twice.
            txtAssetTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            imageContainer.setContentDescription(title);

            if (txtMetadata != null) {

                // Metadata comes only from the ExtraDetails custom field of the item summary.
                String detailsString = CustomFieldsUtils.getCustomFieldStringValue(listItemRowElement.getItemSummary().getCustomFields(), "ExtraDetails");

                txtMetadata.setText(detailsString);

                txtMetadata.setContentDescription(DateFormatUtils.formatMetadataFullDesc(txtMetadata.getContext(), detailsString));
            }

            // Without an image map no load happens and the container keeps its earlier image.
            if (listItemRowElement.getImages() != null) {
                // The chosen type is set in the shared helper only while loadImage reads it, then
                // the row's own type is put back.
                ImageType rowImageType = listItemConfigHelper.getImageType();
                listItemConfigHelper.setImageType(getImageType(listItemRowElement.getType(), listItemRowElement.getImages()));
                loadImage();
                listItemConfigHelper.setImageType(rowImageType);
            }

            // Runs on every non-null bind, so progress and play views that don't apply are hidden
            // on a reused holder.
            setupWatchedProgress(listItemRowElement);
        }
    }

    private boolean shouldTrackClickedItem() {
        Ensighten.evaluateEvent(this, "shouldTrackClickedItem", null);
        // Tracking needs a helper, a page and a page entry. If any is missing, the click still
        // reaches the listener but no event is sent.
        return listItemConfigHelper != null && listItemConfigHelper.getPage() != null && listItemConfigHelper.getPageEntry() != null;
    }

    protected void trackItemClickedEvent() {
        Ensighten.evaluateEvent(this, "trackItemClickedEvent", null);
        if (!shouldTrackClickedItem()) {
            return;
        }

        // The event carries the UI helper, a page model built from the current page and navigator,
        // the entry, the clicked item and the row's item list.
        contentActions.getAnalyticsService().trackItemClickedEvent(
                getClickedItemAnalyticsUiHelper(),
                AnalyticsPageModel.create(listItemConfigHelper.getPage(), contentActions.getPageNavigator()),
                listItemConfigHelper.getPageEntry(),
                getItemSummary(),
                listItemConfigHelper.getItemList());
    }

    public ItemSummary getItemSummary() {
        Ensighten.evaluateEvent(this, "getItemSummary", null);
        // Null before the first bind or after a null element is bound.
        return listItemRowElement != null ? listItemRowElement.getItemSummary() : null;
    }

    private void itemClickListener() {
        Ensighten.evaluateEvent(this, "itemClickListener", null);
        // Clicks do nothing until an element is bound. The analytics event is sent before the
        // listener receives the item.
        if (listItemRowElement != null) {
            trackItemClickedEvent();

            if (listItemConfigHelper.getItemClickListener() != null) {
                listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary());
            } else {
                // A missing listener is only logged, so the click has no effect beyond tracking.
                AxisLogger.instance().e(TAG, "Action1 interface itemClickListener is not implemented");
            }
        }
    }

    private void setS3StyleRows(String title) {
        Ensighten.evaluateEvent(this, "setS3StyleRows", new Object[]{title});
        // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid
        // scaling it again.
        txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                itemView.getResources().getDimension(R.dimen.dr_base_title_text_size));
        txtAssetTitle.setVisibility(View.VISIBLE);
        txtAssetTitle.setText(title);
        txtAssetTitle.setMaxLines(2);
        txtAssetTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    private ImageType getImageType(final ItemSummary.TypeEnum type, final Map<String, String> images) {
        Ensighten.evaluateEvent(this, "getImageType", new Object[]{type, images});
        // sets wallpaper if tile image required but not available for episode type.
        if (listItemConfigHelper.getImageType().getImageKey().equals("tile") && !images.containsKey("tile")) {
            if (type == ItemSummary.TypeEnum.EPISODE) {
                return ImageType.fromString("wallpaper");
            }
        }
        return listItemConfigHelper.getImageType();
    }

    protected void loadImage() {
        Ensighten.evaluateEvent(this, "loadImage", null);
        // Reads the image type from the shared helper, which is why bind sets the chosen type
        // around this call.
        imageContainer.loadImage(listItemRowElement.getImages(),
                listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
    }

    @Override
    protected void setupCustomProperties() {
        Ensighten.evaluateEvent(this, "setupCustomProperties", null);
        PageEntryProperties entryProperties = listItemConfigHelper.getRowProperties();

        // A missing ASSET_TITLE_POSITION key also defaults to BELOW, the same as having no
        // properties at all.
        if (entryProperties != null) {
            PropertyValue pv = entryProperties.getCustomPropertyValue(
                    PropertyKey.ASSET_TITLE_POSITION,
                    PropertyValue.BELOW);
            switch (pv) {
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
                    // Any other value is only logged, and the title keeps the placement the layout
                    // gives it.
                    AxisLogger.instance().e("Unrecognised page entry property : " + pv);
                    break;
            }

        } else {
            setupAssetTitleBelow();
        }
    }

    protected void setupWatchedProgress(final ListItemRowElement listItemRowElement) {

        Ensighten.evaluateEvent(this, "setupWatchedProgress", new Object[]{listItemRowElement});
        if (pbProgress != null) {
            // Progress shows only when a watched status exists and the row is not the bookmarks
            // list, and a null item list counts as not bookmarks. The second value must be an
            // Integer or the cast throws. Example: a duration of 3600 with 1200 watched fills a
            // third of the bar.
            if (listItemRowElement.getWatchedStatus() != null &&
                    (listItemConfigHelper.getItemList() == null || !axis.android.sdk.client.content.listentry.ListItemType.BOOKMARKS.toString().equals(listItemConfigHelper.getItemList().getId()))) {
                pbProgress.setVisibility(View.VISIBLE);
                pbProgress.setMax(listItemRowElement.getDuration());
                pbProgress.setProgress((Integer) listItemRowElement.getWatchedStatus().second);
            } else {
                pbProgress.setVisibility(View.GONE);
            }
        }
        if (ivPlay != null) {
            // A null item list hides the play icon.
            if (listItemConfigHelper.getItemList() != null && ListItemType.CONTINUE_WATCHING.toString().equals(listItemConfigHelper.getItemList().getId())) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }
    }

    private void setCustomTitleColor() {
        Ensighten.evaluateEvent(this, "setCustomTitleColor", null);
        // Custom colours apply only to the DRTB_4 template with an item list. The first custom
        // theme colour goes to both title and metadata, and an empty list leaves the colours
        // already set.
        if (listItemConfigHelper.getTemplate() != null &&
                listItemConfigHelper.getTemplate().equalsIgnoreCase(PageEntryTemplate.DRTB_4.getTemplateValue())) {

            if (listItemConfigHelper.getItemList() != null) {
                final List<ThemeColor> customColors = ThemeUtils.getCustomThemeColors(listItemConfigHelper.getItemList().getThemes());
                if (!customColors.isEmpty()) {
                    PageUiUtils.setTextThemeColor(txtAssetTitle, customColors.get(0));
                    if (txtMetadata != null) {
                        PageUiUtils.setTextThemeColor(txtMetadata, customColors.get(0));
                    }
                }
            }
        }
    }

    protected void setupAssetTitleBelow() {
        Ensighten.evaluateEvent(this, "setupAssetTitleBelow", null);
        // Rules go on the title container when the layout has one, else on the title text. Either
        // must sit in a RelativeLayout, or the cast throws.
        RelativeLayout.LayoutParams layoutParams = titleContainer != null ?
                (RelativeLayout.LayoutParams) titleContainer.getLayoutParams() :
                (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();

        layoutParams.addRule(RelativeLayout.BELOW, R.id.img_container);

        if (txtMetadata == null) {
            txtAssetTitle.setLines(2);
        }

        // Every template except CHD1, including a null template, gets the black_six title colour.
        // setCustomTitleColor runs afterwards, so a DRTB_4 theme colour overrides it.
        if (listItemConfigHelper.getTemplate() == null ||
                !listItemConfigHelper.getTemplate().equalsIgnoreCase(PageEntryTemplate.CHD1.getTemplateValue())) {
            txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_six));
        }
        setCustomTitleColor();
    }

    protected void setupAssetTitleNone() {
        Ensighten.evaluateEvent(this, "setupAssetTitleNone", null);
        txtAssetTitle.setVisibility(View.GONE);
        if (txtMetadata != null) {
            txtMetadata.setVisibility(View.GONE);
        }
        // Hiding the container as well leaves only the image visible.
        if (titleContainer != null) {
            titleContainer.setVisibility(View.GONE);
        }
    }

    protected void setupAssetTitleOverlay() {
        Ensighten.evaluateEvent(this, "setupAssetTitleOverlay", null);
        RelativeLayout.LayoutParams layoutParams;
        if (titleContainer != null) {
            layoutParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
            // The container drops BELOW so it can align to the image bottom. Without a container,
            // the title text keeps whatever rules it already has.
            layoutParams.removeRule(RelativeLayout.BELOW);
        } else {
            layoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        }

        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_container);
        txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));

        int padding = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_txt_list_item_title);
        // With a title container the title gets no top padding.
        int paddingTop = titleContainer != null ? 0 : (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_top_txt_list_item_title);
        int paddingStart = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_start_txt_list_item_title);
        // The user list bottom padding is used when a progress bar exists, and the general title
        // padding otherwise.
        int paddingBottom = pbProgress == null ? (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_txt_list_item_title) : (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_bottom_txt_user_list_item_title);

        // When a metadata line exists it takes the bottom padding and the title's is set to 0, so
        // the padding is applied once.
        if (txtMetadata != null) {
            txtMetadata.setPaddingRelative(paddingStart, 0, padding, paddingBottom);
            paddingBottom = 0;
        }
        txtAssetTitle.setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom);
        setCustomTitleColor();
    }
}
