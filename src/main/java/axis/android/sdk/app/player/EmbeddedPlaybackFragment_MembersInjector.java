/*
 * Fills the dependency fields of an EmbeddedPlaybackFragment from twelve javax.inject Providers
 * handed in at construction. The constructor and create only store the providers; nothing is
 * resolved until injectMembers runs, which then calls get on ten of them and hands the other two
 * over unresolved. Four values go to fields the fragment inherits, set through
 * PageFragment_MembersInjector's static setters, and the other eight are written straight into the
 * fragment's own fields by the static inject methods below. Because those methods assign fields
 * directly, the target fields must be visible from this package.
 */
package axis.android.sdk.app.player;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmbeddedPlaybackFragment_MembersInjector implements MembersInjector<EmbeddedPlaybackFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * Held for the fragment itself rather than resolved here, so the fragment can call get later and
   * obtain a PlayerViewModel when it needs one.
   */
  private final Provider<PlayerViewModel> playerViewModelFactoryProvider;

  /**
   * Handed over unresolved, like the PlayerViewModel provider above, so the fragment can obtain
   * AppLinearPlayerViewModel instances on demand.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

  /**
   * Has the same type as the provider above but is resolved once in injectMembers; whether the two
   * supply the same instance depends on how the binding is scoped, not on this class.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<SoundStateStore> soundStateStoreProvider;

  /**
   * Several parameters share a type (two Provider<PlayerViewModel>, two
   * Provider<AppLinearPlayerViewModel>), so swapping two of them still compiles but wires the
   * wrong provider to a field; the argument order must match the field it feeds.
   */
  public EmbeddedPlaybackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PlayerViewModel> playerViewModelFactoryProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<SoundStateStore> soundStateStoreProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
    this.linearPlayerViewModelFactoryProvider = linearPlayerViewModelFactoryProvider;
    this.linearPlayerViewModelProvider = linearPlayerViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.soundStateStoreProvider = soundStateStoreProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns the instance
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<EmbeddedPlaybackFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PlayerViewModel> playerViewModelFactoryProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<SoundStateStore> soundStateStoreProvider) {
    return new EmbeddedPlaybackFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, chromecastMediaContextProvider, chromecastHelperProvider, audioManagerProvider, playerViewModelFactoryProvider, linearPlayerViewModelFactoryProvider, linearPlayerViewModelProvider, playerViewModelProvider, soundStateStoreProvider);
  }

  /**
   * Each get happens at injection time, so if one provider throws, the fields set before it stay
   * filled and the later ones stay unset.
   */
  @Override
  public void injectMembers(EmbeddedPlaybackFragment instance) {
    // The four inherited page fields are filled before any of this fragment's own fields.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    // The provider object itself is stored, not a value from it, which is why these two calls skip
    // get while the calls around them use it.
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider);
    injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
    // Resolved now and stored as a single ready instance, unlike the factory provider of the same
    // type injected just above.
    injectLinearPlayerViewModel(instance, linearPlayerViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectSoundStateStore(instance, soundStateStoreProvider.get());
  }

  /**
   * Each static setter assigns its argument without a null check, so it can also be called on its
   * own, for example to place a test double into one field.
   */
  public static void injectChromecastMediaContext(EmbeddedPlaybackFragment instance,
      AppChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }

  public static void injectChromecastHelper(EmbeddedPlaybackFragment instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectAudioManager(EmbeddedPlaybackFragment instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectPlayerViewModelFactory(EmbeddedPlaybackFragment instance,
      Provider<PlayerViewModel> playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }

  public static void injectLinearPlayerViewModelFactory(EmbeddedPlaybackFragment instance,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactory) {
    instance.linearPlayerViewModelFactory = linearPlayerViewModelFactory;
  }

  public static void injectLinearPlayerViewModel(EmbeddedPlaybackFragment instance,
      AppLinearPlayerViewModel linearPlayerViewModel) {
    instance.linearPlayerViewModel = linearPlayerViewModel;
  }

  public static void injectPlayerViewModel(EmbeddedPlaybackFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectSoundStateStore(EmbeddedPlaybackFragment instance,
      SoundStateStore soundStateStore) {
    instance.soundStateStore = soundStateStore;
  }
}
