package axis.android.sdk.dr.tokenrefresh

import io.reactivex.Completable
import io.reactivex.Single

/***
 * Strategy to implement to refresh tokens.
 *
 */
public interface TokenRefreshStrategy {

    /**
     * Method for refresh Token and return status of operation.
     *
     * @return A Completable of success or error.
     */
    fun refreshTokens() : Completable

    /**
     *  Implement any strategy after token exchange is completed.
     */
    fun onExchangeCompleted() : Single<TokenRefreshStatus>
}
