/*
 * List entry view model for a row of channels with their programme schedules. The constructor
 * creates an EpgUpdater from the lifecycle, list actions, list id and the channel ids taken from
 * the entry's items. Each emitted list of schedules is mapped into EPG4ItemViewModel objects that
 * pair schedule i with item i. The row also offers navigation to the full guide page, and it
 * always reports itself as valid.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewmodel;

import androidx.lifecycle.Lifecycle;

import axis.android.sdk.app.ui.image.AppImageType;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.dr.shared.epg.EpgUpdater;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EPG4ListViewModel extends ListEntryViewModel {

    private final ContentActions contentActions;
    private final Observable<List<EPG4ItemViewModel>> itemsObservable;

    public EPG4ListViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper, ContentActions contentActions, Lifecycle lifecycle) {
        super(page, pageEntry, configHelper, contentActions);

        this.contentActions = contentActions;
        // Channel ids come from getItems(), so the schedules emitted later are expected to follow
        // the same order as the items.
        EpgUpdater epgUpdater = new EpgUpdater(lifecycle, getListActions(), getListId(), EpgUtil.getChannelIds(getItems()));
        itemsObservable = epgUpdater.getSchedules()
                .map(schedules -> {
                    List<EPG4ItemViewModel> models = new ArrayList<>(schedules.size());
                    // Pairs by index and requires schedules.size() to be at most
                    // getItems().size(). For example, three schedules pair with items 0, 1 and 2.
                    for (int i = 0; i < schedules.size(); i++) {
                        models.add(new EPG4ItemViewModel(
                                        getPage(),
                                        getPageEntry(),
                                        this.contentActions,
                                        (ItemSummary) getItems().get(i),
                                        schedules.get(i)
                                )
                        );
                    }
                    return models;
                });
    }

    /**
     * Returns the same observable each time; the map step runs again for every emission, producing
     * fresh item models.
     */
    public Observable<List<EPG4ItemViewModel>> getItemsObservable() {
        return itemsObservable;
    }

    public ImageType getImageType() {
        return AppImageType.fromString("logo");
    }

    public void seeCompleteGuide() {
        // Looks up the page path registered under the key and template "EPG", then navigates to
        // it.
        String path = getPageNavigator().lookupPagePathWithKeyTemplate("EPG", "EPG");
        getPageNavigator().changePage(Screen.forPath(path, false));
    }

    @Override
    public boolean isRowEntryValid() {
        return true;
    }

}
