/*
 * Builds the page row adapter for a page by pairing an entry factory, made from the fragment and
 * the shared store, with a row factory that uses the same fragment as its UI event listener.
 */
package axis.android.sdk.app.templates.pageentry

import axis.android.sdk.app.R
import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.base.BasePageRowFactory
import axis.android.sdk.client.base.adapter.BasePageRowAdapter
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.service.model.Page
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPageRowAdapterFactory
@Inject
constructor() : BasePageRowAdapterFactory {
    override fun create(page: Page,
                        fragment: PageFragment,
                        store: Map<Any, Any>,
                        disposables: CompositeDisposable): BasePageRowAdapter {
        // The fragment must implement OnPageEntryUiEventListener, or the cast throws
        // ClassCastException; each call creates new entry and row factories, even though this
        // factory is a singleton.
        return BasePageRowAdapter(page,
                PageEntryFactory(fragment, store) as BasePageEntryFactory,
                R.layout.axis_page_entry_list,
                PageRowFactory(fragment as OnPageEntryUiEventListener) as BasePageRowFactory)

    }
}
