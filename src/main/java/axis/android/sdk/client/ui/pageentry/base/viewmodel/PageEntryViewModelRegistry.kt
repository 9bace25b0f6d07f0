/*
 * Holds each entry's view model so UI events reach the right one and all can be disposed together.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel

import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent

/**
 * The entry view models of one page, by page entry id, in the order they were registered.
 */
class PageEntryViewModelRegistry {

    /**
     * A null id is a valid key, so all entries without an id share one slot.
     */
    private val viewModels = LinkedHashMap<String?, BasePageEntryViewModel>()

    fun get(pageEntryId: String?): BasePageEntryViewModel? = viewModels[pageEntryId]

    fun registerViewModel(viewModel: BasePageEntryViewModel, pageEntryId: String?) {
        // A repeated id replaces the earlier model without disposing it.
        viewModels[pageEntryId] = viewModel
    }

    fun getPageEntryViewModels(): List<BasePageEntryViewModel> = viewModels.values.toList()

    /** Sends the event to the view model of the event's page entry. */
    fun dispatchUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        // Events for an unregistered entry are dropped.
        viewModels[pageEntryUiEvent.pageEntry.id]?.onPageEntryUiEvent(pageEntryUiEvent)
    }

    fun clearViewModels() {
        dispose()
    }

    fun dispose() {
        viewModels.values.forEach { it.dispose() }
        viewModels.clear()
    }
}
