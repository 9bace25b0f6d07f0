/*
 * Keeps the latest service result of a page entry and broadcasts it. messageSuccess and
 * messageError store the value in state before emitting on their relay, and the error path also
 * logs the text. handleError hands throwables to the response handler the subclass provides.
 */
package axis.android.sdk.app.templates.pageentry.base.viewmodels

import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.jakewharton.rxrelay2.PublishRelay

abstract class BasePageEntryServiceViewModel<T : Any>(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {
    /**
     * Read this for the last result, because a PublishRelay does not replay to subscribers that
     * join later.
     */
    var state: T? = null
        private set

    val successSubject: PublishRelay<T> = PublishRelay.create()
    val errorSubject: PublishRelay<String> = PublishRelay.create()

    abstract fun provideResponseHandler(): ResponseWrapper

    fun messageSuccess(t: T) {
        state = t
        successSubject.accept(t)
    }

    fun messageError(error: String, t: T) {
        state = t
        AxisLogger.instance().e(error)
        errorSubject.accept(error)
    }

    /**
     * A null throwable is dropped without calling provideResponseHandler.
     */
    fun handleError(throwable: Throwable?, analyticsUiModel: AnalyticsUiModel?) {
        throwable?.run {
            provideResponseHandler().handleError(this, analyticsUiModel)
        }
    }
}
