package axis.android.sdk.client.account

/**
 * The action needs a signed-in user; the user has been asked to sign in.
 */
class AuthenticationRequestedException : Exception("Sign-in required")
