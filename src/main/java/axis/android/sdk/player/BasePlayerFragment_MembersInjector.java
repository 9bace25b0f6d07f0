/*
 * Each injectMembers call takes a fresh value from both providers and writes the fields directly,
 * the view model factory first and then the audio manager. The fields must therefore be reachable
 * from this package.
 */
package axis.android.sdk.player;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the view model factory and the audio manager of an SDK player fragment.
 */
public final class BasePlayerFragment_MembersInjector implements MembersInjector<BasePlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public BasePlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  public static MembersInjector<BasePlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new BasePlayerFragment_MembersInjector(viewModelFactoryProvider, audioManagerProvider);
  }

  @Override
  public void injectMembers(BasePlayerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
  }

  /**
   * The qualifier marks this as the factory bound under the name "PlayerViewModel", so a factory
   * bound under any other name is not used here.
   */
  @Named("PlayerViewModel")
  public static void injectViewModelFactory(BasePlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores whatever AudioManager the graph binds, with no checks.
   */
  public static void injectAudioManager(BasePlayerFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }
}
