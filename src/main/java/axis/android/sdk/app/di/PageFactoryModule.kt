/*
 * Provides startup objects: a new HealthCheckFactory and FallbackViewModel per request, and, under
 * the name StartupViewModel, a ViewModelProvider.Factory wrapping an already-injected
 * StartupViewModel.
 */
package axis.android.sdk.app.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.app.startup.fallback.FallbackViewModel
import axis.android.sdk.app.startup.viewmodel.StartupViewModel
import axis.android.sdk.common.util.ViewModelUtil
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object PageFactoryModule {

    @Provides
    fun provideHealthCheckFactory(): HealthCheckFactory = HealthCheckFactory()

    @Provides
    fun provideFallbackViewModel(healthCheckRepository: HealthCheckRepository): FallbackViewModel =
        FallbackViewModel(healthCheckRepository)

    @Provides
    @Named("StartupViewModel")
    fun provideStartupViewModelProviderFactory(viewModelUtil: ViewModelUtil, viewModel: StartupViewModel): ViewModelProvider.Factory =
        viewModelUtil.createFor(viewModel)
}
