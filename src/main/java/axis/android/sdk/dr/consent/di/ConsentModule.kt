package axis.android.sdk.dr.consent.di

import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class ConsentModule {

    @Provides
    @Singleton
    fun providesConsentRepository(coroutineScope: CoroutineScope, dataStoreManager: DataStoreManager): ConsentRepository =
        ConsentRepository(coroutineScope, dataStoreManager)
}
