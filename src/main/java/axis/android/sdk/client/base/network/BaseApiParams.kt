/*
 * Base class for the request parameter sets. Both fields are vars that start from the environment
 * and the constants, and any request may change or null them.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.service.CollectionFormats

/**
 * Parameters every content request sends: the device type and the feature flags.
 */
open class BaseApiParams {
    var device: String? = EnvironmentUtils.deviceType()
    var featuredFlags: CollectionFormats.CSVParams? = ApiConstants.featuredFlags
}
