/*
 * Declares the catalogue read endpoints as a Retrofit service: items, lists, channels, schedules,
 * plans, media files, recommendations, redirects and search. Every method is an HTTP GET that
 * returns a cold RxJava Observable of Response, so the request starts on subscription and non-2xx
 * statuses come back as a Response. Placeholders such as items/{id} are filled from @Path
 * arguments, which Retrofit URL-encodes and rejects when null. Every other argument becomes a
 * query parameter that is left out when null. Most calls share the same context parameters
 * (device, sub, segments, ff, lang, isDeviceAbroad, geoLocation), so changing how one of them is
 * sent touches most methods.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AssetMetadata;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleDetail;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.LiveStream;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.Redirect;
import axis.android.sdk.service.model.SearchListsResults;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Wire names come from the annotations, not from the Java names. The parameter with is sent as
 * expand in getItem and getAnonNextPlaybackItem but as segments elsewhere, country as sub, period
 * as param, grouping as channel_group, and limit as item_limit or limit. getItem sends both
 * accessibility and segments. The List<String> delivery parameter repeats the key, so [hls, dash]
 * becomes delivery=hls&delivery=dash, whereas each CSVParams is one parameter. getItemRelatedList,
 * getLiveStreams, getRecommendationsList and search add fixed headers (type: profileAuth, scope:
 * Catalog); their v2 counterparts do not.
 */
public interface ContentApi {
    /**
     * Get the next playback item for an item.
     * 
     * @param itemId Identifier of the item.
     * @param maxRatings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param with Request optional information (one of: assets &amp; availabilities). (optional)
     * @param device Specifies the type of device (optional)
     * @param accessibility  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<NextPlaybackItem>>
     */
    @GET("items/{itemId}/next")
    Observable<Response<NextPlaybackItem>> getAnonNextPlaybackItem(@Path("itemId") String itemId, @Query("max_rating") String maxRatings, @Query("expand") String with, @Query("device") String device, @Query("segments") CSVParams accessibility, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get metadata for an asset via an identifier
     * 
     * @param id Identifier of the asset.
     * @param metadataFormat metadata format to return (optional)
     * @param device Specifies the type of device (optional)
     * @param accessibility  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad Is device located abroad. (optional)
     * @param geoLocation Device geolocation - 2 character country and region code. (optional)
     * @return Observable<Response<AssetMetadata>>
     */
    @GET("asset-metadata/{id}")
    Observable<Response<AssetMetadata>> getAssetMetadata(@Path("id") String id, @Query("format") String metadataFormat, @Query("device") String device, @Query("segments") CSVParams accessibility, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get list of channels[item type: channel].
     * 
     * @param id channel id.
     * @param grouping  (optional)
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of child items to search. (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param accessibility  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("channels/{id}")
    Observable<Response<ItemList>> getChannels(@Path("id") String id, @Query("channel_group") String grouping, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams accessibility, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get the schedule of a channel.
     * 
     * @param channelId  (optional)
     * @param contentRatings  (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param accessibility  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemSchedule>>
     */
    @GET("schedule")
    Observable<Response<ItemSchedule>> getDrtvSchedule(@Query("id") String channelId, @Query("max_rating") String contentRatings, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams accessibility, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the item detail for the requested id.
     * 
     * @param id Item Id to fetch or item path name.
     * @param maxRatings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param accessibility  (optional)
     * @param with Request optional information (one of: assets &amp; availabilities). (optional)
     * @param seasonId  (optional)
     * @param customId  (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @param isLive2VodSupported  (optional)
     * @return Observable<Response<ItemDetail>>
     */
    @GET("items/{id}")
    Observable<Response<ItemDetail>> getItem(@Path("id") String id, @Query("max_rating") String maxRatings, @Query("accessibility") CSVParams accessibility, @Query("expand") String with, @Query("select_season") String seasonId, @Query("use_custom_id") Boolean customId, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("isLive2VodSupported") Boolean isLive2VodSupported);
    
    /**
     * Get the item children list.
     * 
     * @param id  (required)
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param accessibility  (optional)
     * @param maxRatings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @param isLive2VodSupported  (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("items/{id}/children")
    Observable<Response<ItemList>> getItemChildrenList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("accessibility") CSVParams accessibility, @Query("max_rating") String maxRatings, @Query("order") String orderOfList, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("isLive2VodSupported") Boolean isLive2VodSupported);
    
    /**
     * Get item related list by ItemId.
     * 
     * @param id  (required)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param accessibility  (optional)
     * @param limit Maximum number of items. (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("items/{id}/related")
    Observable<Response<ItemList>> getItemRelatedList(@Path("id") String id, @Query("max_rating") String ratings, @Query("accessibility") CSVParams accessibility, @Query("item_limit") Integer limit, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get list by id
     * 
     * @param id Id to fetch or item path name.
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param accessibility  (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param period  (optional)
     * @param itemType Type of item to search. (optional)
     * @param relations  (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @param distributor  (optional)
     * @param isLive2VodSupported  (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("lists/{id}")
    Observable<Response<ItemList>> getList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String ratings, @Query("accessibility") CSVParams accessibility, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("param") String period, @Query("item_type") String itemType, @Query("relations") CSVParams relations, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("distributor") String distributor, @Query("isLive2VodSupported") Boolean isLive2VodSupported);
    
    /**
     * Get a collection of lists.
     * 
     * @param ids Comma separated list of ids of lists
     * @param pageSize Number of items to fetch per page. (optional)
     * @param accessibility Content accessibility kind requested. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;). (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of child items to search. (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @param distributor  (optional)
     * @param isLive2VodSupported  (optional)
     * @return Observable<Response<List<ItemList>>>
     */
    @GET("lists")
    Observable<Response<List<ItemList>>> getLists(@Query("ids") CSVParams ids, @Query("page_size") Integer pageSize, @Query("accessibility") CSVParams accessibility, @Query("max_rating") String ratings, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("distributor") String distributor, @Query("isLive2VodSupported") Boolean isLive2VodSupported);
    
    /**
     * Get the live streams of a channel.
     * 
     * @param id Identifier of the channel
     * @param deviceType Specifies the type of device (optional)
     * @return Observable<Response<List<LiveStream>>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("channels/{id}/liveStreams")
    Observable<Response<List<LiveStream>>> getLiveStreams(@Path("id") String id, @Query("device") String deviceType);
    
    /**
     * Get the live streams of a channel.
     * 
     * @param id Identifier of the channel
     * @param geoLocation Device geolocation - 2 character country and region code (optional)
     * @param deviceType Specifies the type of device (optional)
     * @return Observable<Response<List<LiveStream>>>
     */
    @GET("v2/channels/{id}/liveStreams")
    Observable<Response<List<LiveStream>>> getLiveStreamsV2(@Path("id") String id, @Query("geoLocation") String geoLocation, @Query("device") String deviceType);
    
    /**
     * Get next schedules for channels.
     * 
     * @param ids Comma separated list of ids for channels
     * @param dt Date
     * @param hour Hour
     * @param minute Minute
     * @param limit Number of scheduled items to fetch per channel
     * @param deviceType Specifies the type of device (optional)
     * @param accessibility  (optional)
     * @param isDeviceAbroad Is device located abroad. (optional)
     * @param country 2 character country and region code (optional)
     * @param geoLocation Device geolocation - 2 character country and region code (optional)
     * @return Observable<Response<List<ItemScheduleList>>>
     */
    @GET("next-schedules")
    Observable<Response<List<ItemScheduleList>>> getNextSchedules(@Query("channels") CSVParams ids, @Query("date") LocalDate dt, @Query("hour") Integer hour, @Query("minute") Integer minute, @Query("limit") Integer limit, @Query("device") String deviceType, @Query("segments") CSVParams accessibility, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("sub") String country, @Query("geoLocation") String geoLocation);
    
    /**
     * Get the plan details.
     * 
     * @param id  (required)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Plan>>
     */
    @GET("plans/{id}")
    Observable<Response<Plan>> getPlan(@Path("id") String id, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Fetch the links to video files of a single item.
     * 
     * @param id  (required)
     * @param deliveryTypes Media delivery format types. (optional)
     * @param resolution Media video stream resolution. (optional)
     * @param device Specifies the type of device (optional)
     * @param live2VodTarget  (optional)
     * @param formats Media file container formats (comma separated). (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<List<MediaFile>>>
     */
    @GET("items/{id}/videos")
    Observable<Response<List<MediaFile>>> getPublicItemMediaFiles(@Path("id") String id, @Query("delivery") List<String> deliveryTypes, @Query("resolution") String resolution, @Query("device") String device, @Query("isLive2Vod") Boolean live2VodTarget, @Query("formats") CSVParams formats, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get a list of recommended items.
     * 
     * @param id  (required)
     * @param contentId A reference content identifier. (optional)
     * @param limit Maximum number of items to fetch. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param accessibility  (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param period  (optional)
     * @param itemType Type of item to search. (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param distributor  (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("recommendations/{id}")
    Observable<Response<ItemList>> getRecommendationsList(@Path("id") String id, @Query("content_id") String contentId, @Query("item_limit") Integer limit, @Query("max_rating") String ratings, @Query("accessibility") CSVParams accessibility, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("param") String period, @Query("item_type") String itemType, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("distributor") String distributor);
    
    /**
     * Get redirect content details.
     * 
     * @param id Identifier of the asset.
     * @param redirectUrlFormat redirect format to return (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param accessibility  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad Is device located abroad. (optional)
     * @param geoLocation Device geolocation - 2 character country and region code. (optional)
     * @return Observable<Response<Redirect>>
     */
    @GET("redirect/{id}")
    Observable<Response<Redirect>> getRedirect(@Path("id") String id, @Query("format") String redirectUrlFormat, @Query("device") String deviceType, @Query("segments") CSVParams accessibility, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get the schedule detail for the requested id.
     * 
     * @param id Schedule Id to fetch.
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param accessibility  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemScheduleDetail>>
     */
    @GET("schedules/{id}")
    Observable<Response<ItemScheduleDetail>> getSchedule(@Path("id") String id, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams accessibility, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get schedules listing.
     * 
     * @param ids Comma separated list of ids for channels.
     * @param dt Date (optional)
     * @param hour Hour (optional)
     * @param duration Duration (minutes) (optional)
     * @param intersect Whether schedules intersecting the timeframe are returned. (optional)
     * @param limit Number of scheduled items to fetch per channel (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param accessibility  (optional)
     * @param country 2 character country and region code (optional)
     * @param isDeviceAbroad Is device located abroad. (optional)
     * @param geoLocation Device geolocation - 2 character country and region code (optional)
     * @return Observable<Response<List<ItemScheduleList>>>
     */
    @GET("schedules")
    Observable<Response<List<ItemScheduleList>>> getSchedules(@Query("channels") CSVParams ids, @Query("date") LocalDate dt, @Query("hour") Integer hour, @Query("duration") Integer duration, @Query("intersect") Boolean intersect, @Query("limit") Integer limit, @Query("device") String deviceType, @Query("segments") CSVParams accessibility, @Query("sub") String country, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Free text search in lists.
     * 
     * @param term search term.
     * @param ids Comma separated list of queries
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param itemType Types of item to search. (optional)
     * @param itemSubType Sub types of item to search. (optional)
     * @param excludeItemSubType  (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with Segments. (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<SearchListsResults>>
     */
    @GET("search/lists")
    Observable<Response<SearchListsResults>> getSearchLists(@Query("term") String term, @Query("queries") CSVParams ids, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String ratings, @Query("item_types") CSVParams itemType, @Query("item_sub_types") CSVParams itemSubType, @Query("exclude_item_sub_types") CSVParams excludeItemSubType, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Free text search.
     * 
     * @param term search term.
     * @param types The list of content types to include in the results (optional)
     * @param suggests  (optional)
     * @param maxResults Maximum number of search items. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param accessibility  (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<DrtvSearchResults>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("search")
    Observable<Response<DrtvSearchResults>> search(@Query("term") String term, @Query("include") CSVParams types, @Query("group") Boolean suggests, @Query("max_results") Integer maxResults, @Query("max_rating") String ratings, @Query("accessibility") CSVParams accessibility, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Free text search.
     * 
     * @param term search term.
     * @param sessionId  (optional)
     * @param userId  (optional)
     * @param types The list of content types to include in the results (optional)
     * @param suggests  (optional)
     * @param maxResults Maximum number of search items. (optional)
     * @param ratings Maximum rating of the items returned (e.g.: &#39;FSK6, FSK9&#39;) (optional)
     * @param deviceType Specifies the type of device (optional)
     * @param country  (optional)
     * @param with  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<DrtvSearchResults>>
     */
    @GET("v2/search")
    Observable<Response<DrtvSearchResults>> v2search(@Query("term") String term, @Query("sessionId") String sessionId, @Query("userId") String userId, @Query("include") CSVParams types, @Query("group") Boolean suggests, @Query("max_results") Integer maxResults, @Query("max_rating") String ratings, @Query("device") String deviceType, @Query("sub") String country, @Query("segments") CSVParams with, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
}
