package axis.android.sdk.dr;

import axis.android.sdk.service.model.AccessToken;

/**
 * The signed-in account's and profile's tokens, handed to the cast receiver so it can fetch the
 * streams itself.
 */
public interface ChromecastTokensProvider {
    AccessToken getAccountToken();

    AccessToken getProfileToken();
}
