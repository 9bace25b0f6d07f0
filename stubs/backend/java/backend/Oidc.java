/*
 * Stand-in for the sign-in service (the OIDC provider the app's AppAuth code talks to):
 * discovery, authorize with a plain login form (which the user may also refuse), token
 * (authorization code with PKCE, refresh token, device code), the device authorization
 * endpoint and its activation page, and the exchange of its tokens for the app's own tokens
 * (authorization/exchange and /sso).
 */
package backend;

import static backend.BackendServer.Json.*;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import backend.BackendServer.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Oidc {

    private static final String DEVICE_GRANT = "urn:ietf:params:oauth:grant-type:device_code";

    private final Accounts accounts;
    private final String issuer;
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> issued = ConcurrentHashMap.newKeySet();

    Oidc(Accounts accounts) {
        this.accounts = accounts;
        this.issuer = accounts.url + "/oidc";
    }

    JsonObject discovery() {
        return obj("issuer", issuer, "authorization_endpoint", issuer + "/authorize", "token_endpoint", issuer + "/token",
                "device_authorization_endpoint", issuer + "/device", "end_session_endpoint", issuer + "/logout", "jwks_uri", issuer + "/jwks",
                "response_types_supported", List.of("code"), "subject_types_supported", List.of("public"),
                "id_token_signing_alg_values_supported", List.of("none"), "code_challenge_methods_supported", List.of("S256", "plain"),
                "scopes_supported", List.of("openid", "profile", "email", "tracking", "roles", "offline_access"),
                "grant_types_supported", List.of("authorization_code", "refresh_token", DEVICE_GRANT),
                "token_endpoint_auth_methods_supported", List.of("none", "client_secret_post", "client_secret_basic"));
    }

    static Res form(String action, Map<String, String> hidden, String error) {
        StringBuilder b = new StringBuilder("<html><body><h1>Sign in</h1>");
        if (error != null) {
            b.append("<p id=\"error\">").append(error).append("</p>");
        }
        b.append("<form method=\"post\" action=\"").append(action).append("\">");
        hidden.forEach((k, v) -> b.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(BackendServer.esc(v)).append("\">"));
        return Res.html(200, b.append("<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button><button type=\"submit\" name=\"deny\" value=\"1\">Cancel</button></form></body></html>").toString());
    }

    /** A login form; correct credentials redirect to redirect_uri with a code and the state, Cancel with error=access_denied. */
    Res authorize(Req r) {
        String redirect = r.q("redirect_uri");
        // In this stub any client_id and redirect_uri are accepted, because there is no list of
        // registered clients, unlike a real OIDC provider, which rejects a redirect URI that was
        // not registered for the client.
        check(redirect != null && r.q("client_id") != null && "code".equals(r.q("response_type")), 400,
                "client_id, redirect_uri and response_type=code are required");
        Map<String, String> hidden = new LinkedHashMap<>();
        for (String k : List.of("client_id", "redirect_uri", "response_type", "state", "nonce", "scope", "code_challenge", "code_challenge_method")) {
            if (r.q(k) != null) {
                hidden.put(k, r.q(k));
            }
        }
        String state = r.q("state") == null ? "" : "&state=" + BackendServer.enc(r.q("state"));
        if (r.q("deny") != null) {
            // The user refused the sign-in: the error goes back to the client (RFC 6749 4.1.2.1).
            return Res.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "error=access_denied" + state);
        }
        JsonObject account = accounts.byPassword(r.q("email"), r.q("password"));
        if (account == null) {
            return form("/oidc/authorize", hidden, r.q("email") == null ? null : "Wrong e-mail or password");
        }
        String code = accounts.randomId(16);
        JsonObject grant = obj("account", str(account, "id"), "expires", Instant.now().plusSeconds(300).toString());
        hidden.forEach(grant::addProperty);
        codes.put(code, grant);
        return Res.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state);
    }

    /** Access, ID and refresh tokens; the JWTs carry the account id as sub and the consent as tracking. */
    private JsonObject tokens(String accountId, String clientId, String nonce, String scope) {
        long now = Instant.now().getEpochSecond();
        long seconds = Accounts.tokenSeconds();
        JsonObject account = accounts.get(accountId);
        JsonObject claims = obj("iss", issuer, "sub", accountId, "aud", clientId, "iat", now, "exp", now + seconds, "auth_time", now,
                "email", str(account, "email"), "tracking", account.get("consent"));
        JsonObject access = claims.deepCopy();
        access.addProperty("scope", scope);
        access.addProperty("jti", accounts.randomId(8));
        if (nonce != null) {
            claims.addProperty("nonce", nonce);
        }
        String accessToken = Accounts.jwt(access);
        String idToken = Accounts.jwt(claims);
        issued.add(accessToken);
        issued.add(idToken);
        String refresh = accounts.randomId(24);
        refreshTokens.put(refresh, obj("account", accountId, "client_id", clientId, "scope", scope));
        return obj("access_token", accessToken, "token_type", "Bearer", "expires_in", seconds, "refresh_token", refresh,
                "id_token", idToken, "scope", scope);
    }

    private static HttpError oauth(String error) {
        return new HttpError(400, null, error, obj("error", error, "error_description", error.replace('_', ' ')));
    }

    /**
     * This stub never checks the client_id or a client secret at the token endpoint, even though
     * discovery advertises client_secret_post and client_secret_basic. A real provider
     * authenticates confidential clients. It also rejects a code that is redeemed by a client
     * other than the one it was issued to.
     */
    JsonObject token(Req r) {
        String grantType = String.valueOf(r.q("grant_type"));
        JsonObject g;
        if (grantType.equals("authorization_code")) {
            g = r.q("code") == null ? null : codes.remove(r.q("code"));
            if (g == null || Instant.parse(str(g, "expires")).isBefore(Instant.now()) || !String.valueOf(str(g, "redirect_uri")).equals(r.q("redirect_uri"))
                    || !pkce(g, r.q("code_verifier"))) {
                throw oauth("invalid_grant");
            }
        } else if (grantType.equals("refresh_token")) {
            g = r.q("refresh_token") == null ? null : refreshTokens.remove(r.q("refresh_token"));
            if (g == null || accounts.get(str(g, "account")) == null) {
                throw oauth("invalid_grant");
            }
            g.remove("nonce");
        } else if (grantType.equals(DEVICE_GRANT)) {
            g = r.q("device_code") == null ? null : devices.get(r.q("device_code"));
            if (g == null) {
                throw oauth("invalid_grant");
            }
            if (Instant.parse(str(g, "expires")).isBefore(Instant.now())) {
                throw oauth("expired_token");
            }
            if (str(g, "account") == null) {
                // The polling interval is not enforced here, so a client that polls too fast never
                // gets slow_down, unlike the RFC 8628 device flow.
                throw oauth("authorization_pending");
            }
            devices.remove(r.q("device_code"));
        } else {
            throw oauth("unsupported_grant_type");
        }
        return tokens(str(g, "account"), str(g, "client_id"), str(g, "nonce"), String.valueOf(str(g, "scope")));
    }

    private static boolean pkce(JsonObject grant, String verifier) {
        String challenge = str(grant, "code_challenge");
        if (challenge == null || verifier == null) {
            return challenge == null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return challenge.equals("plain".equals(str(grant, "code_challenge_method")) ? verifier : Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device authorization endpoint (RFC 8628); the user confirms the user code at /oidc/activate. */
    JsonObject deviceCode(Req r) {
        if (r.q("client_id") == null) {
            throw oauth("invalid_client");
        }
        String deviceCode = accounts.randomId(24);
        String userCode = accounts.randomId(6).toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "K").substring(0, 8);
        devices.put(deviceCode, obj("user_code", userCode, "client_id", r.q("client_id"), "scope", r.q("scope"),
                "expires", Instant.now().plusSeconds(600).toString(), "account", null));
        return obj("device_code", deviceCode, "user_code", userCode, "verification_uri", issuer + "/activate",
                "verification_uri_complete", issuer + "/activate?user_code=" + userCode, "expires_in", 600, "interval", 5);
    }

    Res activate(Req r) {
        String userCode = String.valueOf(r.q("user_code"));
        JsonObject pending = devices.values().stream().filter(d -> str(d, "user_code").equalsIgnoreCase(userCode)).findFirst().orElse(null);
        JsonObject account = accounts.byPassword(r.q("email"), r.q("password"));
        if (pending == null || account == null) {
            return form("/oidc/activate", Map.of("user_code", userCode), r.q("email") == null ? null : pending == null ? "Unknown code" : "Wrong e-mail or password");
        }
        pending.addProperty("account", str(account, "id"));
        return Res.html(200, "<html><body><h1>Device activated</h1></body></html>");
    }

    /** The account id of a valid token issued here (401 code 1 otherwise). */
    private String accountOf(String token) {
        JsonObject c = token == null ? null : Accounts.claims(token);
        check(c != null && issued.contains(token) && c.get("exp").getAsLong() >= Instant.now().getEpochSecond() && accounts.get(str(c, "sub")) != null,
                401, 1, "Invalid or expired sign-in token");
        return str(c, "sub");
    }

    /** authorization/exchange: an access token of this provider for the app's tokens. */
    JsonArray exchange(Req r) {
        return accounts.signedIn(accountOf(str(r.json(), "accessToken")), r);
    }

    /** authorization/sso: an ID token of this provider for the app's tokens. */
    JsonArray singleSignOn(Req r) {
        return accounts.signedIn(accountOf(str(r.json(), "token")), r);
    }
}
