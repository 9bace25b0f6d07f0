/*
 * Builds the ViewModelProvider.Factory for the shared application view model. It takes a
 * ViewModelUtil and a SharedApplicationViewModel from their providers and passes both to the
 * provideSharedViewModelFactory method on the module's INSTANCE. A new factory is built on each
 * get() call, and a null result from the module is rejected.
 */
package axis.android.sdk.dr.shared.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} for {@link SharedApplicationViewModelModule#provideSharedViewModelFactory(ViewModelUtil, SharedApplicationViewModel)
 * provideSharedViewModelFactory}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedApplicationViewModelModule_ProvideSharedViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  // Resolved on every get() call, so whether the same ViewModelUtil is reused depends on how this
  // provider is scoped.
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<SharedApplicationViewModel> sharedApplicationViewModelProvider;

  public SharedApplicationViewModelModule_ProvideSharedViewModelFactoryFactory(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<SharedApplicationViewModel> sharedApplicationViewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.sharedApplicationViewModelProvider = sharedApplicationViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved here, not in the constructor, so each dependency is created or
    // looked up only when a factory is asked for.
    return provideSharedViewModelFactory(viewModelUtilProvider.get(), sharedApplicationViewModelProvider.get());
  }

  // Static entry point that wires the two providers into a new instance; it does not resolve
  // either of them.
  public static SharedApplicationViewModelModule_ProvideSharedViewModelFactoryFactory create(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<SharedApplicationViewModel> sharedApplicationViewModelProvider) {
    return new SharedApplicationViewModelModule_ProvideSharedViewModelFactoryFactory(viewModelUtilProvider, sharedApplicationViewModelProvider);
  }

  public static ViewModelProvider.Factory provideSharedViewModelFactory(ViewModelUtil viewModelUtil, SharedApplicationViewModel sharedApplicationViewModel) {
    // Static form used when the dependencies are already in hand; checkNotNullFromProvides throws
    // if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(SharedApplicationViewModelModule.INSTANCE.provideSharedViewModelFactory(viewModelUtil, sharedApplicationViewModel));
  }
}
