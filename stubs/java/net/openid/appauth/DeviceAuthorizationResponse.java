package net.openid.appauth;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Stand-in for the device authorization response of the OAuth 2.0 device grant (RFC 8628),
 * which the oidc code calls as an AppAuth class but which no AppAuth release has: the codes the
 * provider issued, where the user enters the user code, and when the codes expire. Times are in
 * milliseconds: codeExpirationTime is a wall-clock time, tokenPollingIntervalTime the wait
 * between token polls (5 s when the provider names none).
 */
public class DeviceAuthorizationResponse {

    static final String GRANT_TYPE_DEVICE_CODE = "urn:ietf:params:oauth:grant-type:device_code";
    private static final long DEFAULT_INTERVAL_SECONDS = 5;

    public final DeviceAuthorizationRequest request;
    public final String deviceCode;
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;
    public final Long codeExpirationTime;
    public final long tokenPollingIntervalTime;

    DeviceAuthorizationResponse(DeviceAuthorizationRequest request, JSONObject json, long now) throws JSONException {
        this.request = request;
        deviceCode = json.getString("device_code");
        userCode = json.getString("user_code");
        verificationUri = json.getString("verification_uri");
        verificationUriComplete = json.has("verification_uri_complete")
                ? json.getString("verification_uri_complete") : null;
        codeExpirationTime = json.has("expires_in") ? now + json.getLong("expires_in") * 1000L : null;
        tokenPollingIntervalTime = json.optLong("interval", DEFAULT_INTERVAL_SECONDS) * 1000L;
    }

    /**
     * The token request that exchanges the device code once the user has approved it.
     */
    public TokenRequest createTokenExchangeRequest() {
        return new TokenRequest.Builder(request.configuration, request.clientId)
                .setGrantType(GRANT_TYPE_DEVICE_CODE)
                .setAdditionalParameters(Collections.singletonMap("device_code", deviceCode))
                .build();
    }
}
