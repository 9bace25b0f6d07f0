/*
 * Declares the authorization endpoints as a Retrofit service. Retrofit builds the implementation
 * from the annotations: each method becomes an HTTP request to a path relative to the client's
 * base URL. @Body objects are serialized by the configured converter, and @Query arguments are
 * appended to the URL. Every call returns a cold RxJava Observable of Response, so nothing is sent
 * until subscription. A non-2xx status arrives as a Response carrying its code and error body, not
 * as an Observable error.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.CheckSessionIframe;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.service.model.SingleSignOnRequest;
import axis.android.sdk.service.model.TokenExchange;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthorizationApi {
    /**
     * Anonymous single sign-on
     * 
     * @param request  (optional)
     * @param lang  (optional)
     * @param device  (optional)
     * @param supportFallbackToken  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/anonymous-sso")
    Observable<Response<List<AccessToken>>> anonymousSingleSignOn(@Body AnonymousSingleSignOnRequest request, @Query("lang") String lang, @Query("device") String device, @Query("supportFallbackToken") Boolean supportFallbackToken);
    
    /**
     * Authorization callback.
     * 
     * @param code  (optional)
     * @param state  (optional)
     * @return Observable<Response<ServiceError>>
     */
    @GET("authorization/callback")
    Observable<Response<ServiceError>> auth0Callback(@Query("code") String code, @Query("state") String state);
    
    /**
     * Get Tokens
     * 
     * @param request  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/exchange")
    Observable<Response<List<AccessToken>>> exchangeTokens(@Body TokenExchange request);
    
    /**
     * Generate device authorization code
     * 
     * @param request DeviceRegistrationRequest (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<DeviceAuthorizationCode>>
     */
    @POST("authorization/device/code")
    Observable<Response<DeviceAuthorizationCode>> generateDeviceAuthorizationCode(@Body DeviceRegistrationRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get account token
     * 
     * @param request  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization")
    Observable<Response<List<AccessToken>>> getAccountToken(@Body AccountTokenRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get account token by authorization code
     * 
     * @param request  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/device")
    Observable<Response<List<AccessToken>>> getAccountTokenByCode(@Body AccountTokenByCodeRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get check session iframe
     * 
     * @return Observable<Response<CheckSessionIframe>>
     */
    @GET("authorization/check-session-iframe")
    Observable<Response<CheckSessionIframe>> getCheckSessionIframe();
    
    /**
     * Get profile token
     * 
     * @param request  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @POST("authorization/profile")
    Observable<Response<List<AccessToken>>> getProfileToken(@Body ProfileTokenRequest request,@Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Get SSO client login url.
     * 
     * @param redirectUrl  (optional)
     * @param optout  (optional)
     * @param scopes  (optional)
     * @param deviceType  (optional)
     * @param isSignup  (optional)
     * @param localPath  (optional)
     * @param cookieType  (optional)
     * @param supportFallbackToken  (optional)
     * @return Observable<Response<ServiceError>>
     */
    @GET("authorization/sso/url")
    Observable<Response<ServiceError>> getSSOLoginUrl(@Query("clientRedirectUrl") String redirectUrl, @Query("optout") Boolean optout, @Query("scopes") CSVParams scopes, @Query("device") String deviceType, @Query("signUp") Boolean isSignup, @Query("localPath") String localPath, @Query("cookieType") String cookieType, @Query("supportFallbackToken") Boolean supportFallbackToken);
    
    /**
     * Get login form url by redirect url and scopes param.
     * 
     * @param clientRedirectUrl  (optional)
     * @param prompt  (optional)
     * @param optout  (optional)
     * @param scopes  (optional)
     * @param device  (optional)
     * @param signUp  (optional)
     * @param localPath  (optional)
     * @param cookieType  (optional)
     * @param supportFallbackToken  (optional)
     * @return Observable<Response<ServiceError>>
     */
    @GET("authorization")
    Observable<Response<ServiceError>> loginFormUrl(@Query("clientRedirectUrl") String clientRedirectUrl, @Query("prompt") String prompt, @Query("optout") Boolean optout, @Query("scopes") CSVParams scopes, @Query("device") String device, @Query("signUp") Boolean signUp, @Query("localPath") String localPath, @Query("cookieType") String cookieType, @Query("supportFallbackToken") Boolean supportFallbackToken);
    
    /**
     * Refresh token
     * 
     * @param request  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param supportFallbackToken  (optional)
     * @return Observable<Response<AccessToken>>
     */
    @POST("authorization/refresh")
    Observable<Response<AccessToken>> refreshToken(@Body TokenRefreshRequest request,@Query("ff") CSVParams ff, @Query("lang") String lang,@Query("supportFallbackToken") Boolean supportFallbackToken);
    
    /**
     * Sign out
     * 
     * @param clientRedirectUrl  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @return Observable<Response<ServiceError>>
     */
    @GET("authorization/logout")
    Observable<Response<ServiceError>> signOut(@Query("clientRedirectUrl") String clientRedirectUrl, @Query("ff") CSVParams ff, @Query("lang") String lang);
    
    /**
     * Single sign-on
     * 
     * @param request  (optional)
     * @param ff  (optional)
     * @param lang Specifies a preferred language with the respective locale. (optional)
     * @param deviceType  (optional)
     * @param supportFallbackToken  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/sso")
    Observable<Response<List<AccessToken>>> singleSignOn(@Body SingleSignOnRequest request, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("device") String deviceType, @Query("supportFallbackToken") Boolean supportFallbackToken);
    
}
