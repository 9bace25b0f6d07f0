/*
 * Binds the Application passed in at construction as both Application and Context, and builds the
 * data store, session and lifecycle observer around it. The last three are @Singleton, so the
 * component keeps one of each.
 */
package axis.android.sdk.client.app.di

import android.app.Application
import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.app.AppLifecycleObserver
import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun providesContext(): Context = application

    @Provides
    @Singleton
    fun providesDataStoreManager(): DataStoreManager = DataStoreManager(application)

    @Provides
    @Singleton
    fun providesSessionManager(consentRepository: ConsentRepository): SessionManager =
        SessionManager(application, consentRepository)

    @Provides
    @Singleton
    fun provideAppLifecycleObserver(analyticsActions: AnalyticsActions): AppLifecycleObserver =
        AppLifecycleObserver(analyticsActions)
}
