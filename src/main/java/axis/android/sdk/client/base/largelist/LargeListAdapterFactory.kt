/*
 * Holds two helpers injected once and builds a new LargeListAdapter on each create call, pairing
 * them with the caller's UI and list contexts.
 */
package axis.android.sdk.client.base.largelist

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LargeListAdapterFactory @Inject constructor(
    private val holderFactory: LargeListHolderFactory,
    private val orientationHelper: LargeListOrientationHelper
) {
    fun create(uiContext: UiContext, listContext: LargeListEntryContext): LargeListAdapter =
        LargeListAdapter(holderFactory, orientationHelper, uiContext, listContext)
}
