/*
 * Fills the injectable fields of a category fragment from thirteen providers, in three layers.
 * Four page fields are set through PageFragment_MembersInjector, eight embedded-playback fields
 * through EmbeddedPlaybackFragment_MembersInjector, and last the fragment's own item data helper.
 * Most providers are resolved with get() once per injection. The player and linear player view
 * model factory fields instead receive the Provider objects themselves, so the fragment can
 * request instances later and as often as it needs. The static create method and the per-field
 * inject method let other code build the injector, or set a single field without injecting the
 * whole set.
 */
package axis.android.sdk.app.templates.page.category;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CategoryFragment}.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Resolved during injection and stored in the fragment's inherited page view model factory
   * field.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * Passed unresolved to the fragment, which then controls when, and how many times, a
   * PlayerViewModel is obtained.
   */
  private final Provider<PlayerViewModel> playerViewModelFactoryProvider;

  /**
   * Passed unresolved as well, so the fragment can obtain AppLinearPlayerViewModel instances on
   * demand.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

  /**
   * Resolved once during injection, unlike linearPlayerViewModelFactoryProvider, which has the
   * same type but is handed over as a Provider.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;

  /**
   * Resolved once during injection, unlike playerViewModelFactoryProvider, which has the same type
   * but is handed over as a Provider.
   */
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<SoundStateStore> soundStateStoreProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  /**
   * Only stores each provider and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public CategoryFragment_MembersInjector(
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
      Provider<SoundStateStore> soundStateStoreProvider,
      Provider<ItemDataHelper> itemDataHelperProvider) {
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
    this.itemDataHelperProvider = itemDataHelperProvider;
  }

  /**
   * The parameter order must match the constructor's. Two pairs share a type,
   * Provider<PlayerViewModel> and Provider<AppLinearPlayerViewModel>, so a swap would compile but
   * send a provider meant for direct injection into a factory field, or the reverse.
   */
  public static MembersInjector<CategoryFragment> create(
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
      Provider<SoundStateStore> soundStateStoreProvider,
      Provider<ItemDataHelper> itemDataHelperProvider) {
    return new CategoryFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider,
        chromecastMediaContextProvider,
        chromecastHelperProvider,
        audioManagerProvider,
        playerViewModelFactoryProvider,
        linearPlayerViewModelFactoryProvider,
        linearPlayerViewModelProvider,
        playerViewModelProvider,
        soundStateStoreProvider,
        itemDataHelperProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Page fields go first, then the playback fields, then this class's own field.
    PageFragment_MembersInjector.injectPageViewModelFactory(
        instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(
        instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(
        instance, fragmentNavigatorProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(
        instance, chromecastMediaContextProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(
        instance, chromecastHelperProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(
        instance, audioManagerProvider.get());
    // The setter takes the provider itself, not an instance, so nothing is created here.
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
        instance, playerViewModelFactoryProvider);
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(
        instance, linearPlayerViewModelFactoryProvider);
    // By contrast, a single instance is fetched now and stored in the fragment.
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
        instance, linearPlayerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(
        instance, playerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(
        instance, soundStateStoreProvider.get());
    injectItemDataHelper(instance, itemDataHelperProvider.get());
  }

  /**
   * Compiles only because itemDataHelper is visible from this package; callers may use it alone to
   * set just this one field.
   */
  public static void injectItemDataHelper(CategoryFragment instance, ItemDataHelper itemDataHelper) {
    instance.itemDataHelper = itemDataHelper;
  }
}
