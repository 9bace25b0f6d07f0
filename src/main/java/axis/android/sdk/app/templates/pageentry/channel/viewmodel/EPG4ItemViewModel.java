/*
 * Wraps one channel and its programme schedule for a single row of a channel guide entry.
 * EPG4ListViewModel builds it with the page, page entry and content actions. Stale schedules are
 * filtered out once at construction, and later queries work on that filtered list: the schedule
 * list, the currently playing schedule and item, whether a logo exists, and the channel's custom
 * properties. Clicks are forwarded to the analytics service together with a page model, and
 * changePage opens the channel's own page.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewmodel;

import android.os.Parcelable;

import axis.android.sdk.app.ui.image.AppImageType;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ScheduleItemSummary;

import java.util.ArrayList;
import java.util.List;

public class EPG4ItemViewModel {

    private final Page page;
    private final PageEntry pageEntry;
    private final ContentActions contentActions;
    private final ItemSummary channelItemSummary;
    private final ItemScheduleList channelSchedules;

    /**
     * Package-private, so only code in this package creates it. The schedules are fixed here, and
     * new data arrives as newly built models rather than as updates to this one.
     */
    EPG4ItemViewModel(Page page, PageEntry pageEntry, ContentActions contentActions, ItemSummary channelItemSummary, ItemScheduleList channelSchedules) {
        this.page = page;
        this.pageEntry = pageEntry;
        this.contentActions = contentActions;
        this.channelItemSummary = channelItemSummary;
        this.channelSchedules = EpgUtil.filterStaleSchedules(channelSchedules);
    }

    public PageEntryProperties getChannelProperties() {
      return ListUtils.getCustomProperties(channelItemSummary.getCustomFields());
    }

    public ImageType getImageType() {
        return AppImageType.fromString("tile");
    }

    /**
     * Never returns null: a null schedule list, a null inner list or an empty list all yield a new
     * empty ArrayList.
     */
    public List<ItemSchedule> getSchedules() {
        return channelSchedules == null || channelSchedules.getSchedules() == null || channelSchedules.getSchedules().isEmpty()
                ? new ArrayList<>()
                : channelSchedules.getSchedules();
    }

    public ItemSummary getChannelItemSummary() {
        return channelItemSummary;
    }

    public boolean isChannelLogoAvailable() {
        // True only when an image map exists and has an entry under the "logo" key; the key's
        // value is not checked.
        return channelItemSummary.getImages() != null && channelItemSummary.getImages().containsKey("logo");
    }

    public ItemSchedule getPlayingSchedule() {
        // Goes through getSchedules, so the helper always receives a non-null list, possibly
        // empty.
        return EpgUtil.getCurrentlyPlayingItemSchedule(getSchedules());
    }

    public void trackItemClickedEvent(BaseClickedItemUiHelper uiHelper, Parcelable item, ItemList itemList) {
        contentActions.getAnalyticsService().trackItemClickedEvent(
                uiHelper,
                AnalyticsPageModel.create(page, contentActions.getPageNavigator()),
                pageEntry, item, itemList);
    }

    /**
     * Null when no schedule is currently playing; otherwise the item of the playing schedule.
     */
    public ScheduleItemSummary getPlayingScheduleItem() {
        ItemSchedule playingSchedule = getPlayingSchedule();
        return playingSchedule != null ? playingSchedule.getItem() : null;
    }

    /**
     * Navigates only when the current page has an item whose id differs from this channel's id.
     * This avoids reopening the channel page that is already shown; a page with no item also
     * causes no navigation.
     */
    public void changePage() {
        ItemDetail itemDetail = page.getItem();
        if (itemDetail != null) {
            if (!itemDetail.getId().equals(channelItemSummary.getId())) {
                contentActions.getPageNavigator().changePage(Screen.forPath(channelItemSummary.getPath()));
            }
        }
    }

    public String getPageTitle() {
        return page.getTitle();
    }
}
