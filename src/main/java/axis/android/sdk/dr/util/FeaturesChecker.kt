/*
 * Answers feature queries against the current config model on every call, so a config change
 * applies without rebuilding the checker.
 */
package axis.android.sdk.dr.util

import axis.android.sdk.client.config.ConfigActions
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Features the app config's `featureFlags` switch on.
 */
@Singleton
class FeaturesChecker @Inject constructor(private val configActions: ConfigActions) {

    enum class Feature(val key: String) {
        MINISJANG_UNIVERSE("minisjangUniverse")
    }

    /**
     * Only a Boolean true counts. A missing config, a non-map flags value, an absent key or the
     * string "true" all give false.
     */
    fun isFeatureEnabled(feature: Feature): Boolean =
        (configActions.configModel.appConfig?.featureFlags as? Map<*, *>)?.get(feature.key) == true
}
