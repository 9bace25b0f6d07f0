/*
 * Keeps the app's session state in one preferences store and in memory: access tokens, language,
 * client and account ids, download settings, the SID and a pending account URL. Tokens are stored
 * as one JSON map keyed by token type and the token's "sub" claim, reloaded at construction with
 * expired non-refreshable tokens dropped, and then served from memory. Most other queries decode
 * the JWT-style payload of the user-account catalog token to read claims such as geo location,
 * country verification, fallback and subscription. Storing a token also pushes its fallback flag
 * to an observable, forwards its consent claim and stores its SID.
 */
package axis.android.sdk.client.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;
import axis.android.sdk.client.model.DownloadPageInfo;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.LocaleHelper;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.uicomponents.UiUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class SessionManager {

    /**
     * Preference file name used by both the encrypted store and the plain fallback store.
     */
    public static final String SESSION_NAME = "massive_axis";

    public static final String KEY_LANGUAGE_CODE = "language_code";
    public static final String KEY_ACCESS_TOKENS = "access_tokens";
    public static final String KEY_DOWNLOAD_PAGE_INFO = "downloads_shared_prefs";

    public static final String GEO_LOCATION = "geoLocation";
    public static final String COUNTRY_VERIFIED = "isCountryVerified";
    public static final String IS_DEVICE_ABROAD = "isDeviceAbroad";
    public static final String SID = "sid";
    /**
     * Returned by getDefaultTvChannelId when no default channel has been stored.
     */
    public static final long TV_CHANNEL_NO_ID = -1L;

    private static final String TAG = SessionManager.class.getSimpleName();
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_PROFILE_COUNT = "profile_count";
    private static final String KEY_SUBSCRIPTION_CODE = "subScriptionCode";
    private static final String CLIENT_ID = "client_id";
    private static final String EU = "eu";
    private static final String DK = "dk";
    private static final String TOKEN_ERROR = "Token retrieval operation is broken ";
    private static final String DEFAULT_NETWORK_SETTING_WIFI = "is_default_network";
    private static final String DOWNLOAD_QUALITY = "download_quality";
    private static final String FALLBACK_TOKEN = "isFallbackToken";
    private static final String SUBSCRIPTION_VALUE = "subscription";
    private static final String PIN_AUTHORIZATION_IN_PROGRESS = "pin_authorization_in_progress";
    private static final String CONSENT = "consent";
    private static final String TRACKING = "tracking";
    private static final String TV_CHANNEL_DEFAULT_ID = "tv_channel_default_id";
    /**
     * Language tag for Danish, used as the default when no language code is stored under
     * KEY_LANGUAGE_CODE.
     */
    private final String defaultLanguageCode = UiUtils.getLanguageTag(new Locale("da"));
    private final SharedPreferences session;
    /**
     * One editor is reused for every write, so changes staged by one method are persisted by
     * whichever commit or apply runs next on it.
     */
    private final SharedPreferences.Editor sessionEditor;
    private final Gson gson;
    /**
     * In-memory copy of the stored tokens, keyed "<type>-<sub claim>", e.g. type A with sub B
     * gives "A-B"; it is the source for every getAccessToken lookup.
     */
    private final Map<String, AccessToken> accessTokenMap;
    private final ConsentRepository consentRepository;
    private final String appVersion;

    private String languageCode;
    private String clientId;
    private int profileCount;
    private String accountId;
    private boolean isDownloadViaWifiOnly;
    private VideoQuality downloadQuality;
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber at once gets the current
     * fallback state that the constructor seeded.
     */
    private final BehaviorSubject<Boolean> isFallbackSubject = BehaviorSubject.create();

    /**
     * Throws IllegalArgumentException on a null context. The order matters: the store, editor and
     * Gson must exist before the token map is read, because getAccessTokens uses Gson and
     * getClientIdFromSession may write through the editor. accessTokenMap must be filled before
     * the catalog token lookup at the end.
     */
    @Inject
    public SessionManager(Context context, ConsentRepository consentRepository) {

        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }

        session = createEncryptedSharePreferences(context);
        sessionEditor = session.edit();

        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .create();

        accessTokenMap = getAccessTokens();
        // The in-memory language comes from LocaleHelper, not from the KEY_LANGUAGE_CODE entry
        // that addLanguageCode writes.
        languageCode = LocaleHelper.getPersistedLanguageCode();
        clientId = getClientIdFromSession();
        isDownloadViaWifiOnly = isDefaultNetworkPreferenceWifi();
        downloadQuality = getDownloadQualityPreference();
        accountId = getAccountIdFromSession();
        this.consentRepository = consentRepository;
        profileCount = getProfileCountFromSession();

        appVersion = getAppVersionFromContext(context);

        // Seeds the fallback observable: the catalog user-account token's fallback claim if one is
        // stored, otherwise false, so subscribers never wait for a first value.
        AccessToken tokenToCheck = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        if (tokenToCheck != null) {
            updateIsFallbackToken(tokenToCheck);
        } else {
            isFallbackSubject.onNext(false);
        }
    }

    /**
     * Only an AxisApplication context carries a version name; any other context yields an empty
     * string.
     */
    private String getAppVersionFromContext(Context context) {
        if (context instanceof AxisApplication) {
            return ((AxisApplication) context).getAppVersionName();
        }
        return "";
    }

    public String getAppVersion() {
        return appVersion;
    }

    @NonNull
    private SharedPreferences createEncryptedSharePreferences(Context context) {
        SharedPreferences sharedPreferences;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            sharedPreferences = context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
        } else {
            sharedPreferences = getEncryptedSharedPreferences(context);
        }
        return sharedPreferences;
    }

    private SharedPreferences getEncryptedSharedPreferences(Context context) {
        SharedPreferences sharedPreferences;
        try {
            // Keys are encrypted with AES256-SIV and values with AES256-GCM, under a master key
            // created in the Android keystore on first use.
            sharedPreferences = EncryptedSharedPreferences.create(
                    SESSION_NAME,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException | ProviderException e) {
            AxisLogger.instance().e(TAG, "EncryptedSharedPreferences is null: ", e);
            // If the encrypted store cannot be built, the same file name is opened as plain
            // private preferences, so the session still works without encryption.
            sharedPreferences = context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public synchronized void addDefaultTvChannelId(long id) {
        sessionEditor.putLong(TV_CHANNEL_DEFAULT_ID, id);
        sessionEditor.commit();
    }

    public long getDefaultTvChannelId() {
        return session.getLong(TV_CHANNEL_DEFAULT_ID, TV_CHANNEL_NO_ID);
    }

    private String getLanguageCodeFromSession() {
        return session.getString(KEY_LANGUAGE_CODE, defaultLanguageCode);
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void addLanguageCode(String languageCode) {
        sessionEditor.putString(KEY_LANGUAGE_CODE, languageCode);
        sessionEditor.commit();

        this.languageCode = languageCode;
    }

    /**
     * Splits the token on dots and Base64-decodes the second segment, the payload, as UTF-8 JSON.
     * A value with no dot throws ArrayIndexOutOfBoundsException, and invalid Base64 throws
     * IllegalArgumentException, neither of which is a JSONException.
     */
    public static JSONObject decodeToken(String accessToken) throws JSONException {
        String[] split = accessToken.split("\\.");
        byte[] data = Base64.decode(split[1], Base64.DEFAULT);
        String decoded = new String(data, StandardCharsets.UTF_8);

        return new JSONObject(decoded);
    }

    /**
     * Reads the "consent" claim of the given token and parses it as a JSON array of strings; on a
     * JSONException it logs and returns an empty list.
     */
    public List<String> getConsentList(String token) {
        List<String> consentList = new ArrayList<>();
        try {
            String consentKey = decodeToken(token).getString(CONSENT);
            Gson gson = new Gson();

            Type consentType = new TypeToken<ArrayList<String>>() {
            }.getType();
            consentList = gson.fromJson(consentKey, consentType);
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Error decoding token: ", e);

        }
        return consentList;
    }

    public String getClientId() {
        return clientId;
    }


    public boolean isDownloadViaWifiOnly() {
        return isDownloadViaWifiOnly;
    }

    public VideoQuality getDownloadQuality() {
        // Falls back to STANDARD when the stored preference could not be mapped to a quality.
        return downloadQuality == null ? VideoQuality.STANDARD : downloadQuality;
    }

    public void addNetworkPreference(boolean isDownloadViaWifiOnly) {

        sessionEditor.putBoolean(DEFAULT_NETWORK_SETTING_WIFI, isDownloadViaWifiOnly);
        sessionEditor.commit();

        this.isDownloadViaWifiOnly = isDownloadViaWifiOnly;
    }

    public void addDownloadQualityPref(VideoQuality videoQuality) {

        sessionEditor.putString(DOWNLOAD_QUALITY, videoQuality.toString());
        sessionEditor.commit();

        this.downloadQuality = videoQuality;
    }

    /**
     * Adds each token to the map, sending its events, then serializes the whole map once. If a
     * token fails to decode, the exception leaves the earlier tokens of the list in memory while
     * the write below is skipped.
     */
    public synchronized void addTokens(List<AccessToken> list) throws JSONException {

        for (AccessToken item : list) {
            putTokenInMap(item, true);
        }

        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    /**
     * Keys the token, then runs its side effects in order: geo refresh event (only when
     * isCountryVerified is true), fallback observable, consent and SID. getTokenKey runs first, so
     * a token whose key cannot be decoded changes nothing.
     */
    private synchronized void putTokenInMap(@NonNull AccessToken token, boolean isCountryVerified) throws JSONException {
        accessTokenMap.put(getTokenKey(token), token);
        if (isCountryVerified) {
            sendGeoRestrictionEvent(token);
        }
        updateIsFallbackToken(token);
        updateConsent(token);
        updateSID(token);
    }

    public synchronized void addSingleToken(@NonNull AccessToken token, boolean isCountryVerified) throws JSONException {

        putTokenInMap(token, isCountryVerified);

        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();

    }

    /**
     * Posts a user-token-refreshed event only for user-account tokens, and not while a PIN
     * authorization is marked as in progress.
     */
    private void sendGeoRestrictionEvent(AccessToken token) {
        if (token.getType() == AccessToken.TypeEnum.USERACCOUNT
                && !session.getBoolean(PIN_AUTHORIZATION_IN_PROGRESS, false)) {
            RxEventBus.getInstance().postUserTokenRefreshed();
        }
    }

    /**
     * Persists through LocaleHelper and keeps the code it returns, whereas addLanguageCode writes
     * the KEY_LANGUAGE_CODE entry directly.
     */
    public void updateLanguageCode(String languageCode) {
        this.languageCode = LocaleHelper.persistLanguageCode(languageCode);
    }

    /**
     * Returns the live map itself; changes made through it are not written to preferences until
     * another add or remove serializes the map.
     */
    public Map<String, AccessToken> getAccessTokenMap() {
        return accessTokenMap;
    }

    public AccessToken getAccessToken(String tokenType, String tokenScope) {
        // Any scope containing "CatalogSettings" is cut to its first seven characters, so
        // "CatalogSettings" becomes "Catalog" and the lookup hits the catalog token's key.
        if (tokenScope.contains("CatalogSettings")) {
            tokenScope = tokenScope.substring(0, 7);
        }
        return accessTokenMap.get(createTokenKey(tokenType, tokenScope));
    }

    /**
     * Removes the token under "<type>-<scope>" and rewrites the stored map; unlike getAccessToken,
     * the scope is not shortened here.
     */
    public void removeAccessToken(String tokenType, String tokenScope) {
        accessTokenMap.remove(createTokenKey(tokenType, tokenScope));
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public void removeAllTokens() {
        sessionEditor.remove(KEY_ACCESS_TOKENS);
        sessionEditor.commit();

        accessTokenMap.clear();
    }

    /**
     * Removes tokens, resets the language to LocaleHelper's default, clears the account id,
     * consent and SID; client id, download preferences and profile count are kept.
     */
    public void clearSession() {
        removeAllTokens();
        removeLanguageCode();
        clearAccountId();
        consentRepository.removeConsent();
        clearSid();
    }

    private void clearSid() {
        sessionEditor.remove(SID);
        sessionEditor.commit();
    }

    public void removeLanguageCode() {
        this.languageCode = LocaleHelper.persistDefaultLanguageCode();
    }

    /**
     * Authorized means a user-account token with catalog scope is in the in-memory map; its expiry
     * is not checked here.
     */
    public boolean isAccountAuthorized() {
        AccessToken accessToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        return accessToken != null;
    }

    public boolean isPlaybackTokenAvailable() {
        return isTokenAvailable(AccessToken.TypeEnum.USERACCOUNT, AccountTokenRequest.ScopesEnum.PLAYBACK);
    }

    public boolean isSettingTokenAvailable() {
        return isTokenAvailable(AccessToken.TypeEnum.USERACCOUNT, AccountTokenRequest.ScopesEnum.SETTINGS);
    }

    /**
     * Storing null removes the key from preferences, so a later session starts with the
     * empty-string default from getAccountIdFromSession.
     */
    public void addAccountId(String accountId) {
        this.accountId = accountId;
        sessionEditor.putString(KEY_ACCOUNT_ID, accountId);
        sessionEditor.commit();
    }

    public String getAccountId() {
        return accountId;
    }

    public void addProfileCount(int profileCount) {
        this.profileCount = profileCount;
        sessionEditor.putInt(KEY_PROFILE_COUNT, profileCount);
        sessionEditor.commit();
    }

    public int getProfileCount() {
        return profileCount;
    }

    /**
     * Reads the "subscription" claim of the catalog user-account token; returns null when no such
     * token exists or the claim is missing.
     */
    public String getSubscriptionCode() {
        return getSubscriptionFromToken(getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString()));
    }

    public synchronized void addDownloadPageInfo(DownloadPageInfo downloadPageInfo) {
        sessionEditor.putString(KEY_DOWNLOAD_PAGE_INFO, gson.toJson(downloadPageInfo));
        sessionEditor.commit();
    }

    public DownloadPageInfo getDownloadPageInfo() {
        // Returns null when no page info has been stored, since Gson maps a null input to null.
        return gson.fromJson(session.getString(KEY_DOWNLOAD_PAGE_INFO, null), DownloadPageInfo.class);
    }

    /**
     * Re-reads and filters the stored map rather than using accessTokenMap, and matches when a key
     * merely contains both the type name and the scope name as substrings.
     */
    private boolean isTokenAvailable(AccessToken.TypeEnum tokenType, AccountTokenRequest.ScopesEnum scope) {
        boolean isTokenAvailable = false;
        for (Map.Entry<String, AccessToken> entry : getAccessTokens().entrySet()) {
            if (entry.getKey().contains(tokenType.toString()) && entry.getKey().contains(scope.toString())) {
                isTokenAvailable = true;
                break;
            }
        }
        return isTokenAvailable;
    }

    private void clearAccountId() {
        addAccountId(null);
    }

    private boolean isDefaultNetworkPreferenceWifi() {
        // Downloads default to Wi-Fi only when nothing has been stored.
        return session.getBoolean(DEFAULT_NETWORK_SETTING_WIFI, true);
    }

    private VideoQuality getDownloadQualityPreference() {
        return VideoQuality.fromString(session.getString(DOWNLOAD_QUALITY, VideoQuality.STANDARD.toString()));
    }

    private void addClientId(String clientId) {
        sessionEditor.putString(CLIENT_ID, clientId);
        sessionEditor.commit();

        this.clientId = clientId;
    }

    /**
     * When StringUtils.isNull flags the stored value, a new id from ControlAssistance is generated
     * and persisted, so later launches reuse the same client id.
     */
    private String getClientIdFromSession() {
        String id = session.getString(CLIENT_ID, "");

        if (StringUtils.isNull(id)) {
            id = ControlAssistance.generateUniqueId();
            addClientId(id);
        }

        return id;
    }

    private String getAccountIdFromSession() {
        return session.getString(KEY_ACCOUNT_ID, "");
    }

    private String getSubscriptionCodeFromSession() {
        return session.getString(KEY_SUBSCRIPTION_CODE, null);
    }

    private int getProfileCountFromSession() {
        return session.getInt(KEY_PROFILE_COUNT, 0);
    }

    @NonNull
    private Map<String, AccessToken> getAccessTokens() {
        // An empty result map is returned when nothing is stored; otherwise the JSON map is parsed
        // with the date adapters and then filtered for expiry.
        String storedTokens = session.getString(KEY_ACCESS_TOKENS, "");
        if (StringUtils.isNull(storedTokens)) {
            return new HashMap<>();
        }
        Type tokenType = new TypeToken<HashMap<String, AccessToken>>() {
        }.getType();
        return getValidTokens(gson.fromJson(storedTokens, tokenType));
    }

    // Filter out expired tokens
    private Map<String, AccessToken> getValidTokens(Map<String, AccessToken> tokenList) {

        Map<String, AccessToken> filteredTokens = new HashMap<>();
        boolean isTokenExpired = false;

        for (Map.Entry<String, AccessToken> entry : tokenList.entrySet()) {

            AccessToken value = entry.getValue();

            try {

                if (!isTokenExpired(value)) {
                    filteredTokens.put(entry.getKey(), value);
                } else {
                    isTokenExpired = true;
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }

        if (isTokenExpired) {
            sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(filteredTokens));
        }

        return filteredTokens;
    }

    /**
     * "exp" is in seconds, so it is scaled to milliseconds: exp 1700000000 compares against
     * 1700000000000 ms. A refreshable token never counts as expired, whatever its exp.
     */
    private boolean isTokenExpired(AccessToken token) throws JSONException {
        int expirationTime = decodeToken(token.getValue()).getInt("exp");
        return !token.getRefreshable() && System.currentTimeMillis() > expirationTime * 1000L;
    }

    /**
     * True when either the account or the profile catalog token is missing or has a null or empty
     * value.
     */
    public boolean isTokenEmpty() {
        AccessToken accessToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        AccessToken accessTokenUserProfile = getAccessToken(AccessToken.TypeEnum.USERPROFILE.toString(),
                AccessTokenScope.CATALOG.toString());
        boolean isAccountTokenEmpty = accessToken == null || StringUtils.isNullOrEmpty(accessToken.getValue());
        boolean isProfileTokenEmpty = accessTokenUserProfile == null || StringUtils.isNullOrEmpty(accessTokenUserProfile.getValue());
        return isAccountTokenEmpty || isProfileTokenEmpty;
    }

    @SuppressWarnings("unused")
    private boolean isTokenValid(AccessToken token) throws JSONException {
        int validUntil = decodeToken(token.getValue()).getInt("validUntil");
        return System.currentTimeMillis() > validUntil * 1000L;
    }

    /**
     * Defaults to false when there is no catalog user-account token or its "isDeviceAbroad" claim
     * cannot be read.
     */
    public boolean isDeviceAbroad() {
        boolean isDeviceAbroad = false;
        AccessToken accessToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        if (accessToken != null) {
            try {
                isDeviceAbroad = decodeToken(accessToken.getValue()).getBoolean(IS_DEVICE_ABROAD);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        return isDeviceAbroad;
    }

    public boolean isDeviceInEu() {
        return EU.equals(getGeoLocation());
    }

    public boolean isDeviceInDenmark() {
        return DK.equals(getGeoLocation());
    }

    /**
     * Defaults to "dk" when there is no catalog user-account token or the "geoLocation" claim
     * cannot be read, because the failed assignment leaves the default in place.
     */
    public String getGeoLocation() {
        String deviceLocation = DK;
        AccessToken accessToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        if (accessToken != null) {
            try {
                deviceLocation = decodeToken(accessToken.getValue()).getString(GEO_LOCATION);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        return deviceLocation;
    }

    /**
     * When decoding or the "consent" claim lookup fails, null is still passed to the repository,
     * replacing whatever consent it held.
     */
    public void updateConsent(AccessToken token) {
        if (token != null) {
            String consent = null;

            try {
                consent = decodeToken(token.getValue()).getString(CONSENT);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            consentRepository.updateConsent(consent);
        }
    }


    /**
     * Takes the raw token string and reads its "tracking" claim instead of "consent"; a failure
     * likewise passes null to the repository.
     */
    public void updateOIDCConsent(String token) {
        if (token != null) {
            String consent = null;

            try {
                consent = decodeToken(token).getString(TRACKING);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            consentRepository.updateConsent(consent);
        }

    }

    /**
     * Defaults to false when there is no catalog user-account token or its "isCountryVerified"
     * claim cannot be read.
     */
    public boolean isCountryVerified() {
        boolean isCountryVerified = false;
        AccessToken accessToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString());
        if (accessToken != null) {
            try {
                isCountryVerified = decodeToken(accessToken.getValue()).getBoolean(COUNTRY_VERIFIED);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        return isCountryVerified;
    }

    /**
     * Stores the token's "sid" claim; if decoding or the lookup fails, the previously stored SID
     * stays as it was.
     */
    public void updateSID(AccessToken token) {
        if (token != null) {
            try {
                String sid = decodeToken(token.getValue()).getString(SID);
                storeSidInPref(sid);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
    }

    public boolean isUnverifiedInEu() {
        return isDeviceInEu() && !isCountryVerified();
    }

    public boolean isFallbackToken() {
        AccessToken token = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        return getFallbackTokenValue(token);
    }

    public Observable<Boolean> isFallbackTokenObservable() {
        return isFallbackSubject;
    }

    /**
     * Only user-account tokens push a value; tokens of other types leave the observable's last
     * value unchanged.
     */
    private void updateIsFallbackToken(AccessToken token) {
        if (token != null && token.getType() == AccessToken.TypeEnum.USERACCOUNT) {
            boolean isFallback = getFallbackTokenValue(token);
            isFallbackSubject.onNext(isFallback);
        }
    }

    /**
     * Reads the "isFallbackToken" claim; a null token, a decode failure or a missing claim is
     * logged and gives false.
     */
    private boolean getFallbackTokenValue(AccessToken token) {
        try {
            return decodeToken(token.getValue()).getBoolean(FALLBACK_TOKEN);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
        }
        return false;
    }

    public String getSubscriptionFromToken(AccessToken token) {
        try {
            return decodeToken(token.getValue()).getString(SUBSCRIPTION_VALUE);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
        }
        return null;
    }

    private String createTokenKey(String tokenType, String tokenScope) {
        return tokenType + "-" + tokenScope;
    }

    /**
     * Throws IllegalStateException when StringUtils.isNull flags the token value, before any
     * decoding is attempted.
     */
    private String getTokenKey(@NonNull AccessToken token) throws JSONException {
        String tokenType = token.getType().toString();
        String tokenValue = token.getValue();

        if (StringUtils.isNull(tokenValue)) {
            throw new IllegalStateException("Token value can not be null");
        }

        return decodeTokenKey(tokenType, tokenValue);
    }

    /**
     * The scope part of the key is the payload's "sub" claim, not a scope field of the token
     * object.
     */
    private String decodeTokenKey(String tokenType, String tokenValue) throws JSONException {
        String tokenScope = decodeToken(tokenValue).getString("sub");

        return createTokenKey(tokenType, tokenScope);
    }

    /**
     * Traced: "dk" gives false; "eu" and verified gives false; "eu" and unverified gives true; any
     * other location gives true.
     */
    public boolean shouldShowGeoDialog() {
        return !isDeviceInDenmark() && (!isDeviceInEu() || !isCountryVerified());
    }

    public void storeSidInPref(String sid) {
        sessionEditor.putString(SID, sid);
        sessionEditor.commit();
    }

    /**
     * Parses the repository's stored consent as a JSON array of strings; gives null when the
     * repository holds null.
     */
    public List<String> getConsentList() {
        Gson gson = new Gson();
        return gson.fromJson(consentRepository.getConsent(), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Reads the string stored under the given key and passes it through Gson as a String; gives
     * null when nothing is stored there.
     */
    public String getSid(String key) {
        String sidDataJson = session.getString(key, null);
        return new Gson().fromJson(sidDataJson, new TypeToken<String>() {
        }.getType());
    }

    public void updatePinAuthorizationInProgress(boolean authorizationInProgress) {
        sessionEditor.putBoolean(PIN_AUTHORIZATION_IN_PROGRESS, authorizationInProgress);
        sessionEditor.commit();
    }

    private static final String AUTH0_PENDING_PROFILE_PATH = "auth0_pending_account_url";

    /**
     * Written with apply, which updates the in-memory preferences at once and writes to disk in
     * the background. Storing null removes the key, so the flow then reads as inactive.
     */
    public void cachePendingAccountUrl(String url) {
        sessionEditor.putString(AUTH0_PENDING_PROFILE_PATH, url);
        sessionEditor.apply();
    }

    /**
     * The flow counts as active only while the key is present, whatever its value.
     */
    public boolean isLoginThenAccountFlowActive() {
        return session.contains(AUTH0_PENDING_PROFILE_PATH);
    }

    /**
     * One-shot read: the URL is returned once and removed, so a second call returns null.
     */
    public String getAndClearAccountUrl() {
        String pendingUrl = session.getString(AUTH0_PENDING_PROFILE_PATH, null);
        sessionEditor.remove(AUTH0_PENDING_PROFILE_PATH);
        sessionEditor.apply();
        return pendingUrl;
    }

}
