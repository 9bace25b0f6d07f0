/*
 * Fetches one page of this list entry's items and stores it on the view model. It then maps that
 * page to an EpgUpdater, tied to the given lifecycle and built from the channel ids of the stored
 * items. The row is always reported valid, and the image type is a logo.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewmodel;

import androidx.lifecycle.Lifecycle;

import axis.android.sdk.app.ui.image.AppImageType;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.dr.shared.epg.EpgUpdater;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import io.reactivex.Single;

import java.util.List;

public class DREPGListViewModel extends ListEntryViewModel {

    /**
     * Passed to every EpgUpdater built here as its schedule item limit.
     */
    public static final int SCHEDULE_ITEMS_LIMIT = 2;

    public DREPGListViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    public Single<EpgUpdater> getEpgUpdater(Lifecycle lifecycle) {
        return getItemList(getDefaultListParams(1, 12))
                .map(itemList -> {
                    // The stored list must be updated first, because the check and the channel id
                    // lookup below read getItemList() rather than the mapped value.
                    updateItemList(itemList);
                    if (getItemList() != null && getListId() != null) {
                        List<String> channelIds = EpgUtil.getChannelIds(getItemList().getItems());
                        // The updater also takes the list id and list actions, so a missing list
                        // id blocks creation just as a missing item list does.
                        return new EpgUpdater(lifecycle, getListActions(), getListId(), channelIds, SCHEDULE_ITEMS_LIMIT);
                    }
                    return null;
                });
    }

    @Override
    public boolean isRowEntryValid() {
        return true;
    }

    public ImageType getImageType() {
        return AppImageType.fromString("logo");
    }
}
