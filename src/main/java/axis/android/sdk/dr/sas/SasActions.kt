package axis.android.sdk.dr.sas

import axis.android.sdk.dr.base.network.DrApiClient

/** Ad (Smart AdServer) actions of the content layer, on the broadcaster's API client. */
class SasActions(val drApiClient: DrApiClient)
