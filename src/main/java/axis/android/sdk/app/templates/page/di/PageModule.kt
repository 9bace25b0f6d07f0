/*
 * Dagger module that binds ViewModelProvider.Factory to the factory ViewModelUtil.createFor builds
 * around the injected PageViewModel.
 */
package axis.android.sdk.app.templates.page.di

import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.app.templates.page.PageViewModel
import axis.android.sdk.common.util.ViewModelUtil
import dagger.Module
import dagger.Provides

/**
 * The view model factory of the older page fragments: each factory hands out its own PageViewModel.
 */
@Module
object PageModule {

    /**
     * JvmStatic makes this a static method on the object, so it can be called without going
     * through INSTANCE.
     */
    @JvmStatic
    @Provides
    fun providePageViewModelProviderFactory(viewModelUtil: ViewModelUtil, viewModel: PageViewModel): ViewModelProvider.Factory =
        viewModelUtil.createFor(viewModel)
}
