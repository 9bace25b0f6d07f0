/*
 * Declares the endpoints of the signed in profile as a Retrofit interface: its detail, its watched
 * positions, bookmarks, ratings and follows, the paged item lists built from them, and next-item
 * and play-button data. Every method sends the fixed headers "type: profileAuth" and "scope:
 * Catalog". Each returns a cold Observable that issues a new request per subscription and wraps
 * the body in Response. Non-2xx statuses, such as the 404 of getItemWatchedStatus, must therefore
 * be read from the Response code and not from an error. Results typed Void always have a null
 * body.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemCta;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
    /**
     * Get the details of the signed in profile, with its bookmarks and ratings.
     * 
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ProfileDetail>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile")
    Observable<Response<ProfileDetail>> getProfile(@Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the watched status (resume points) of the signed in profile, keyed by item id.
     * 
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Map<String, Watched>>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/watched")
    Observable<Response<Map<String, Watched>>> getWatched(@Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the watched status (resume point) of one item for the signed in profile. 404 when the
     * item was never watched.
     * 
     * @param itemId Identifier of the item.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Watched>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/watched/{itemId}")
    Observable<Response<Watched>> getItemWatchedStatus(@Path("itemId") String itemId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Set the resume point of an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param position Playback position in seconds.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Watched>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @PUT("account/profile/watched/{itemId}")
    Observable<Response<Watched>> setItemWatchedStatus(@Path("itemId") String itemId, @Query("position") Integer position, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Remove items from the watched status of the signed in profile.
     * 
     * @param itemIds Comma separated list of item ids.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @DELETE("account/profile/watched")
    Observable<Response<Void>> deleteWatchedItems(@Query("item_ids") CSVParams itemIds, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Bookmark an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Bookmark>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @PUT("account/profile/bookmarks/{itemId}")
    Observable<Response<Bookmark>> bookmarkItem(@Path("itemId") String itemId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Remove the bookmark of an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @DELETE("account/profile/bookmarks/{itemId}")
    Observable<Response<Void>> deleteItemBookmark(@Path("itemId") String itemId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Rate an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param rating The rating, 0 to 10.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<UserRating>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @PUT("account/profile/ratings/{itemId}")
    Observable<Response<UserRating>> rateItem(@Path("itemId") String itemId, @Query("rating") Integer rating, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Follow an item (e.g. a show or a person) for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @PUT("account/profile/follows/{itemId}")
    Observable<Response<Void>> followItem(@Path("itemId") String itemId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Stop following an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @DELETE("account/profile/follows/{itemId}")
    Observable<Response<Void>> unfollowItem(@Path("itemId") String itemId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the list of items bookmarked by the signed in profile.
     * 
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/bookmarks/list")
    Observable<Response<ItemList>> getBookmarkList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the list of items watched by the signed in profile.
     * 
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/watched/list")
    Observable<Response<ItemList>> getWatchedList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the list of items rated by the signed in profile.
     * 
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/rated/list")
    Observable<Response<ItemList>> getRatedList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the list of items partly watched (continue watching) by the signed in profile.
     * 
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/continue-watching/list")
    Observable<Response<ItemList>> getContinueWatchingList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the list of items followed by the signed in profile.
     * 
     * @param page Page offset to fetch. (optional)
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemList>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/follows/list")
    Observable<Response<ItemList>> getFollowedList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the profile lists (bookmarks, watched, continue watching...) with the given ids for the signed in profile.
     * 
     * @param ids Comma separated list of ids of lists
     * @param pageSize Number of items to fetch per page. (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param orderOfList Specifies order that list of items should be sorted by. (optional)
     * @param orderBy Specifies the item property to sort items by. (optional)
     * @param itemType Type of item to return. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<List<ItemList>>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/lists")
    Observable<Response<List<ItemList>>> getProfileLists(@Query("ids") CSVParams ids, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String orderOfList, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the next playback item for an item, for the signed in profile (chain play and the play button).
     * 
     * @param itemId Identifier of the item.
     * @param maxRating Maximum rating of the items returned (optional)
     * @param expand Request optional information (parent, children, all). (optional)
     * @param device Specifies the type of device (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<NextPlaybackItem>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/items/{itemId}/next")
    Observable<Response<NextPlaybackItem>> getNextPlaybackItem(@Path("itemId") String itemId, @Query("max_rating") String maxRating, @Query("expand") String expand, @Query("device") String device, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
    /**
     * Get the call to action (caption of the play button) of an item for the signed in profile.
     * 
     * @param itemId Identifier of the item.
     * @param device Specifies the type of device (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ItemCta>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/profile/items/{itemId}/cta")
    Observable<Response<ItemCta>> getItemCta(@Path("itemId") String itemId, @Query("device") String device, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
}
