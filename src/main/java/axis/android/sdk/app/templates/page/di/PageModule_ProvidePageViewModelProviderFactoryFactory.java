/*
 * Supplies the ViewModelProvider.Factory for page screens as an injection Factory. Each get call
 * reads a ViewModelUtil and a PageViewModel from the two providers held since construction and
 * passes them through the static providePageViewModelProviderFactory to
 * PageModule.providePageViewModelProviderFactory, failing fast if that returns null. The static
 * create method and the constructor build the same object, and every public entry point first
 * reports itself to Ensighten.evaluateEvent.
 */
package axis.android.sdk.app.templates.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageViewModelProviderFactoryFactory
    implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<PageViewModel> viewModelProvider;

  @Override
  public ViewModelProvider.Factory get() {
    Ensighten.evaluateEvent(
        this, "get", null);

    return getViewModelProviderFactory();
  }

  public PageModule_ProvidePageViewModelProviderFactoryFactory(
      Provider<ViewModelUtil> viewModelUtilProvider, Provider<PageViewModel> viewModelProvider) {

    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public ViewModelProvider.Factory getViewModelProviderFactory() {
    // Both providers are queried on every call, utility first, so each get builds a fresh factory
    // from whatever instances the providers return at that moment.
    return providePageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PageModule_ProvidePageViewModelProviderFactoryFactory create(
      Provider<ViewModelUtil> viewModelUtilProvider, Provider<PageViewModel> viewModelProvider) {
    Ensighten.evaluateEvent(
        null,
        "axis.android.sdk.app.templates.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory",
        "create",
        new Object[] {viewModelUtilProvider, viewModelProvider});

    return new PageModule_ProvidePageViewModelProviderFactoryFactory(
        viewModelUtilProvider, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both dependencies.
   */
  public static ViewModelProvider.Factory providePageViewModelProviderFactory(
      ViewModelUtil viewModelUtil, PageViewModel viewModel) {
    Ensighten.evaluateEvent(
        null,
        "axis.android.sdk.app.templates.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory",
        "providePageViewModelProviderFactory",
        new Object[] {viewModelUtil, viewModel});

    // A null result from PageModule throws a NullPointerException with this message rather than
    // letting null reach the injected field.
    return Preconditions.checkNotNull(
            PageModule.providePageViewModelProviderFactory(viewModelUtil, viewModel),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
