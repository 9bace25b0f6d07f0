package axis.android.sdk.dr.oidc.error

/**
 * Extends Throwable so results can be passed where errors are expected. Each case is a singleton
 * object, so equality checks such as the one in shouldLogOutUser compare identity.
 */
sealed class AuthorizationExceptionResult : Throwable() {
    object InvalidGrant : AuthorizationExceptionResult()
    object LoginRequired : AuthorizationExceptionResult()
    object InteractionRequired : AuthorizationExceptionResult()
    object AccountSelectionRequired : AuthorizationExceptionResult()
    object ConsentRequired : AuthorizationExceptionResult()
    object GenericError : AuthorizationExceptionResult()
}
