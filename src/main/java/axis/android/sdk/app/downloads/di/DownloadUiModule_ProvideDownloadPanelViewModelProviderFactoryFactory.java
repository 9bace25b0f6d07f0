/*
 * Dagger factory for the download panel's ViewModelProvider.Factory. Each get() resolves a
 * ViewModelUtil and a DownloadPanelViewModel from their providers and asks DownloadUiModule to
 * combine them. A null result throws.
 */
package axis.android.sdk.app.downloads.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.downloads.viewmodel.DownloadPanelViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<DownloadPanelViewModel> viewModelProvider;

  public DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory(Provider<ViewModelUtil> viewModelUtilProvider, Provider<DownloadPanelViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are asked on every get(). Whether the view model is shared across calls
    // depends on its binding.
    return provideDownloadPanelViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory create(Provider<ViewModelUtil> viewModelUtilProvider, Provider<DownloadPanelViewModel> viewModelProvider) {
    return new DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideDownloadPanelViewModelProviderFactory(ViewModelUtil viewModelUtil, DownloadPanelViewModel viewModel) {
    // The module is reached through its INSTANCE, so, unlike the DownloadModule factories, this
    // factory keeps no module field.
    return Preconditions.checkNotNullFromProvides(DownloadUiModule.INSTANCE.provideDownloadPanelViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
