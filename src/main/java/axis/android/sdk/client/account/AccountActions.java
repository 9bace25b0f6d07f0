/*
 * Wraps the account and authorization API calls in RxJava Singles and Completables. Each request
 * is scheduled through RxUtils and unwrapped so that an error response fails the stream. Sign-in
 * paths either store tokens through AuthActions or use tokens the session already holds, and all
 * of them end in loadAccountAndProfile. That method caches the account in AccountModel and the
 * session, then loads the profile through ProfileActions. Calls that change data reload the
 * account afterwards so the cached model matches the server, then notify screens with an
 * AccountModel action. Sign-out drops the cached account and the profile model's cache.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AccountApi;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.ChangePasswordRequest;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.PinUpdateRequest;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.ProfileUpdateRequest;
import axis.android.sdk.service.model.SingleSignOnRequest;
import axis.android.sdk.service.model.TokenExchange;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The account's session and data: sign-in (anonymous, e-mail and password, single sign-on,
 * OIDC exchange, tokens from a link), sign-out, the account with its profiles and devices, and
 * the videos of items the current profile may play.
 */
public class AccountActions {

    private final SessionManager sessionManager;
    private final AccountModel accountModel;
    private final AuthActions authActions;
    private final ProfileActions profileActions;
    private final ResumePointService resumePointService;
    private final EntitlementsService entitlementsService;
    private final AccountApi accountApi;
    private final AuthorizationApi authorizationApi;

    /**
     * The ApiHandler is used only here to create the two API services once; it is not kept, and
     * every request in this class goes through those services.
     */
    public AccountActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel,
                          AuthActions authActions, ProfileActions profileActions,
                          ResumePointService resumePointService, EntitlementsService entitlementsService) {
        this.sessionManager = sessionManager;
        this.accountModel = accountModel;
        this.authActions = authActions;
        this.profileActions = profileActions;
        this.resumePointService = resumePointService;
        this.entitlementsService = entitlementsService;
        this.accountApi = apiHandler.createService(AccountApi.class);
        this.authorizationApi = apiHandler.createService(AuthorizationApi.class);
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public AuthActions getAuthActions() {
        return authActions;
    }

    public ResumePointService getResumePointService() {
        return resumePointService;
    }

    public EntitlementsService getEntitlementsService() {
        return entitlementsService;
    }

    /**
     * The session holds an account token (anonymous or signed in).
     */
    public boolean isSessionAuthorized() {
        return sessionManager.isAccountAuthorized();
    }

    public boolean isAuthorized() {
        return sessionManager.isAccountAuthorized();
    }

    public boolean isAnonymous() {
        return accountModel.isAnonymous();
    }

    public boolean isAuthorizedNotAnonymous() {
        // isAuthorized is also true for an anonymous session, because that session holds an
        // account token too; this excludes it. An unauthorized session gives false whatever
        // isAnonymous says.
        return isAuthorized() && !isAnonymous();
    }

    /**
     * A signed-in account with more than one profile to choose from.
     */
    public boolean isSwitchProfileAvailable() {
        // A single profile gives false. The list comes from AccountModel, which holds the account
        // that getAccount last stored, so it can be out of date until the next reload.
        return isAuthorizedNotAnonymous() && accountModel.getProfiles().size() > 1;
    }

    public Observable<Boolean> isFallbackTokenObservable() {
        return sessionManager.isFallbackTokenObservable();
    }

    public VideoQuality getQualityPref() {
        return sessionManager.getDownloadQuality();
    }

    public void setQualityPref(VideoQuality videoQuality) {
        sessionManager.addDownloadQualityPref(videoQuality);
    }

    // Sign-in

    /**
     * Device sign-in with no user; loads the anonymous account and its profile.
     */
    public Single<ProfileDetail> signInAnonymousWithSso(AnonymousSingleSignOnRequest request) {
        // The tokens emitted here are not used directly, because loadAccountAndProfile reads the
        // session instead. Unlike doSignIn, no SIGN_IN update is sent.
        return authActions.authorizeAnonymousWithSso(request).flatMap(tokens -> loadAccountAndProfile());
    }

    /**
     * Signs in again with the tokens the session kept.
     */
    public Single<ProfileDetail> autoSignIn() {
        // No authorization request and no SIGN_IN update happen here; the account and profile are
        // only reloaded with the tokens already in the session.
        return loadAccountAndProfile();
    }

    /**
     * Loads the account of tokens just stored and announces the sign-in.
     */
    public Single<ProfileDetail> doSignIn() {
        // The update is sent only after both the account and the profile have loaded, so a failure
        // at any step sends nothing.
        return loadAccountAndProfile()
                .doOnSuccess(profile -> accountModel.notifyModelUpdates(AccountModel.Action.SIGN_IN));
    }

    public Single<ProfileDetail> saveAccessTokenAndSignIn(AccountTokenRequest accountTokenRequest) {
        // The value authorizeAccount emits is dropped. doSignIn starts only when authorization
        // succeeds, so a failed authorization never touches the cached account.
        return authActions.authorizeAccount(accountTokenRequest).flatMap(tokens -> doSignIn());
    }

    /**
     * Signs in with the account and profile tokens a sign-in page handed back.
     */
    public Single<ProfileDetail> saveAccessTokenAndSignIn(List<AccessToken> accessTokens) {
        // fromCallable delays the save until subscription, so nothing is stored if nobody
        // subscribes. An exception thrown while saving fails the Single instead of escaping to the
        // caller.
        return Single.fromCallable(() -> {
            authActions.saveAccessTokens(accessTokens);
            return accessTokens;
        }).flatMap(saved -> doSignIn());
    }

    public Single<ProfileDetail> signInWithSso(SingleSignOnRequest singleSignOnRequest) {
        // singleOrError fails if the call emits no response or more than one. The tokens are saved
        // in doOnSuccess, before flatMap starts doSignIn, so the account load runs only after they
        // are stored.
        return authorizationApi.singleSignOn(singleSignOnRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode(), AxisApplication.getDevice(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(authActions::saveAccessTokens)
                .flatMap(tokens -> doSignIn());
    }

    /**
     * Trades the OIDC provider's tokens for the API's tokens and loads their account. The sign-in
     * is announced once the sign-in screen reports back (Auth0Helper.handleSignIn).
     */
    public Single<ProfileDetail> exchangeOIDCAccessToken(TokenExchange tokenExchange) {
        return authActions.exchangeOIDCAccessTokensWithAxisAccessToken(tokenExchange).flatMap(tokens -> loadAccountAndProfile());
    }

    /**
     * The account, then the profile the session holds a token of with its watched items. Without a
     * profile token (the primary profile has a PIN) the primary profile's summary stands in until a
     * profile is chosen.
     */
    private Single<ProfileDetail> loadAccountAndProfile() {
        // getAccount runs first so that AccountModel holds the profile list before the primary
        // profile is looked up by id.
        return getAccount().flatMap(account -> {
            // Only a user-profile token with catalog scope counts here; an account token alone
            // leads to the primary-profile fallback.
            if (sessionManager.getAccessToken(AccessToken.TypeEnum.USERPROFILE.toString(),
                    AccessTokenScope.CATALOG.toString()) == null) {
                ProfileSummary primary = accountModel.getProfileById(accountModel.getPrimaryProfileId());
                // When no profile matches the primary id, an empty ProfileDetail is emitted
                // instead of an error, so callers may receive a profile whose fields are all
                // unset.
                return Single.just(primary != null ? toProfileDetail(primary) : new ProfileDetail());
            }
            // The watched-status result is discarded. It only delays the profile's emission, but
            // if it fails, the whole sign-in fails.
            return profileActions.getProfile()
                    .flatMap(profile -> profileActions.getWatchedStatus().map(watched -> profile));
        });
    }

    /**
     * Copies five fields, id, name, color, PIN flag and segments; every other ProfileDetail field
     * keeps its default.
     */
    private static ProfileDetail toProfileDetail(ProfileSummary summary) {
        ProfileDetail profileDetail = new ProfileDetail();
        profileDetail.setId(summary.getId());
        profileDetail.setName(summary.getName());
        profileDetail.setColor(summary.getColor());
        profileDetail.setPinEnabled(summary.getPinEnabled());
        profileDetail.setSegments(summary.getSegments());
        return profileDetail;
    }

    // Sign-out

    /**
     * Signs out on the server and clears the session, also when the server call fails. Unless
     * silent (a start-up or local sign-out that goes on by itself), the screens are told.
     */
    public Completable signOut(boolean silent) {
        // doFinally runs after completion, error or disposal, so the local state is cleared even
        // when the server call fails or the subscriber disposes. The server error still reaches
        // the subscriber.
        return authActions.signOut().doFinally(() -> {
            clearCache();
            if (!silent) {
                accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT);
            }
        });
    }

    /**
     * Signs out on the server only; the caller then calls handleSignOut.
     */
    public Completable signOutByUser() {
        return authActions.signOutByUser();
    }

    /**
     * The local half of a sign-out begun with signOutByUser. It runs at once on the calling
     * thread, in the same order as the cleanup in signOut.
     */
    public void handleSignOut(boolean silent) {
        authActions.handleSignOut();
        clearCache();
        if (!silent) {
            accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT);
        }
    }

    public void clearCache() {
        // Only the cached account and the profile model's cache are dropped. The account id and
        // profile count that getAccount wrote into the session are left as they are.
        accountModel.account = null;
        profileActions.getProfileModel().clearCache();
    }

    // Requests to the screens

    /**
     * Asks the screens to show sign-in; always true (the request was sent).
     */
    public boolean requestSignIn() {
        accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_SIGN_IN);
        return true;
    }

    public void requestCreateProfile() {
        accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_CREATE_PROFILE);
    }

    /**
     * Opens the account web page; an anonymous user signs in first.
     */
    public void requestAccountPage(String accountPageUrl) {
        // A session that is either unauthorized or anonymous gets the sign-in-first action, since
        // isAuthorizedNotAnonymous is false in both cases; the URL travels with either action.
        accountModel.notifyAuth0Action(isAuthorizedNotAnonymous()
                ? AccountModel.Action.REQUEST_ACCOUNT_PAGE
                : AccountModel.Action.REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE, accountPageUrl);
    }

    // Account

    public Single<Account> getAccount() {
        // Each success overwrites the cached account, the session's account id and the profile
        // count. The count is read after the assignment, so it belongs to this account. A failure
        // changes nothing that is cached.
        return accountApi.getAccount(ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(account -> {
                    accountModel.account = account;
                    sessionManager.addAccountId(account.getId());
                    sessionManager.addProfileCount(accountModel.getProfiles().size());
                });
    }

    public Completable updateAccount(AccountUpdateRequest accountUpdateRequest) {
        // Completable.defer builds the getAccount request only after the update has completed, so
        // the reload reads the server's new state. A failed update skips the reload entirely.
        return completable(accountApi.updateAccount(accountUpdateRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode()))
                .andThen(Completable.defer(() -> getAccount().ignoreElement()));
    }

    /**
     * Confirms the password with a settings token, then changes the playback guard.
     */
    public Completable updateAccount(String email, String password, String minRatingPlaybackGuard) {
        // A failed password check stops the chain, so no update is sent. The request is built from
        // minRatingPlaybackGuard only after authorization has succeeded.
        return authorizeSettings(email, password).andThen(Completable.defer(() -> updateAccount(
                TokenRequestUtils.getAccountUpdateRequest(minRatingPlaybackGuard))));
    }

    public Completable changePassword(ChangePasswordRequest changePasswordRequest) {
        // Unlike updateAccount and changePin, no account reload follows.
        return completable(accountApi.changePassword(changePasswordRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode()));
    }

    public Completable forgotPassword(PasswordResetEmailRequest passwordResetEmailRequest) {
        return completable(accountApi.forgotPassword(passwordResetEmailRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode()));
    }

    /**
     * Sets the account PIN (needs a settings token) and reloads the account.
     */
    public Completable changePin(String pin) {
        return completable(accountApi.changePin(new PinUpdateRequest().pin(pin), ApiConstants.featuredFlags,
                sessionManager.getLanguageCode()))
                .andThen(Completable.defer(() -> getAccount().ignoreElement()));
    }

    /**
     * Confirms the password with a settings token first.
     */
    public Completable authorizeSettings(String email, String password) {
        // The request asks only for the SETTINGS scope. The token is left to authActions, and
        // ignoreElement drops the emitted value so the caller sees only success or failure.
        AccountTokenRequest settingsTokenRequest = new AccountTokenRequest().email(email).password(password)
                .addScopesItem(AccountTokenRequest.ScopesEnum.SETTINGS);
        return authActions.authorizeAccount(settingsTokenRequest).ignoreElement();
    }

    // Profiles

    public Single<ProfileSummary> addNewProfile(ProfileCreationRequest profileCreationRequest) {
        // The new profile is emitted only after the account reload succeeds, so AccountModel
        // already holds the reloaded account when PROFILE_ADDED is sent. If the reload fails, no
        // update is sent.
        return accountApi.createProfile(profileCreationRequest, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .flatMap(profile -> getAccount().map(account -> profile))
                .doOnSuccess(profile -> accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_ADDED));
    }

    public Completable updateProfile(String profileId, ProfileUpdateRequest profileUpdateRequest) {
        // PROFILE_MODIFIED is sent only after both the update and the reload complete; a failure
        // at either step sends nothing.
        return completable(accountApi.updateProfile(profileId, profileUpdateRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode()))
                .andThen(Completable.defer(() -> reloadAfterProfileChange(profileId)))
                .doOnComplete(() -> accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_MODIFIED));
    }

    public Completable deleteProfile(String profileId) {
        // The account is reloaded before PROFILE_DELETED is sent, so listeners read the server's
        // current profile list from AccountModel.
        return completable(accountApi.deleteProfile(profileId, ApiConstants.featuredFlags, sessionManager.getLanguageCode()))
                .andThen(Completable.defer(() -> getAccount().ignoreElement()))
                .doOnComplete(() -> accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_DELETED));
    }

    /**
     * The account, and the current profile when it is the one that changed.
     */
    private Completable reloadAfterProfileChange(String profileId) {
        // When the changed profile is the current one, the profile reload runs after the account
        // reload and only if the account reload succeeds.
        Completable account = getAccount().ignoreElement();
        return profileActions.getProfileModel().isCurrentLoggedInProfile(profileId)
                ? account.andThen(profileActions.getProfile().ignoreElement())
                : account;
    }

    // Devices

    public Single<AccountDevices> getDevices() {
        // On success the device list is stored on the profile model, not on AccountModel.
        return accountApi.getDevices(ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(profileActions.getProfileModel()::setAccountDevices);
    }

    public Completable renameDevice(String deviceId, String name) {
        // Any value the call emits is ignored; the caller sees only completion or error.
        return accountApi.renameDevice(deviceId, name, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    public Completable deregisterDevice(String deviceId) {
        return completable(accountApi.deregisterDevice(deviceId, ApiConstants.featuredFlags, sessionManager.getLanguageCode()));
    }

    /**
     * Registers another device by the code it shows.
     */
    public Single<Device> authorizeDevice(DeviceAuthorizationCode deviceAuthorizationCode) {
        // The registered device is returned to the caller and is not cached anywhere.
        return accountApi.authorizeDevice(deviceAuthorizationCode, ApiConstants.featuredFlags, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    // Videos

    /**
     * The media files of the item for the current profile.
     */
    public Single<List<MediaFile>> getVideos(ItemParams itemParams) {
        // Subscription and segmentation tags come from AccountModel, so they match the last
        // getAccount. Language, the abroad flag and geolocation are read when this method is
        // called, not when the Single is subscribed.
        return accountApi.getItemMediaFiles(itemParams.getId(), itemParams.getDelivery(), itemParams.getResolution(),
                        itemParams.getDevice(), itemParams.isLive2VodSupported(), null, accountModel.getSubscription(),
                        accountModel.getSegmentationTags(), itemParams.getFeaturedFlags(), sessionManager.getLanguageCode(),
                        sessionManager.isDeviceAbroad(), sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * The media files of a PIN-guarded item: the PIN is proved with a profile token first.
     */
    public Single<List<MediaFile>> authorizeDataGuarded(ItemParams itemParams, String pin) {
        // The PIN is sent for the current profile with both catalog and playback scopes. The media
        // files are then requested once the token step succeeds.
        ProfileTokenRequest request = new ProfileTokenRequest()
                .profileId(accountModel.getCurrentProfileId())
                .pin(pin)
                .addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG.toString())
                .addScopesItem(AccountTokenRequest.ScopesEnum.PLAYBACK.toString());
        // The in-progress flag is raised when this method is called. doFinally lowers it once the
        // token step ends, whether it succeeds, fails or is disposed, so the flag is already false
        // while the media files are fetched.
        sessionManager.updatePinAuthorizationInProgress(true);
        return authActions.authorizeProfile(request)
                .doFinally(() -> sessionManager.updatePinAuthorizationInProgress(false))
                .flatMap(tokens -> getVideos(itemParams));
    }

    /**
     * The common path of calls with a Void body: apply the schedulers, turn an error response into
     * onError, then ignore elements so only completion or failure is passed on.
     */
    private Completable completable(Observable<retrofit2.Response<Void>> call) {
        return call.compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.<Void>unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }
}
