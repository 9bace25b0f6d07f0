/*
 * Dagger member injector for DownloadPanelFragment. injectMembers resolves a view model factory
 * from its provider and writes it into the fragment.
 */
package axis.android.sdk.app.downloads.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the download panel's view model factory, the one bound under "DownloadPanelViewModel".
 */
public final class DownloadPanelFragment_MembersInjector implements MembersInjector<DownloadPanelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DownloadPanelFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadPanelFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DownloadPanelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadPanelFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever the
    // binding supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named("DownloadPanelViewModel")
  public static void injectViewModelFactory(DownloadPanelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which compiles because the fragment's field is visible inside
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
