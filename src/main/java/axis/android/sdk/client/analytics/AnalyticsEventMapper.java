/*
 * Turns browse and item actions into analytics payload events. Each working addEvent first records
 * context through AnalyticsDataMapper. It then builds a PayloadEventsItem with the mapped type,
 * stamps it with the context ids (cids) from AnalyticsModel down to the event's level, and queues
 * it in the model. Finally it returns an AnalyticsEvent that wraps the AnalyticsContext found with
 * the same id tuple. The overloads for app, playback, user and error events have empty bodies and
 * record nothing.
 */
package axis.android.sdk.client.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.analytics.model.PayloadContextsItem;
import axis.android.sdk.analytics.model.PayloadEventsItem;
import axis.android.sdk.client.analytics.event.AnalyticsEvent;
import axis.android.sdk.client.analytics.event.AnalyticsEventUtil;
import axis.android.sdk.client.analytics.event.AppEvent;
import axis.android.sdk.client.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.event.ItemEvent;
import axis.android.sdk.client.analytics.event.PlaybackEvent;
import axis.android.sdk.client.analytics.event.UserEvent;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.text.MessageFormat;

import javax.inject.Singleton;

@Singleton
public class AnalyticsEventMapper {

    /**
     * Supplies cids for each context level and receives the finished events.
     */
    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;

    public AnalyticsEventMapper(AnalyticsModel appAnalyticsModel, AnalyticsDataMapper appAnalyticsDataMapper) {
        this.analyticsModel = appAnalyticsModel;
        this.analyticsDataMapper = appAnalyticsDataMapper;
    }

    public void addEvent(AppEvent.Type appEvent) {
    }

    /**
     * searchResults only decides which addContext overload runs. The id tuple holds only the page
     * id, so the queued event gets just a pageCid.
     */
    public AnalyticsEvent addEvent(BrowseEvent.Type browseEvent,
                                   @NonNull Page page,
                                   @Nullable DrtvSearchResults searchResults) {
        if (searchResults != null) {
            analyticsDataMapper.addContext(page, searchResults);
        } else {
            analyticsDataMapper.addContext(page);
        }
        PayloadEventsItem analyticsEvent = new PayloadEventsItem()
                .type(AnalyticsEventUtil.mapBrowseEvent(browseEvent));

        // Tuple4 positions are page, entry, list and item ids. Positions that do not apply stay
        // null.
        Tuple4<String, String, String, String> analyticsIds = Tuple4.create(page.getId(), null, null, null);
        addToEventList(analyticsEvent, analyticsIds, PayloadContextsItem.ContextTypeEnum.PAGE);

        return new BrowseEvent(browseEvent, analyticsDataMapper.getAnalyticsContext(
                PayloadContextsItem.ContextTypeEnum.PAGE, analyticsIds));
    }

    /**
     * Entry-level event: the tuple carries page and entry ids, and the event gets pageCid and
     * entryCid.
     */
    public AnalyticsEvent addEvent(BrowseEvent.Type browseEvent,
                                   @NonNull Page page,
                                   @NonNull PageEntry entry) {
        analyticsDataMapper.addContext(page, entry);
        PayloadEventsItem analyticsEvent = new PayloadEventsItem()
                .type(AnalyticsEventUtil.mapBrowseEvent(browseEvent));

        Tuple4<String, String, String, String> analyticsIds = Tuple4.create(page.getId(), entry.getId(), null, null);
        addToEventList(analyticsEvent, analyticsIds, PayloadContextsItem.ContextTypeEnum.ENTRY);

        return new BrowseEvent(browseEvent, analyticsDataMapper.getAnalyticsContext(
                PayloadContextsItem.ContextTypeEnum.ENTRY, analyticsIds));
    }

    /**
     * Context is recorded from list and summary only. The page and entry ids are still placed in
     * the tuple, so all four cids are stamped on the event.
     */
    public AnalyticsEvent addEvent(ItemEvent.Type itemEvent,
                                   @NonNull Page page, @NonNull PageEntry entry,
                                   @NonNull ItemList list, @NonNull ItemSummary summary) {
        analyticsDataMapper.addContext(list, summary);
        PayloadEventsItem analyticsEvent = new PayloadEventsItem()
                .type(AnalyticsEventUtil.mapItemEvent(itemEvent));

        Tuple4<String, String, String, String> analyticsIds =
                Tuple4.create(page.getId(), entry.getId(), list.getId(), summary.getId());
        addToEventList(analyticsEvent, analyticsIds, PayloadContextsItem.ContextTypeEnum.ITEM);

        return new ItemEvent(itemEvent, analyticsDataMapper.getAnalyticsContext(
                PayloadContextsItem.ContextTypeEnum.ITEM, analyticsIds));
    }

    /**
     * The playback, user and error overloads return nothing and do nothing.
     */
    public void addEvent(PlaybackEvent.Type playbackEvent,
                         @NonNull Page page,
                         @NonNull PageEntry entry,
                         @NonNull ItemList list,
                         @NonNull ItemSummary summary) {
    }

    public void addEvent(UserEvent.Type userEvent) {
    }

    public void addEvent(AxisServiceError axisServiceError) {
    }

    /**
     * Looks up all four cids on every call, including for null ids in unused tuple positions. It
     * then writes only the levels from the page down to cte. For example, ENTRY sets pageCid and
     * entryCid and leaves listCid and itemCid unset.
     */
    private void addCid(PayloadEventsItem event, PayloadContextsItem.ContextTypeEnum cte,
                        @NonNull Tuple4<String, String, String, String> analyticsIds) {

        String pageCId = analyticsModel.getCid(PayloadContextsItem.ContextTypeEnum.PAGE,
                analyticsIds.getItem1());

        String entryCId = analyticsModel.getCid(PayloadContextsItem.ContextTypeEnum.ENTRY,
                analyticsIds.getItem2());

        String listCId = analyticsModel.getCid(PayloadContextsItem.ContextTypeEnum.LIST,
                analyticsIds.getItem3());

        String itemCId = analyticsModel.getCid(PayloadContextsItem.ContextTypeEnum.ITEM,
                analyticsIds.getItem4());

        switch (cte) {
            case PAGE:
                event.pageCid(pageCId);
                break;

            case ENTRY:
                event.pageCid(pageCId)
                        .entryCid(entryCId);
                break;

            case LIST:
                event.pageCid(pageCId)
                        .entryCid(entryCId)
                        .listCid(listCId);
                break;

            case ITEM:
                event.pageCid(pageCId)
                        .entryCid(entryCId)
                        .listCid(listCId)
                        .itemCid(itemCId);
                break;

            // Reached by any ContextTypeEnum value other than the four handled. Because
            // addToEventList calls addCid first, this throw stops the event from being queued.
            default:
                throw new IllegalArgumentException(MessageFormat.format("{0} is not supported", cte));
        }
    }

    /**
     * Stamps the cids before the event is added, so the model only ever receives events that
     * already carry their cids.
     */
    private void addToEventList(PayloadEventsItem event, Tuple4<String, String, String, String> analyticsIds,
                                PayloadContextsItem.ContextTypeEnum cte) {
        addCid(event, cte, analyticsIds);
        analyticsModel.addEvent(event);
    }
}
