package axis.android.sdk.app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import axis.android.sdk.app.util.ApiEnvironmentUtils;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.List;

import javax.inject.Singleton;

/**
 * Handles logic related to Auth0 sign in process.
 */
@Singleton
public class Auth0Helper {
    /**
     * Sent as the prompt argument of every login or register request built in
     * getLoginUriAndLaunch.
     */
    private static final String PROMPT_LOGIN = "Login";

    private final AccountActions accountActions;
    private final AuthActions authActions;
    private final SessionManager sessionManager;

    /**
     * Flag for keeping track of whether an authorization is still in progress.
     */
    private boolean isAuthorizationInProgress;

    public Auth0Helper(AccountActions accountActions,
                       AuthActions authActions,
                       SessionManager sessionManager) {
        this.accountActions = accountActions;
        this.authActions = authActions;
        this.sessionManager = sessionManager;
    }

    /**
     * Try to handle account tokens if they're present in given {@link Uri} and if so, begin the SingIn process.
     *
     * @param uri {@link Uri} in which token are expected to be present
     * @return {@code true} if tokens are present and were consumed, {@code false} otherwise
     */
    public boolean handleTokens(Uri uri) {
        List<AccessToken> accessTokens = UrlUtils.extractAccessTokensFromUri(uri);

        // A null or empty list means the Uri carried no tokens, so the caller keeps the Uri and
        // this returns false.
        if (accessTokens != null && !accessTokens.isEmpty()) {
            // Set before subscribing so isAuthorizationInProgress reads true while sign-in runs.
            // doFinally clears it on success, error or disposal. Errors are swallowed, so true is
            // returned even if the sign-in later fails.
            isAuthorizationInProgress = true;
            accountActions.saveAccessTokenAndSignIn(accessTokens)
                    .doFinally(() -> isAuthorizationInProgress = false)
                    .subscribe(CommonSubscribers.Singles.doNothingOnError());
            return true;
        }

        return false;
    }

    /**
     * Begin the SignIn process directly.
     */
    public void handleSignIn() {
        // This only clears the in-progress flag when the sign-in ends. It never sets it.
        accountActions.doSignIn()
                .doFinally(() -> isAuthorizationInProgress = false)
                .subscribe(CommonSubscribers.Singles.doNothingOnError());
    }

    /**
     * @return {@code true} if an authorization is still in progress, {@code false} otherwise
     */
    public boolean isAuthorizationInProgress() {
        return isAuthorizationInProgress;
    }

    /**
     * Open the sign in (default) Auth0 web page.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     */
    public void openLoginPage(Context context) {
        getLoginUriAndLaunch(context, false);
    }

    /**
     * Open the register Auth0 web page.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     */
    public void openRegisterPage(Context context) {
        getLoginUriAndLaunch(context, true);
    }

    /**
     * Open the sign in (default) Auth0 web page, and after the successful sign in,
     * continue with the account navigation process.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     * @param accountUrl represents link to account web page to be opened after the successful sign in
     */
    public void openLoginPageWithRedirectToAccount(Context context, String accountUrl) {
        // Cached before the browser opens so openAccountPage(Context) can reopen the account page
        // once sign-in completes.
        sessionManager.cachePendingAccountUrl(accountUrl);
        getLoginUriAndLaunch(context, false);
    }

    /**
     * Open account Auth0 web page with pending url if such was previously cached.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     */
    public void openAccountPage(Context context) {
        // Reading also clears the cached url, so a second call opens nothing until another url is
        // cached. A null or empty url opens nothing.
        String accountUrl = sessionManager.getAndClearAccountUrl();
        if (!StringUtils.isNullOrEmpty(accountUrl)) {
            openAccountPage(context, Uri.parse(accountUrl));
        }
    }

    /**
     * Open the account Auth0 web page with given {@link Uri}.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     */
    public void openAccountPage(Context context, Uri uri) {
        launchAuthIntent(context, uri);
    }

    /**
     * Indicates if the entire login-account navigation flow is still in process.
     *
     * @return {@code true} if account navigation flow is still in progress, {@code false} otherwise
     */
    public boolean isLoginThenAccountFlowActive() {
        return sessionManager.isLoginThenAccountFlowActive();
    }

    /**
     * Used to populate the login or register Auth0 web page link and open the appropriate page.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     * @param isRegister indicates if the user is allowed to register or only login on the Auth0 web page
     */
    private void getLoginUriAndLaunch(Context context, boolean isRegister) {
        // The request is used only for its final url, with query parameters applied. The response
        // body is ignored. blockingFirst holds the calling thread until the first emission and
        // rethrows any error there.
        Uri loginUri = authActions.getLoginRequest(ApiEnvironmentUtils.getClientRedirectUrl(context),
                                           null,
                                           isRegister,
                                           getDeviceType(context),
                                           PROMPT_LOGIN)
                .map(response -> Uri.parse(response.raw().request().url().toString()))
                .blockingFirst();

        launchAuthIntent(context, loginUri);
    }

    /**
     * Used to launch the Custom Chrome Tabs with the specified {@link Uri}.
     *
     * @param context {@link Context} to launch the Auth0 in browser authentication process with
     * @param uri Auth0 authentication {@link Uri} for the Custom Chrome Tab to be opened with
     */
    private void launchAuthIntent(Context context, Uri uri) {
        // The tab opens only inside the connection callback. If the service cannot be bound,
        // nothing is launched and no error reaches the caller.
        CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // Warmup is requested on the connected client, with flags 0, before the url is
                // launched.
                customTabsClient.warmup(0L);
                customTabsIntent.launchUrl(context, uri);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {}
        });
    }

    /**
     * Specifies which device type the login client is being used on.
     *
     * @param context {@link Context} used to check whether the device is a tablet
     * @return {@code tablet_android} or {@code phone_android}
     */
    private String getDeviceType(Context context) {
        // The chosen value is sent as the device type of the login request.
        return UiUtils.isTablet(context) ? "tablet_android" : "phone_android";
    }
}
