/*
 * Dagger module that supplies a ViewModelProvider.Factory, built by ViewModelUtil.createFor around
 * the injected SharedApplicationViewModel.
 */
package axis.android.sdk.dr.shared.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.common.util.ViewModelUtil
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel

import dagger.Module
import dagger.Provides

@Module
object SharedApplicationViewModelModule {
    /**
     * Unscoped, so Dagger runs this each time the factory is requested.
     */
    @Provides
    fun provideSharedViewModelFactory(viewModelUtil: ViewModelUtil,
                                      sharedApplicationViewModel: SharedApplicationViewModel) : ViewModelProvider.Factory {
        return viewModelUtil.createFor(sharedApplicationViewModel)
    }
}
