/*
 * Wraps the authorization REST calls in RxJava streams and stores any tokens they return in the
 * SessionManager before the subscriber sees them. Most methods send the request with the feature
 * flags and the session's language code, apply the shared scheduler transformer, then pass the
 * response through the unwrapping transformer so a failed call reaches the subscriber as an error.
 * Token-returning calls end in a doOnSuccess or doOnNext hook that hands the result to one of the
 * save helpers at the bottom. The session is the only state shared with callers, and only signOut
 * clears it locally.
 */
package axis.android.sdk.client.account.auth;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents;
import axis.android.sdk.client.analytics.DRTVEventsPublisher;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.service.model.TokenExchange;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.json.JSONException;

import retrofit2.Response;

/**
 * All token state lives in SessionManager; the two final fields are set once in the constructor,
 * so the instance holds nothing that changes between calls.
 */
@Singleton
public class AuthActions {

    private static final String TAG = "AuthActions";
    private final AuthorizationApi authorizationApi;
    private final SessionManager sessionManager;

    public AuthActions(ApiHandler apiHandler,
                       SessionManager sessionManager) {
        // One AuthorizationApi instance is built from ApiHandler here and reused by every request
        // method below.
        authorizationApi = apiHandler.createService(AuthorizationApi.class);
        this.sessionManager = sessionManager;
    }

    /**
     * singleOrError turns the unwrapped stream into a Single, which errors if it emits no item or
     * more than one. Tokens are saved in doOnSuccess before the subscriber gets them. A
     * JSONException while saving is caught inside saveAccessTokens, so the Single still succeeds.
     */
    public Single<List<AccessToken>> authorizeAccount(AccountTokenRequest accountTokenRequest) {
        return authorizationApi
                .getAccountToken(accountTokenRequest, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Same endpoint as authorizeProfilePin, but this path keeps the returned tokens and saves them
     * into the session.
     */
    public Single<List<AccessToken>> authorizeProfile(ProfileTokenRequest profileTokenRequest) {
        return authorizationApi.getProfileToken(profileTokenRequest, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Stays an Observable and saves nothing. Its body is identical to
     * generateDeviceAuthorizationCode.
     */
    public Observable<DeviceAuthorizationCode> getDeviceAuthorizationCode(final DeviceRegistrationRequest deviceRegistrationRequest) {
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * The network call matches refreshTokenInBackground exactly. The only difference is the save
     * hook, which passes true to addSingleToken here and false there; what that flag changes is
     * decided inside SessionManager.
     */
    public Single<AccessToken> refreshToken(final TokenRefreshRequest tokenRefreshRequest) {
        return authorizationApi.refreshToken(tokenRefreshRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessToken);
    }

    public Single<AccessToken> refreshTokenInBackground(final TokenRefreshRequest tokenRefreshRequest) {
        return authorizationApi.refreshToken(tokenRefreshRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokenFromRefreshAPI);
    }

    /**
     * Unlike the other token calls, this one sends the device from AxisApplication.getDevice() and
     * no feature flags.
     */
    public Single<List<AccessToken>> authorizeAnonymousWithSso(AnonymousSingleSignOnRequest anonymousSingleSignOnRequest) {
        return authorizationApi
                .anonymousSingleSignOn(anonymousSingleSignOnRequest, sessionManager.getLanguageCode(),
                        AxisApplication.getDevice(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * exchangeTokens takes only the exchange body, with no language code or feature flags. The
     * resulting token list is saved like any other login.
     */
    public Single<List<AccessToken>> exchangeOIDCAccessTokensWithAxisAccessToken(TokenExchange tokenExchange){
        return authorizationApi.exchangeTokens(tokenExchange)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Signs out on the server only. handleSignOut is not called, so the local session and its
     * tokens stay in place after this completes.
     */
    public Completable signOutByUser() {
        return authorizationApi.signOut(null, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * doFinally runs handleSignOut when the stream completes, errors or is disposed. The local
     * session is therefore cleared even when the server sign-out fails.
     */
    public Completable signOut() {
        return authorizationApi.signOut(null, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doFinally(this::handleSignOut)
                .ignoreElements();
    }

    /**
     * Returns the raw Retrofit response with no scheduler or unwrapping step. The caller picks the
     * threads and reads the status and ServiceError body itself. The null arguments leave those
     * form fields unset.
     */
    public Observable<Response<ServiceError>> getLoginRequest(String email, String password, boolean sendUserPassword, String transactionId, String transactionTimeStamp) {
        return authorizationApi.loginFormUrl(email, transactionTimeStamp, null, null,
                transactionId, sendUserPassword, password, null, true);
    }


    /**
     * Publishes the two analytics events before clearing the session, so both are sent while the
     * session still exists.
     */
    public void handleSignOut() {
        DRTVEventsPublisher.publish(new DRTVAnalyticsEvents.Event("token_cleared_success"));
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_message", "app_logout");
        DRTVEventsPublisher.publish(new DRTVAnalyticsEvents.Event("app_logout", eventMap));
        sessionManager.clearSession();
    }

    /**
     * Calls the profile token endpoint only to check the request. ignoreElements drops the tokens,
     * so the session is unchanged and the caller sees only completion or an error.
     */
    public Completable authorizeProfilePin(ProfileTokenRequest profileTokenRequest) {
        return authorizationApi.getProfileToken(profileTokenRequest, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    public Observable<DeviceAuthorizationCode> generateDeviceAuthorizationCode(final DeviceRegistrationRequest deviceRegistrationRequest) {
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Stays an Observable and saves tokens in doOnNext. If the stream emitted several lists, each
     * one would be saved in turn.
     */
    public Observable<List<AccessToken>> getAccountTokenByCode(AccountTokenByCodeRequest accountTokenByCodeRequest) {
        return authorizationApi.getAccountTokenByCode(accountTokenByCodeRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(this::saveAccessTokens);
    }

    /**
     * A null list is skipped silently with no analytics event. A JSONException is logged and
     * reported as a failure event instead of rethrown, so the calling stream goes on as a success.
     */
    public void saveAccessTokens(List<AccessToken> tokenList) {
        if (tokenList != null) {
            try {
                sessionManager.addTokens(tokenList);
                DRTVEventsPublisher.publish(new DRTVAnalyticsEvents.Event("tokens_saved_success"));
            } catch (JSONException e) {
                AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
                Map<String, Object> eventMap = new HashMap<>();
                // getMessage can return null; the empty-string fallback keeps the map value
                // non-null.
                eventMap.put("event_message", e.getMessage() != null ? e.getMessage(): "");
                DRTVEventsPublisher.publish(new DRTVAnalyticsEvents.Event("token_saved_failure", eventMap));
            }
        }
    }

    /**
     * Used by refreshToken with flag true. A save failure here is only logged, with no analytics
     * event, unlike saveAccessTokens.
     */
    private void saveAccessToken(AccessToken accessToken) {
        try {
            sessionManager.addSingleToken(accessToken, true);
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }

    /**
     * Used by refreshTokenInBackground. It differs from saveAccessToken only in passing false to
     * addSingleToken.
     */
    private void saveAccessTokenFromRefreshAPI(AccessToken accessToken) {
        try {
            sessionManager.addSingleToken(accessToken, false);
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }

}
