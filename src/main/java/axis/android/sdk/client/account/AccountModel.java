/*
 * Holds the signed-in Account and answers questions about it by reading the account field, the
 * session manager's tokens, or the profile and config models. Two PublishRelays carry events:
 * updateAction for model changes and auth0Action for page requests with a return path. Callers
 * push events through notifyModelUpdates and notifyAuth0Action, and only subscribers present at
 * that moment receive them, because a PublishRelay does not replay. Nearly every getter returns
 * null, false or an empty list while account is null, so they can be called before sign-in.
 * Segmentation tags put the current profile's segments first, then those of registered external
 * providers.
 */
package axis.android.sdk.client.account;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.profile.ProfileUtils;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigSubscription;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;

import com.jakewharton.rxrelay2.PublishRelay;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signed-in account (null until loaded) and the events about it: sign-in state, requests to
 * open sign-in pages, device and profile changes.
 */
public class AccountModel {

    public enum Action {
        SIGN_IN,
        SIGN_OUT,
        REQUEST_SIGN_IN,
        REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE,
        REQUEST_REGISTER,
        REQUEST_CREATE_PROFILE,
        REQUEST_ACCOUNT_PAGE,
        REQUEST_SWITCH_PROFILE,
        DEVICE_QUERY,
        DEVICE_QUERIED,
        DEVICE_CHANGE,
        DEVICE_DELETE,
        DEVICE_REQUEST_FAIL,
        PROFILE_ADDED,
        PROFILE_MODIFIED,
        PROFILE_DELETED
    }

    /**
     * Claim key read from the decoded account-token payload in isAnonymous.
     */
    private static final String ANONYMOUS_CLAIM = "anonymous";

    /**
     * Also returned by getUpdateAction. A PublishRelay never completes or errors, so subscribers
     * stay attached across any number of events.
     */
    public final PublishRelay<Action> updateAction = PublishRelay.create();

    /**
     * The account as the API last returned it; null before sign-in and after sign-out.
     */
    public Account account;

    /**
     * Fed only by notifyAuth0Action, which pairs each action with the page path to return to.
     */
    private final PublishRelay<Pair<Action, String>> auth0Action = PublishRelay.create();
    private final ProfileModel profileModel;
    private final ConfigModel configModel;
    private final SessionManager sessionManager;
    /**
     * Registration order sets the order of segments in getDefaultSegmentationTags.
     * addExternalSegmentsProvider keeps this list free of equal duplicates.
     */
    private final List<MtribesService> externalSegmentsProviders = new ArrayList<>();

    public AccountModel(ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
        this.profileModel = profileModel;
        this.configModel = configModel;
        this.sessionManager = sessionManager;
    }

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    /**
     * Requests to open a sign-in, register or account web page, with the page path to return to.
     */
    public PublishRelay<Pair<Action, String>> getAuth0Action() {
        return auth0Action;
    }

    public void notifyModelUpdates(Action action) {
        updateAction.accept(action);
    }

    public void notifyAuth0Action(Action action, String path) {
        auth0Action.accept(new Pair<>(action, path));
    }

    /**
     * True without a session, and for a device (anonymous single sign-on) session, which the
     * account token's "anonymous" claim marks.
     */
    public boolean isAnonymous() {
        // Only the user-account token in catalog scope decides this; tokens of other types or
        // scopes are not looked at.
        AccessToken token = getAccountToken();
        if (token == null) {
            return true;
        }
        try {
            // A token without the claim counts as a signed-in user, since the default is false.
            return SessionManager.decodeToken(token.getValue()).optBoolean(ANONYMOUS_CLAIM, false);
        } catch (JSONException | RuntimeException e) {
            // When the token cannot be decoded, the loaded account decides instead: the user is
            // anonymous if there is no account, or if StringUtils.isNull reports its email as
            // missing.
            return account == null || StringUtils.isNull(account.getEmail());
        }
    }

    private AccessToken getAccountToken() {
        return sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
    }

    public String getAccountId() {
        // Falls back to the session manager's id while account is null, so this can return an id
        // when the other account getters return null.
        return account != null ? account.getId() : sessionManager.getAccountId();
    }

    public String getAccountEmail() {
        return account != null ? account.getEmail() : null;
    }

    public String getPrimaryProfileId() {
        return account != null ? account.getPrimaryProfileId() : null;
    }

    public List<ProfileSummary> getProfiles() {
        // Never returns null: no account and an account without a profile list both give an empty
        // list.
        return account != null && account.getProfiles() != null
                ? account.getProfiles() : Collections.<ProfileSummary>emptyList();
    }

    public ProfileSummary getProfileById(String id) {
        for (ProfileSummary profile : getProfiles()) {
            // Linear scan where the first match wins. A null id matches nothing, because
            // equals(null) is false, so null is returned.
            if (profile.getId().equals(id)) {
                return profile;
            }
        }
        return null;
    }

    public boolean isPrimaryProfile(String id) {
        // A null id is never primary, even when the account has no primary profile id either.
        return id != null && id.equals(getPrimaryProfileId());
    }

    public String getCurrentProfileId() {
        // Taken from ProfileModel rather than the account, so it can differ from
        // getPrimaryProfileId.
        return profileModel.getProfileId();
    }

    public String getProfileName() {
        return profileModel.getProfileName();
    }

    public boolean isProfileKid() {
        ProfileDetail profile = profileModel.getProfile();
        // False while no profile detail is loaded; otherwise ProfileUtils decides from the
        // profile's segments.
        return profile != null && ProfileUtils.checkIfProfileIsKid(profile.getSegments());
    }

    public String getMinRatingPlaybackGuard() {
        return account != null ? account.getMinRatingPlaybackGuard() : null;
    }

    public boolean isPinEnabled() {
        // A missing pinEnabled value counts as disabled.
        return account != null && Boolean.TRUE.equals(account.getPinEnabled());
    }

    public List<Subscription> getSubscriptions() {
        return account != null && account.getSubscriptions() != null
                ? account.getSubscriptions() : Collections.<Subscription>emptyList();
    }

    public AppConfigSubscription getAppConfigSubscription() {
        AppConfig appConfig = configModel.getAppConfig();
        // Read from the app config, not the account, so it is null until the config has loaded.
        return appConfig != null ? appConfig.getSubscription() : null;
    }

    /**
     * The subscription code the account token carries.
     */
    public String getSubscription() {
        AccessToken token = getAccountToken();
        // Null without an account token. EntitlementsService.isInScope compares this value against
        // offer scopes.
        return token != null ? sessionManager.getSubscriptionFromToken(token) : null;
    }

    public String getSid() {
        return sessionManager.getSid(SessionManager.SID);
    }

    public List<String> getConsent() {
        return sessionManager.getConsentList();
    }

    public boolean isDeviceRegistrationLimitReached() {
        AccountDevices devices = profileModel.getAccountDevices();
        // The limit counts as reached only when the remaining count is known and is at most zero.
        // For example, 0 gives true, 2 gives false, and null gives false.
        return devices != null && devices.getRegistrationsRemaining() != null
                && devices.getRegistrationsRemaining() <= 0;
    }

    /**
     * The segments that external providers (e.g. mtribes) put the user in.
     */
    public CollectionFormats.CSVParams getDefaultSegmentationTags() {
        List<String> segments = new ArrayList<>();
        // Concatenates each provider's segments in registration order without removing duplicates.
        // With no providers the list is empty.
        for (MtribesService provider : externalSegmentsProviders) {
            segments.addAll(provider.getSegments());
        }
        return new CollectionFormats.CSVParams(segments);
    }

    /**
     * The current profile's segments followed by the external ones.
     */
    public CollectionFormats.CSVParams getSegmentationTags() {
        List<String> segments = new ArrayList<>();
        ProfileDetail profile = profileModel.getProfile();
        if (profile != null && profile.getSegments() != null) {
            // Profile segments come first. For example, profile segments [a] and a provider's [b]
            // give [a, b].
            segments.addAll(profile.getSegments());
        }
        segments.addAll(getDefaultSegmentationTags().getParams());
        return new CollectionFormats.CSVParams(segments);
    }

    public void addExternalSegmentsProvider(MtribesService provider) {
        // contains uses equals, so registering the same provider twice has no effect.
        if (!externalSegmentsProviders.contains(provider)) {
            externalSegmentsProviders.add(provider);
        }
    }
}
