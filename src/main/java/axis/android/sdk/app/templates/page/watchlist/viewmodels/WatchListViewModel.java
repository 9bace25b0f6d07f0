/*
 * Loads account list pages for the watch list screen and holds the watched and continue-watching
 * lists that callers set. Both loaders fetch page 1 with 12 items. The recently-watched loader
 * also keeps only the items whose ids appear in the profile's watched map. removeWatchedItems
 * sends every id in the stored watched list, so setWatchedList must be called first. Item clicks
 * go to the playback helper with streaming delivery.
 */
package axis.android.sdk.app.templates.page.watchlist.viewmodels;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Watched;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class WatchListViewModel {
    /**
     * Every account content entry uses this tile image type, because getAccountContentImageType
     * always returns this constant.
     */
    private static final ImageType DEFAULT_IMAGE_TYPE = ImageType.fromString("tile");
    private final AccountContentHelper accountContentHelper;
    private final PlaybackHelper playbackHelper;
    /**
     * Read by removeWatchedItems, which collects the ids of its items.
     */
    private ItemList watchedList;
    private ItemList continueWatchingList;

    public WatchListViewModel(AccountContentHelper accountContentHelper, PlaybackHelper playbackHelper) {
        this.accountContentHelper = accountContentHelper;
        this.playbackHelper = playbackHelper;

    }

    public ItemList getWatchedList() {
        return watchedList;
    }

    public void setWatchedList(ItemList watchedList) {
        this.watchedList = watchedList;
    }

    public ItemList getContinueWatchingList() {
        return continueWatchingList;
    }

    public void setContinueWatchingList(ItemList continueWatchingList) {
        this.continueWatchingList = continueWatchingList;
    }

    public Single<ItemList> getContinueWatching() {
        return loadList(ListItemType.CONTINUE_WATCHING);
    }

    public Single<ItemList> getRecentlyWatched() {
        // The map reference is taken when this method is called, before the list is loaded.
        Map<String, Watched> watchedMap = accountContentHelper.getProfileActions().getProfileModel().getWatched();
        // Filters the loaded page in place: items whose id has no watched entry are dropped and
        // the list's items are replaced. A page of 12 with 3 unmatched ids comes back with 9, and
        // single(list) emits that same list object.
        return loadList(ListItemType.WATCHED)
                .flatMap(list -> Observable.fromIterable(list.getItems())
                        .filter(itemSummary -> watchedMap.containsKey(itemSummary.getId()))
                        .toList().toObservable()
                        .map(itemSummaries -> {
                            list.setItems(itemSummaries);
                            return list;
                        })
                        .single(list));
    }

    private Single<ItemList> loadList(ListItemType listItemType) {
        ListParams recentlyWatchedParams = new ListParams(listItemType.toString());
        // Always page 1 with 12 items; this class never requests later pages.
        recentlyWatchedParams.setPage(1);
        recentlyWatchedParams.setPageSize(12);
        return accountContentHelper
                .resolveItemList(listItemType, recentlyWatchedParams);
    }

    public ImageType getAccountContentImageType() {
        return DEFAULT_IMAGE_TYPE;
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return accountContentHelper.getProfileUpdates();
    }


    /**
     * Joins every id from the stored list into one CSV parameter. Throws NullPointerException if
     * setWatchedList was never called.
     */
    public Completable removeWatchedItems() {
        List<String> watchedItems = new ArrayList<>();
        for (ItemSummary itemSummary : watchedList.getItems()) {
            watchedItems.add(itemSummary.getId());
        }

        return accountContentHelper.getProfileActions().removeWatchedItems(
                new CollectionFormats.CSVParams(watchedItems));
    }

    public void onItemClick(ItemSummary data) {
        // Passes null for the second argument and asks for streaming delivery.
        playbackHelper.validateContent(data, null, MediaFile.DeliveryTypeEnum.STREAM);
    }
}
