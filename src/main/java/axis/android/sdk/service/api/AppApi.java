/*
 * Declares the application-level endpoints, the global app configuration and a route page, as a
 * Retrofit interface that returns cold Observables wrapping Response. Neither method sends the
 * "type" or "scope" headers, so both are called without a signed in account.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.Page;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit omits any null argument from the query string, so getPage(path, null, …) sends only
 * path plus the non-null values. Integer and Boolean values are written with their toString, so a
 * listPageSize of 12 becomes list_page_size=12. A Boolean true becomes isDeviceAbroad=true.
 * Non-2xx statuses come back as a Response with isSuccessful false rather than as an Observable
 * error.
 */
public interface AppApi {
    /**
     * Get the global configuration for an application.
     * 
     * @param include The config sections to include (e.g. general, navigation, sitemap). (optional)
     * @param appVersion Version of the app. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param distributor  (optional)
     * @return Observable<Response<AppConfig>>
     */
    @GET("config")
    Observable<Response<AppConfig>> getAppConfig(@Query("include") CSVParams include, @Query("appVersion") String appVersion, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("distributor") String distributor);
    
    /**
     * Get the page for a route path, with its entries and the first page of their lists.
     * 
     * @param path The path of the page to load.
     * @param listPageSize Number of items in the lists of the page. (optional)
     * @param listPageSizeLarge Number of items in the lists of large rows. (optional)
     * @param maxListPrefetch Number of lists of the page to fill. (optional)
     * @param itemDetailExpand Expand the item of an item detail page (children, parent, all). (optional)
     * @param itemDetailSelectSeason Season to select on a show detail page (first, latest). (optional)
     * @param textEntryFormat Format of text entries (markdown, html). (optional)
     * @param maxRating Maximum rating of the items returned (optional)
     * @param accessibility  (optional)
     * @param appVersion Version of the app. (optional)
     * @param device Specifies the type of device (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @param distributor  (optional)
     * @param isLive2VodSupported  (optional)
     * @return Observable<Response<Page>>
     */
    @GET("page")
    Observable<Response<Page>> getPage(@Query("path") String path, @Query("list_page_size") Integer listPageSize, @Query("list_page_size_large") Integer listPageSizeLarge, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("item_detail_expand") String itemDetailExpand, @Query("item_detail_select_season") String itemDetailSelectSeason, @Query("text_entry_format") String textEntryFormat, @Query("max_rating") String maxRating, @Query("accessibility") CSVParams accessibility, @Query("appVersion") String appVersion, @Query("device") String device, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("distributor") String distributor, @Query("isLive2VodSupported") Boolean isLive2VodSupported);
    
}
