/*
 * Supplies the ViewModelProvider.Factory for the download panel, built by ViewModelUtil.createFor
 * around an injected DownloadPanelViewModel. It is exposed under the DOWNLOAD_PANEL_VIEW_MODEL
 * name so callers can ask for this factory in particular.
 */
package axis.android.sdk.app.downloads.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.app.downloads.viewmodel.DownloadPanelViewModel
import axis.android.sdk.common.util.ViewModelUtil

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object DownloadUiModule {

    const val DOWNLOAD_PANEL_VIEW_MODEL = "DownloadPanelViewModel"

    /**
     * Unscoped, so each injection calls createFor again with whatever DownloadPanelViewModel the
     * graph supplies.
     */
    @Provides
    @Named(DOWNLOAD_PANEL_VIEW_MODEL)
    fun provideDownloadPanelViewModelProviderFactory(
            viewModelUtil: ViewModelUtil,
            viewModel: DownloadPanelViewModel): ViewModelProvider.Factory =
            viewModelUtil.createFor(viewModel)
}
