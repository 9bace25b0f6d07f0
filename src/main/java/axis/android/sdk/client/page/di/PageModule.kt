/*
 * Binds the page view model factory under the qualifier Named "PageViewModel", so an injection
 * point needs that same qualifier to receive it. JvmStatic lets Java call the provider without the
 * object instance.
 */
package axis.android.sdk.client.page.di

import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.common.util.ViewModelUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The view model factory of the page fragments: each factory hands out its own PageViewModel.
 */
@Module
object PageModule {

    @JvmStatic
    @Provides
    @Named("PageViewModel")
    fun providePageViewModelProviderFactory(viewModelUtil: ViewModelUtil, viewModel: PageViewModel): ViewModelProvider.Factory =
        viewModelUtil.createFor(viewModel)
}
