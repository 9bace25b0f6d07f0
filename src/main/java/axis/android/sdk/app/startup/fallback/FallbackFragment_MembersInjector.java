/*
 * Injects a FallbackViewModel into FallbackFragment's fallbackViewModel field. injectMembers
 * resolves the provider on each call and delegates to the static injectFallbackViewModel, which
 * assigns the field directly, so that field must stay accessible from this package.
 */
package axis.android.sdk.app.startup.fallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FallbackFragment_MembersInjector implements MembersInjector<FallbackFragment> {
  private final Provider<FallbackViewModel> fallbackViewModelProvider;

  public FallbackFragment_MembersInjector(
      Provider<FallbackViewModel> fallbackViewModelProvider) {
    this.fallbackViewModelProvider = fallbackViewModelProvider;
  }

  public static MembersInjector<FallbackFragment> create(
      Provider<FallbackViewModel> fallbackViewModelProvider) {
    return new FallbackFragment_MembersInjector(fallbackViewModelProvider);
  }

  @Override
  public void injectMembers(FallbackFragment instance) {
    injectFallbackViewModel(instance, fallbackViewModelProvider.get());
  }

  public static void injectFallbackViewModel(FallbackFragment instance,
      FallbackViewModel fallbackViewModel) {
    instance.fallbackViewModel = fallbackViewModel;
  }
}
