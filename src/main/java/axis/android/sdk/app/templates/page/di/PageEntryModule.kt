/*
 * Dagger module that binds the app's page row adapter factory and its continuous-scroll list
 * config helper provider to the client library's base types, so code that injects those base types
 * gets the app implementations.
 */
package axis.android.sdk.app.templates.page.di

import axis.android.sdk.app.templates.pageentry.AppPageRowAdapterFactory
import axis.android.sdk.app.templates.pageentry.continuous.AppCsListConfigHelperProvider
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory
import axis.android.sdk.client.ui.pageentry.cs.CsListConfigHelperProvider
import dagger.Binds
import dagger.Module

@Module
abstract class PageEntryModule {

    @Binds
    abstract fun getPageRowAdapterFactory(pageRowAdapterFactory: AppPageRowAdapterFactory): BasePageRowAdapterFactory

    @Binds
    abstract fun getCsListConfigHelperProvider(continuousScrollConfigProvider: AppCsListConfigHelperProvider): CsListConfigHelperProvider
}
