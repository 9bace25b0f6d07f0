/*
 * View model for a branded cover list entry that can put a synthetic header item at the front of
 * its item list. The header is an ItemSummary whose id is the STANDARD_WITH_HEADER row type name.
 * It links to the custom link when one is set, otherwise to the list path, and it carries the
 * list's images.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewmodel;

import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

/**
 * Branded Cover View Model
 */
public class BrandedCoverViewModel extends ListEntryViewModel {

  public BrandedCoverViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                               ContentActions contentActions) {
    super(page, pageEntry, listConfigHelper,
        contentActions);
  }

  public void addHeaderToItemList() {
    Ensighten.evaluateEvent(this, "addHeaderToItemList", null);
    // Skips empty lists and lists whose first item already has the header id, so repeated calls do
    // not stack more headers.
    if (getCurrentListSize() > 0
        && !StringUtils.isEqual(getItems().get(0).getId(), RowType.STANDARD_WITH_HEADER.toString())) {
      getItems().add(0, getHeaderItem());
    }
  }

  private ItemSummary getHeaderItem() {
    Ensighten.evaluateEvent(this, "getHeaderItem", null);
    String link = StringUtils.isNull(getCustomLink()) ? getListPath() : getCustomLink();
    ItemSummary itemSummary = new ItemSummary();
    itemSummary.setPath(link);
    itemSummary.setImages(getItemListImages());
    itemSummary.setId(RowType.STANDARD_WITH_HEADER.toString());
    itemSummary.setType(ItemSummary.TypeEnum.MOVIE);
    return itemSummary;
  }
}
