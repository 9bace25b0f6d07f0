/*
 * Builds the dependency set for a list-detail fragment and writes it into an existing fragment
 * instance, as a Dagger MembersInjector. The constructor or the static create method captures one
 * Provider per dependency. injectMembers then pulls values from them and hands each to the static
 * inject helpers of the PageFragment, EmbeddedPlaybackFragment and CategoryFragment injectors,
 * finishing with this class's own viewModelProvider field. Nothing is resolved until injectMembers
 * runs, so dependencies are fetched per injection rather than per injector.
 */
package axis.android.sdk.app.templates.page.listdetail;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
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
 * Holds Providers only, never resolved values, so one injector can be reused across many fragment
 * instances and each injection sees whatever its bindings supply at that moment.
 */
public final class ListDetailFragment_MembersInjector implements MembersInjector<ListDetailFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * Typed as a PlayerViewModel provider despite its name; it is handed over unresolved so the
   * fragment can obtain player view models later.
   */
  private final Provider<PlayerViewModel> playerViewModelFactoryProvider;

  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;

  /**
   * Same type as playerViewModelFactoryProvider but resolved once during injection, so the two may
   * yield different instances depending on how the binding is scoped.
   */
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<SoundStateStore> soundStateStoreProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<ListDetailViewModel> viewModelProvider;

  /**
   * Argument order matters: Dagger matches Providers by position, and several share a type, so
   * swapping two PlayerViewModel or AppLinearPlayerViewModel providers would compile but inject
   * them into the wrong slots.
   */
  public ListDetailFragment_MembersInjector(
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
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ListDetailViewModel> viewModelProvider) {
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
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor, letting the
   * component build the injector without calling new directly.
   */
  public static MembersInjector<ListDetailFragment> create(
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
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ListDetailViewModel> viewModelProvider) {
    return new ListDetailFragment_MembersInjector(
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
        itemDataHelperProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(ListDetailFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    // The Provider itself is passed rather than its value, so the fragment decides when and how
    // often to call get(); the same applies to the next line.
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider);
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, soundStateStoreProvider.get());
    CategoryFragment_MembersInjector.injectItemDataHelper(instance, itemDataHelperProvider.get());
    // Also passes the Provider unresolved, deferring creation of ListDetailViewModel until the
    // fragment asks for it.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Public and static so other injectors or components can set this one field without building a
   * full injector.
   */
  public static void injectViewModelProvider(ListDetailFragment instance,
      Provider<ListDetailViewModel> viewModelProvider) {
    // A direct field write, so viewModelProvider on ListDetailFragment must not be private and
    // must be reachable from this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
