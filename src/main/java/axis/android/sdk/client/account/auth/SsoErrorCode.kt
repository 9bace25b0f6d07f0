/*
 * Maps a numeric sign-on error code to a constant; fromInt returns null for any unknown code.
 */
package axis.android.sdk.client.account.auth

/**
 * ServiceError codes of a failed single sign-on.
 */
enum class SsoErrorCode(val code: Int) {
    ACCOUNT_NOT_LINKED(8);

    companion object {
        @JvmStatic
        fun fromInt(code: Int): SsoErrorCode? = values().firstOrNull { it.code == code }
    }
}
