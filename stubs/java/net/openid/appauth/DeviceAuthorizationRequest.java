package net.openid.appauth;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the device authorization request of the OAuth 2.0 device grant (RFC 8628), which
 * the oidc code calls as an AppAuth class but which no AppAuth release has. It asks the
 * provider's device authorization endpoint (the discovery document's
 * "device_authorization_endpoint") for a device code and a user code for a client and scopes.
 */
public class DeviceAuthorizationRequest {

    static final String DISCOVERY_DEVICE_AUTHORIZATION_ENDPOINT = "device_authorization_endpoint";

    public final AuthorizationServiceConfiguration configuration;
    public final String clientId;
    public final String scope;

    private DeviceAuthorizationRequest(AuthorizationServiceConfiguration configuration, String clientId, String scope) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.scope = scope;
    }

    /**
     * The endpoint named by the configuration's discovery document, or null when it names none.
     */
    Uri getDeviceAuthorizationEndpoint() {
        if (configuration.discoveryDoc == null) {
            return null;
        }
        String endpoint = configuration.discoveryDoc.docJson.optString(DISCOVERY_DEVICE_AUTHORIZATION_ENDPOINT, "");
        return endpoint.isEmpty() ? null : Uri.parse(endpoint);
    }

    Map<String, String> getRequestParameters() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("client_id", clientId);
        if (scope != null) {
            params.put("scope", scope);
        }
        return params;
    }

    public static final class Builder {
        private final AuthorizationServiceConfiguration configuration;
        private final String clientId;
        private String scope;

        public Builder(AuthorizationServiceConfiguration configuration, String clientId) {
            this.configuration = Preconditions.checkNotNull(configuration, "configuration cannot be null");
            this.clientId = Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty");
        }

        public Builder setScopes(String... scopes) {
            scope = scopes == null || scopes.length == 0 ? null : TextUtils.join(" ", Arrays.asList(scopes));
            return this;
        }

        public DeviceAuthorizationRequest build() {
            return new DeviceAuthorizationRequest(configuration, clientId, scope);
        }
    }
}
