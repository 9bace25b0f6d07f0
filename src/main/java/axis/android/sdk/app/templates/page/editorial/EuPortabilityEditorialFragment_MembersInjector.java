/*
 * Fills the injectable fields of an EuPortabilityEditorialFragment from sixteen javax.inject
 * providers, acting as its Dagger MembersInjector. The providers are stored once, through the
 * constructor or create, and are read each time injectMembers runs. Members the fragment shares
 * with the page, embedded-playback and category levels are set by calling those injectors' static
 * setters. Only the last three fields are assigned by this class itself. Fourteen providers are
 * resolved with get() during injection, while the two player view-model factories are handed over
 * as Provider objects.
 */
package axis.android.sdk.app.templates.page.editorial;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EuPortabilityEditorialFragment_MembersInjector
    implements MembersInjector<EuPortabilityEditorialFragment> {
  /**
   * Fields follow the constructor's parameter order. Two pairs share a type (PlayerViewModel and
   * AppLinearPlayerViewModel), so within each pair only position tells them apart, and swapped
   * arguments would still compile but inject the wrong binding.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;
  private final Provider<PageModel> pageModelProvider;
  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;
  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;
  private final Provider<ChromecastHelper> chromecastHelperProvider;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<PlayerViewModel> playerViewModelFactoryProvider;
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;
  private final Provider<PlayerViewModel> playerViewModelProvider;
  private final Provider<SoundStateStore> soundStateStoreProvider;
  private final Provider<ItemDataHelper> itemDataHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<PageNavigator> pageNavigatorProvider;
  private final Provider<ProfileModel> profileModelProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is built until injectMembers.
   * Nulls are not checked here and would only fail at injection time.
   */
  public EuPortabilityEditorialFragment_MembersInjector(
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<ProfileModel> profileModelProvider) {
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
    this.sessionManagerProvider = sessionManagerProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.profileModelProvider = profileModelProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface so that
   * callers depend only on injectMembers.
   */
  public static MembersInjector<EuPortabilityEditorialFragment> create(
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<ProfileModel> profileModelProvider) {
    return new EuPortabilityEditorialFragment_MembersInjector(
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
        sessionManagerProvider,
        pageNavigatorProvider,
        profileModelProvider);
  }

  /**
   * Runs in a fixed order: page-level members first, then embedded-playback members, then the
   * category helper, and the fragment's own fields last. Each get() call is resolved at that
   * moment, so whether the fragment shares an instance with other objects depends on how each
   * binding is scoped.
   */
  @Override
  public void injectMembers(EuPortabilityEditorialFragment instance) {
    // Delegates to the page-level setters so that the field assignment logic for these members
    // lives in one place.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance,
        pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance,
        pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // The chromecast, audio, player and sound-state members are set through the embedded-playback
    // setters.
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    // Passes the provider itself, not provider.get(), so the fragment receives something it can
    // call repeatedly rather than a single resolved instance.
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider);
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
    // Unlike linearPlayerViewModelFactoryProvider above, which has the same
    // AppLinearPlayerViewModel type, this provider is resolved immediately into one instance.
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, soundStateStoreProvider.get());
    CategoryFragment_MembersInjector.injectItemDataHelper(instance,
        itemDataHelperProvider.get());
    // Only these three fields are assigned directly by this class.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectProfileModel(instance, profileModelProvider.get());
  }

  /**
   * Writes straight to the field, so sessionManager must be at least package-visible on the
   * fragment. The value is stored without a null check.
   */
  public static void injectSessionManager(EuPortabilityEditorialFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Same direct assignment as injectSessionManager, and it is also usable on its own for a
   * manually built fragment.
   */
  public static void injectPageNavigator(EuPortabilityEditorialFragment instance,
      PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * The last member set by injectMembers, so it is assigned after every inherited member is
   * already in place.
   */
  public static void injectProfileModel(EuPortabilityEditorialFragment instance,
      ProfileModel profileModel) {
    instance.profileModel = profileModel;
  }
}
