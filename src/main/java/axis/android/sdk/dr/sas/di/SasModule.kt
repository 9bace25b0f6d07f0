/*
 * Binds one SasActions per component that installs this module, built around the injected
 * DrApiClient.
 */
package axis.android.sdk.dr.sas.di

import axis.android.sdk.dr.base.network.DrApiClient
import axis.android.sdk.dr.sas.SasActions
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SasModule {
    @Provides
    @Singleton
    fun provideSasActions(drApiClient: DrApiClient): SasActions = SasActions(drApiClient)
}
