/*
 * Builds the ViewModelProvider.Factory for the player by passing a ViewModelUtil and a
 * PlayerViewModel to the PlayerModule companion. No module instance is kept, because the companion
 * method is reached statically. Each get() fetches both inputs from their providers before
 * delegating.
 */
package axis.android.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.player.viewmodel.PlayerViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<PlayerViewModel> viewModelProvider;

  public PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory(
      Provider<ViewModelUtil> viewModelUtilProvider, Provider<PlayerViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are asked on every call, in the order the companion method takes them.
    return providePlayerViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory create(
      Provider<ViewModelUtil> viewModelUtilProvider, Provider<PlayerViewModel> viewModelProvider) {
    return new PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory providePlayerViewModelProviderFactory(
      ViewModelUtil viewModelUtil, PlayerViewModel viewModel) {
    // A null from the companion method ends here with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.providePlayerViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
