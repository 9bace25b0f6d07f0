/*
 * Holds the state of a scrollable programme guide: loaded channels and their schedule lists, a
 * load start time, and a viewing window derived from the configured days before and after. It also
 * keeps the time currently shown, the scroll and scale values, and the selected channel group.
 * setLoadStartTime must run before the day and paging methods, because it sets the window limits
 * they clamp against. Schedule lists are appended as pages load and can later be swapped per
 * channel. The channel groups on offer come from a comma-separated custom field in the app config.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigLinear;
import axis.android.sdk.service.model.EpgChannelGroup;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EPGViewModel extends ListEntryViewModel {
    private static final String EPG_CHANNEL_GROUPS = "EPG_CHANNEL_GROUPS";

    private final ListActions listActions;
    private final ContentActions contentActions;
    /**
     * Reassigned to a new list in replaceItemScheduleLists, so a list obtained from the getter
     * before that call no longer reflects this field afterwards.
     */
    private List<ItemScheduleList> itemScheduleLists = new ArrayList<>();
    private List<ItemSummary > channelItems = new ArrayList<>();
    /**
     * Start of the loaded time range; setLoadStartTime places the shown time 12 hours after it.
     */
    private DateTime startDateTime;
    private DateTime currentTimeShown;
    private DateTime startDateLimit;
    private DateTime endDateLimit;
    private int daysBefore;
    private int daysAfter;
    private int programPixelsPerMinute = 0;
    private int scrolledHorizontally = 0;
    private EpgChannelGroup currentChannelFilter;
    private boolean otherIsScrollingHorizontally;

    public EPGViewModel(Page page,
                        PageEntry pageEntry,
                        ListConfigHelper listConfigHelper,
                        ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
        listActions = contentActions.getListActions();
        this.contentActions = contentActions;
        // The day counts are read once here, and setLoadStartTime builds the window from these
        // stored values.
        setDaysFromConfig(contentActions.getConfigActions().getConfigModel().getAppConfig().getLinear());

        init();
    }

    private void setDaysFromConfig(AppConfigLinear appConfigLinear) {
        daysBefore = appConfigLinear.getViewingWindowDaysBefore();
        daysAfter = appConfigLinear.getViewingWindowDaysAfter();
    }

    public List<ItemSummary > getChannelItems() {
        return channelItems;
    }

    public void addChannelItems(List<ItemSummary > channelItems) {
        this.channelItems.addAll(channelItems);
    }

    public List<ItemScheduleList> getItemScheduleLists() {
        return itemScheduleLists;
    }

    public void addItemScheduleLists(List<ItemScheduleList> itemScheduleLists) {
        this.itemScheduleLists.addAll(itemScheduleLists);
    }

    /**
     * Keeps the current order and size. Each existing list is swapped for the first incoming list
     * whose channel id matches ignoring case. Incoming lists for channels not already present are
     * dropped.
     */
    public void replaceItemScheduleLists(List<ItemScheduleList> itemScheduleLists) {
        this.itemScheduleLists = Stream.of(this.itemScheduleLists)
                .map(currentList -> {
                    Optional<ItemScheduleList> foundList = Stream.of(itemScheduleLists)
                            .filter(list -> currentList.getChannelId().equalsIgnoreCase(list.getChannelId()))
                            .findFirst();
                    if (foundList.isPresent()) {
                        return foundList.get();
                    }
                    return currentList;
                })
                .collect(Collectors.toList());
    }

    public void setLoadStartTime(DateTime dateTime) {
        // truncate to the full hour
        this.startDateTime = dateTime.minusMinutes(dateTime.getMinuteOfHour())
                .minusSeconds(dateTime.getSecondOfMinute())
                .minusMillis(dateTime.getMillisOfSecond());

        // The window is centred 12 hours after the truncated start. Example: 14:37:21 gives a
        // start of 14:00 and a shown time of 02:00 the next day. With 7 days each side, the limits
        // fall at 02:00 six days before and eight days after the load day.
        startDateLimit = startDateTime.plusHours(12).minusDays(daysBefore);
        endDateLimit = startDateTime.plusHours(12).plusDays(daysAfter);
        currentTimeShown = startDateTime.plusHours(12);
    }

    public void changeDay(DateTime dateTime) {
        // The shown time keeps its hour and minute and drops only seconds and millis. The start is
        // set 12 hours earlier with minutes removed, and both limits are then enforced.
        currentTimeShown = dateTime.minusSeconds(dateTime.getSecondOfMinute())
                .minusMillis(dateTime.getMillisOfSecond());
        this.startDateTime = dateTime.minusHours(12).minusMinutes(dateTime.getMinuteOfHour());
        checkStartDateTimeBoundary(true, true);
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void loadTimesOnBeginning() {
        // Paging back moves the start half a day earlier and enforces only the lower limit.
        this.startDateTime = startDateTime.minusHours(12);
        checkStartDateTimeBoundary(true, false);
    }

    public void loadTimesOnEnd() {
        // Paging forward moves the start half a day later and enforces only the upper limit.
        this.startDateTime = startDateTime.plusHours(12);
        checkStartDateTimeBoundary(false, true);
    }

    /**
     * Clamps startDateTime into the range from startDateLimit to endDateLimit minus 24 hours,
     * which keeps start plus 24 hours at or before endDateLimit. The upper clamp runs last, so it
     * wins when the window is shorter than a day. Example: with 0 days before and after, both
     * limits are equal, and the start ends 24 hours before them, below the lower limit.
     */
    private void checkStartDateTimeBoundary(boolean checkMinLimit, boolean checkMaxLimit) {
        if (checkMinLimit && startDateTime.isBefore(startDateLimit)) {
            startDateTime = startDateLimit;
        }
        if (checkMaxLimit && startDateTime.isAfter(endDateLimit.minusHours(24))) {
            startDateTime = endDateLimit.minusHours(24);
        }
    }

    public DateTime getCurrentTimeShown() {
        return currentTimeShown;
    }

    public void setCurrentTimeShown(DateTime currentTimeShown) {
        // Times outside the window, or equal to either limit, are ignored and the previous shown
        // time is kept.
        if (currentTimeShown.isAfter(startDateLimit) && currentTimeShown.isBefore(endDateLimit)) {
            this.currentTimeShown = currentTimeShown
                    .minusSeconds(currentTimeShown.getSecondOfMinute())
                    .minusMillis(currentTimeShown.getMillisOfSecond());
        }
    }

    public DateTime getStartDateLimit() {
        return startDateLimit;
    }

    public DateTime getEndDateLimit() {
        return endDateLimit;
    }

    public int getDaysBefore() {
        return daysBefore;
    }

    public int getDaysAfter() {
        return daysAfter;
    }

    public int getProgramPixelsPerMinute() {
        return programPixelsPerMinute;
    }

    public void setProgramPixelsPerMinute(int programPixelsPerMinute) {
        this.programPixelsPerMinute = programPixelsPerMinute;
    }

    public int getScrolledHorizontally() {
        return scrolledHorizontally;
    }

    public void setScrolledHorizontally(int scrolledHorizontally) {
        this.scrolledHorizontally = scrolledHorizontally;
    }

    public List<EpgChannelGroup> getChannelFilter() {
        List<EpgChannelGroup> availableChannelGroups = new ArrayList<>();
        AppConfig appConfig = contentActions.getConfigActions().getConfigModel().getAppConfig();
        if (appConfig != null) {
            // The custom field holds channel group codes separated by commas. The split does no
            // trimming, so codes match only when exact, including case and any surrounding spaces.
            String specifiedChannelGroupCodes = CustomFieldsUtils.getCustomFieldStringValue(
                    appConfig.getGeneral().getCustomFields(),
                    EPG_CHANNEL_GROUPS);
            String[] specifiedChannelGroupCodesArray = specifiedChannelGroupCodes.split(",");

            List<EpgChannelGroup> allAvailableChannelGroups = appConfig.getLinear().getChannelGroups();

            // Result order follows the config string, not the config's group list. A code repeated
            // in the string adds its group twice, and each code takes only the first group with
            // that code. Example: "news,kids" over groups kids, news, sport yields news then kids.
            for (String specifiedChannelGroupCode : specifiedChannelGroupCodesArray) {
                for (EpgChannelGroup channelGroup : allAvailableChannelGroups) {
                    if (specifiedChannelGroupCode.equals(channelGroup.getCode())) {
                        availableChannelGroups.add(channelGroup);
                        break;
                    }
                }
            }
        }

        // Empty when the app config is missing or no code matches.
        return availableChannelGroups;
    }

    public EpgChannelGroup getCurrentChannelFilter() {
        return currentChannelFilter;
    }

    public void setCurrentChannelFilter(EpgChannelGroup currentChannelFilter) {
        this.currentChannelFilter = currentChannelFilter;
    }

    public void setOtherIsScrollingHorizontally(boolean otherIsScrollingHorizontally) {
        this.otherIsScrollingHorizontally = otherIsScrollingHorizontally;
    }

    public boolean isOtherScrollingHorizontally() {
        return otherIsScrollingHorizontally;
    }

    /**
     * Does nothing, so construction loads no data; content arrives only through the add, replace
     * and set methods.
     */
    @Override
    public void init() {
    }
}
