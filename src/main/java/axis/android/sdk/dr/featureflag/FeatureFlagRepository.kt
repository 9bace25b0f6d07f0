/*
 * Reads flags from the app config each time one is requested, so a config loaded later is seen
 * without a new repository.
 */
package axis.android.sdk.dr.featureflag

import axis.android.sdk.client.config.ConfigModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Feature flags from the app config's `featureFlags` object. A flag the config does not name is
 * off; the mtribes flag is null until a config is loaded.
 */
@Singleton
class FeatureFlagRepository @Inject constructor(private val configModel: ConfigModel) {

    /**
     * Anything other than a map, including a missing config, is treated as having no flags.
     */
    private val featureFlags: Map<*, *>?
        get() = configModel.appConfig?.featureFlags as? Map<*, *>

    /**
     * Only a value equal to Boolean true enables a flag. A string "true" or the number 1 counts as
     * off.
     */
    private fun isEnabled(name: String): Boolean = featureFlags?.get(name) == true

    fun getFeatureFlagOIDCEnabled(): Boolean = isEnabled(OIDC_ENABLED)

    fun getFeatureFlagSkipEndCreditsEnabled(): Boolean = isEnabled(SKIP_END_CREDITS_ENABLED)

    /**
     * Unlike the other flags, this keeps apart "no flag map" (null) and "map without this flag"
     * (false).
     */
    val featureFlagMtribesEnabled: Boolean?
        get() = featureFlags?.let { it[MTRIBES_ENABLED] == true }

    companion object {
        private const val OIDC_ENABLED = "featureFlagOIDCEnabled"
        private const val MTRIBES_ENABLED = "featureFlagMtribesEnabled"
        private const val SKIP_END_CREDITS_ENABLED = "featureFlagSkipEndCreditsEnabled"
    }
}
