/*
 * Builds, for one page, a factory that turns each page entry into a view model. Continuous-scroll
 * entries go to the injected CS factory, and every other entry is wrapped in a plain single-row
 * model. The context, page and shared row LiveData are captured once in create and reused for
 * every entry of that page.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the entry view model factory of one page: continuous-scroll entries get their own view
 * model, every other entry shows as a single row.
 */
@Singleton
class PageEntryViewModelFactoryCreator @Inject constructor(
    private val csPageEntryViewModelFactory: CsPageEntryViewModelFactory
) {

    interface PageEntryViewModelFactory {
        fun createViewModel(pageEntry: PageEntry): BasePageEntryViewModel?
    }

    fun create(context: Context, page: Page, pageRows: MutableLiveData<List<PageRow>>): PageEntryViewModelFactory =
        object : PageEntryViewModelFactory {
            // Never returns null, although the interface allows it.
            override fun createViewModel(pageEntry: PageEntry): BasePageEntryViewModel =
                if (csPageEntryViewModelFactory.isContinuousScrollEntry(pageEntry)) {
                    csPageEntryViewModelFactory.create(context, page, pageEntry, pageRows)
                } else {
                    SingleRowEntryViewModel(page, pageEntry)
                }
        }

    private class SingleRowEntryViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {
        override fun init() {}

        /**
         * Always true, so plain entries are never dropped as invalid rows.
         */
        override fun isRowEntryValid(): Boolean = true
    }
}
