/*
 * Runs Auth0 browser login, sign-up and logout, and turns the credentials Auth0 returns into a
 * signed-in ProfileDetail through AccountActions.signInWithSso. initAuth0 must run before any
 * other flow, because it sets the auth0 and credentialsManager fields that every flow reads.
 * signInAuth0 and registerAuth0 build authorize parameters and return a Single that opens the
 * browser only when subscribed; on success both route through saveCredentialsAndSignIn. The
 * isAuthorizationInProgress flag is shared by all flows: it is set when a login or registration
 * starts, cleared on their failures and when logout completes, and can also be read or set from
 * outside.
 */
package axis.android.sdk.client.auth0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.SingleSignOnRequest;

import com.auth0.android.Auth0;
import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.provider.VoidCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Map;

public class Auth0Service {

    /**
     * This parameter pair is added only by registerAuth0, which is the one difference between
     * registration and sign-in.
     */
    private static final String REGISTER_AUTH0_SYMBOL = "initialscreen";
    private static final String REGISTER_AUTH0_VALUE = "signUp";
    /**
     * Both flows request this scope; the openid scope is what makes Auth0 return the ID token that
     * saveCredentialsAndSignIn exchanges.
     */
    private static final String SIGN_IN_AUTH0_SCOPE = "openid profile";
    /**
     * prompt=login is sent only when no valid stored credentials exist, making Auth0 show its
     * login page rather than silently reusing a browser session.
     */
    private static final String LOGIN_PROMPT = "prompt";
    private static final String LOGIN_PROMPT_VALUE = "login";

    private final AccountActions accountActions;
    private Auth0 auth0;
    private CredentialsManager credentialsManager;
    /**
     * Package-private and written from Auth0 callbacks as well as from the setter, so its value
     * reflects whichever flow touched it last.
     */
    boolean isAuthorizationInProgress = false;

    public Auth0Service(AccountActions accountActions) {
        this.accountActions = accountActions;
    }

    /**
     * Stored credentials live in SharedPreferences for the given context, so they outlive this
     * object and the process.
     */
    public void initAuth0(Auth0 auth0, Context context) {
        this.auth0 = auth0;
        this.auth0.setOIDCConformant(true);

        AuthenticationAPIClient apiClient = new AuthenticationAPIClient(auth0);
        credentialsManager = new CredentialsManager(apiClient, new SharedPreferencesStorage(context));
    }

    public Single<ProfileDetail> signInAuth0(Activity activity, String scheme) {
        isAuthorizationInProgress = true;
        Map<String, Object> loginParameters = new HashMap<>();
        // hasValidCredentials returns false when nothing is stored or the stored credentials have
        // expired, and only then is the prompt parameter added.
        if (!credentialsManager.hasValidCredentials()) {
            loginParameters.put(LOGIN_PROMPT, LOGIN_PROMPT_VALUE);
        }

        // Single.create defers the browser launch to subscription time, so each subscription
        // starts a new web login with the same parameter map built above.
        return Single.create(emitter -> WebAuthProvider.login(auth0)
                .withScheme(scheme)
                .withParameters(loginParameters)
                .withScope(SIGN_IN_AUTH0_SCOPE).start(activity, new AuthCallback() {
                    @Override
                    public void onFailure(Dialog dialog) {
                        // The dialog Auth0 passes in is not shown; subscribers get a
                        // RuntimeException with no message instead.
                        emitter.onError(new RuntimeException());
                        isAuthorizationInProgress = false;
                    }

                    @Override
                    public void onFailure(AuthenticationException e) {
                        // When the user cancels, nothing is emitted, so the Single neither
                        // succeeds nor fails and only the flag is reset.
                        if (!e.isAuthenticationCanceled()) {
                            emitter.onError(e);
                        }
                        isAuthorizationInProgress = false;
                    }

                    @Override
                    public void onSuccess(Credentials credentials) {
                        saveCredentialsAndSignIn(credentials, emitter);
                    }
                }));
    }

    /**
     * Identical to signInAuth0 except that the sign-up parameter is always added.
     */
    public Single<ProfileDetail> registerAuth0(Activity activity, String scheme) {
        isAuthorizationInProgress = true;
        HashMap<String, Object> loginParameters = new HashMap<>();

        if (!credentialsManager.hasValidCredentials()) {
            loginParameters.put(LOGIN_PROMPT, LOGIN_PROMPT_VALUE);
        }
        loginParameters.put(REGISTER_AUTH0_SYMBOL, REGISTER_AUTH0_VALUE);

        return Single.create(emitter -> WebAuthProvider.login(auth0)
                .withScheme(scheme)
                .withParameters(loginParameters)
                .withScope(SIGN_IN_AUTH0_SCOPE).start(activity, new AuthCallback() {
                    @Override
                    public void onFailure(Dialog dialog) {
                        emitter.onError(new RuntimeException());
                        isAuthorizationInProgress = false;
                    }

                    @Override
                    public void onFailure(AuthenticationException e) {
                        if (!e.isAuthenticationCanceled()) {
                            emitter.onError(e);
                        }
                        isAuthorizationInProgress = false;
                    }

                    @Override
                    public void onSuccess(Credentials credentials) {
                        saveCredentialsAndSignIn(credentials, emitter);
                    }
                }));
    }

    /**
     * Credentials are saved before the SSO exchange, so they stay stored even if signInWithSso
     * fails. With a null ID token the emitter receives nothing. The exchange result is forwarded
     * to the emitter by the doOn hooks, and the final subscriber ignores errors because the
     * emitter has already received them.
     */
    final void saveCredentialsAndSignIn(Credentials credentials,
                                        SingleEmitter<ProfileDetail> emitter) {
        credentialsManager.saveCredentials(credentials);
        if (credentials.getIdToken() != null) {
            accountActions.signInWithSso(TokenRequestUtils.getCatalogueToken(credentials.getIdToken(),
                    SingleSignOnRequest.ProviderEnum.AUTH0, true))
                    .doOnSuccess(emitter::onSuccess)
                    .doOnError(emitter::onError)
                    .subscribe(CommonSubscribers.Singles.doNothingOnError());
        }
    }

    /**
     * Local credentials are cleared before the browser logout starts, so the app is signed out
     * locally even if the web logout fails; success is called only when the web logout succeeds.
     */
    public void logout(Activity activity, String scheme, Action success) {
        credentialsManager.clearCredentials();
        WebAuthProvider.logout(auth0)
                .withScheme(scheme)
                .start(activity, new VoidCallback() {
                    @Override
                    public void onSuccess(Void payload) {
                        isAuthorizationInProgress = false;
                        success.call();

                    }

                    @Override
                    public void onFailure(Auth0Exception error) {
                        isAuthorizationInProgress = false;
                    }
                });
    }

    /**
     * Lets callers reset or force the flag outside the login and logout callbacks.
     */
    public void setAuthorizationInProgress(boolean authorizationInProgress) {
        isAuthorizationInProgress = authorizationInProgress;
    }

    public boolean isAuthorizationInProgress() {
        return isAuthorizationInProgress;
    }
}
