/*
 * Live counterpart of VodAccessibility, with two choices, kept in the live_accessibility column.
 */
package axis.android.sdk.dr.shared.db

/**
 * Live accessibility choice: the plain stream or the DR Syn sign-language stream.
 */
enum class LiveAccessibility {
    NO,
    DR_SYN
}
