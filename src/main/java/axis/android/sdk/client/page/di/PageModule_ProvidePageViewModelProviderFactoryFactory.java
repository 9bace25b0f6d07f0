/*
 * Supplies the page ViewModelProvider.Factory to Dagger by delegating to PageModule. Each get()
 * asks both providers again and builds a new factory through ViewModelUtil, so nothing is cached
 * at this level; any reuse comes from the providers' own scoping. The static provide method passes
 * the module's result through checkNotNullFromProvides. A null factory therefore fails here with a
 * NullPointerException and never reaches an injection point.
 */
package axis.android.sdk.client.page.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<PageViewModel> viewModelProvider;

  public PageModule_ProvidePageViewModelProviderFactoryFactory(Provider<ViewModelUtil> viewModelUtilProvider, Provider<PageViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The arguments follow PageModule's parameter order: the util first, then the view model.
    return providePageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PageModule_ProvidePageViewModelProviderFactoryFactory create(Provider<ViewModelUtil> viewModelUtilProvider, Provider<PageViewModel> viewModelProvider) {
    return new PageModule_ProvidePageViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProviderFactory(ViewModelUtil viewModelUtil, PageViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(PageModule.providePageViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
