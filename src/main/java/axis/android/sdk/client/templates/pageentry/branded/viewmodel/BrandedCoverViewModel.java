/*
 * Branded list row that puts a cover card in front of its items. The cover links to the custom
 * more link or to the list's page and shows the list's own images, and its image type comes from
 * the card config.
 */
package axis.android.sdk.client.templates.pageentry.branded.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import android.text.TextUtils;

/** Branded row whose first card is a cover for the whole list, linking to its page. */
public class BrandedCoverViewModel extends ListEntryViewModel {
    /**
     * Id of the cover card, used to tell it apart from real items.
     */
    private static final String HEADER_ITEM_ID = "StandardWithHeader";

    public BrandedCoverViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                 ContentActions contentActions, PlaybackHelper playbackHelper) {
        super(page, pageEntry, listConfigHelper, contentActions, playbackHelper);
    }

    /** Adds the cover card in front of the items, once. */
    public void addHeaderToItemList() {
        // Only when items are loaded and the first is not already the cover, so repeat calls add
        // it once.
        if (getCurrentListSize() > 0 && !HEADER_ITEM_ID.equals(getItems().get(0).getId())) {
            ItemSummary header = new ItemSummary();
            // Same rule as the more link: the custom link wins over the list path.
            header.setPath(TextUtils.isEmpty(getCustomLink()) ? getListPath() : getCustomLink());
            header.setImages(getItemListImages());
            header.setId(HEADER_ITEM_ID);
            header.setType(ItemSummary.TypeEnum.MOVIE);
            // Inserted into the list's own items, so getCurrentListSize grows by one while the
            // list's size field stays unchanged.
            getItems().add(0, header);
        }
    }

    public ImageType getHeaderImageType() {
        return getListItemConfigHelper().getHeaderImageType();
    }
}
