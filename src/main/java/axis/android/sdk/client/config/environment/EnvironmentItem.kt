package axis.android.sdk.client.config.environment

/**
 * A back end environment the app runs against: its name (as chosen on the debug screen) and the
 * API base URL it resolves to.
 */
data class EnvironmentItem(val name: String, val apiUrl: String?)
