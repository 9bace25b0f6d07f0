/*
 * One shared view model built on an empty page and entry; its init does nothing and it never
 * counts as a valid row.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Stand-in view model for holders that show no entry of their own; it also records empty rows of
 * the page being built.
 */
object DummyPageEntryViewModel : BasePageEntryViewModel(Page(), PageEntry()) {
    override fun init() {}

    override fun isRowEntryValid(): Boolean = false
}
