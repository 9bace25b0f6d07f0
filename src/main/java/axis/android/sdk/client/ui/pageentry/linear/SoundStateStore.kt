/*
 * Keeps, in memory for as long as this single instance lives, whether each page's embedded player
 * was muted, keyed by page id.
 */
package axis.android.sdk.client.ui.pageentry.linear

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the embedded linear player of a page was muted, by page id, while the app runs.
 */
@Singleton
class SoundStateStore @Inject constructor() {

    /**
     * A null page id is an allowed key, and entries are never removed, only overwritten.
     */
    private val mutedByPageId = HashMap<String?, Boolean>()

    /** Null when the page has no stored state yet. */
    fun get(pageId: String?): Boolean? = mutedByPageId[pageId]

    fun put(pageId: String?, isMuted: Boolean) {
        mutedByPageId[pageId] = isMuted
    }
}
