/*
 * Supplies the named startup ViewModelProvider.Factory: get pulls a ViewModelUtil and a
 * StartupViewModel from their providers, passes them to PageFactoryModule's method through the
 * Kotlin object's INSTANCE, and rejects a null result.
 */
package axis.android.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.app.startup.viewmodel.StartupViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<StartupViewModel> viewModelProvider;

  public PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory(Provider<ViewModelUtil> viewModelUtilProvider, Provider<StartupViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideStartupViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory create(Provider<ViewModelUtil> viewModelUtilProvider, Provider<StartupViewModel> viewModelProvider) {
    return new PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideStartupViewModelProviderFactory(ViewModelUtil viewModelUtil, StartupViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the provides method returns
    // null, instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(PageFactoryModule.INSTANCE.provideStartupViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
