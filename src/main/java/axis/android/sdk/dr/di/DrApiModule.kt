package axis.android.sdk.dr.di

import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.dr.base.network.DrApiClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DrApiModule {
    @Provides
    @Singleton
    fun providesDrApiClient(axisHttpClient: AxisHttpClient): DrApiClient = DrApiClient(axisHttpClient)
}
