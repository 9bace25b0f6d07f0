/*
 * Declares the account-level HTTP endpoints as a Retrofit interface: reading and updating the
 * account, its password and pin, password reset mail, its registered devices, its profiles, and
 * the media files of an item. Retrofit builds an implementation from the annotations, and each
 * method returns a cold RxJava Observable that sends a new request on every subscription. Wrapping
 * the body in Response means a non-2xx status arrives as a Response with isSuccessful false, not
 * as an error, so callers must check the code. For Void results the body is always null.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePasswordRequest;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.PinUpdateRequest;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileUpdateRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {
    /**
     * Get the details of the signed in account, with its profiles and subscriptions.
     * 
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Account>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @GET("account")
    Observable<Response<Account>> getAccount(@Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Update the details of the signed in account.
     * 
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Settings"
    })
    @PATCH("account")
    Observable<Response<Void>> updateAccount(@Body AccountUpdateRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Change the password of the signed in account.
     * 
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Settings"
    })
    @PUT("account/password")
    Observable<Response<Void>> changePassword(@Body ChangePasswordRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Change the parental control pin of the signed in account.
     * 
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Settings"
    })
    @PUT("account/pin")
    Observable<Response<Void>> changePin(@Body PinUpdateRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Request an email with a link to reset the password of an account.
     * 
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @POST("request-password-reset")
    Observable<Response<Void>> forgotPassword(@Body PasswordResetEmailRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get the devices registered to the signed in account.
     * 
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<AccountDevices>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @GET("account/devices")
    Observable<Response<AccountDevices>> getDevices(@Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Rename a device registered to the signed in account.
     * 
     * @param id Identifier of the device.
     * @param name The new name of the device.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Device>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @PUT("account/devices/{id}/name")
    Observable<Response<Device>> renameDevice(@Path("id") String id, @Query("name") String name, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Deregister a device from the signed in account.
     * 
     * @param id Identifier of the device.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @DELETE("account/devices/{id}")
    Observable<Response<Void>> deregisterDevice(@Path("id") String id, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Authorize a device (e.g. a TV) by the code it shows, so it can get the account's tokens.
     * 
     * @param request The code shown by the device. (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Device>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @POST("account/devices/authorization")
    Observable<Response<Device>> authorizeDevice(@Body DeviceAuthorizationCode request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Create a profile under the signed in account.
     * 
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ProfileSummary>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @POST("account/profiles")
    Observable<Response<ProfileSummary>> createProfile(@Body ProfileCreationRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Update a profile of the signed in account.
     * 
     * @param profileId Identifier of the profile.
     * @param request  (required)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @PATCH("account/profiles/{profileId}")
    Observable<Response<Void>> updateProfile(@Path("profileId") String profileId, @Body ProfileUpdateRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Delete a profile of the signed in account.
     * 
     * @param profileId Identifier of the profile.
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<Void>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @DELETE("account/profiles/{profileId}")
    Observable<Response<Void>> deleteProfile(@Path("profileId") String profileId, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Fetch the links to the video files of an item for the signed in account, when the account is
     * entitled to play it (playback authorisation). 403 when it is not, e.g. geo-blocked.
     * 
     * @param id Identifier of the item.
     * @param deliveryTypes Media delivery format types. (optional)
     * @param resolution Media video stream resolution. (optional)
     * @param device Specifies the type of device (optional)
     * @param live2VodTarget  (optional)
     * @param formats Media file container formats (comma separated). (optional)
     * @param country  (optional)
     * @param segments  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param isDeviceAbroad  (optional)
     * @param geoLocation  (optional)
     * @return Observable<Response<List<MediaFile>>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @GET("account/items/{id}/videos")
    Observable<Response<List<MediaFile>>> getItemMediaFiles(@Path("id") String id, @Query("delivery") List<String> deliveryTypes, @Query("resolution") String resolution, @Query("device") String device, @Query("isLive2Vod") Boolean live2VodTarget, @Query("formats") CSVParams formats, @Query("sub") String country, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation);
    
}
