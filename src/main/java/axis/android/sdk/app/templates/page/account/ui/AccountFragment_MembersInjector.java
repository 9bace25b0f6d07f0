/*
 * Injects an AccountFragment's fields from fourteen providers, covering each layer it inherits
 * from. These are the page fragment fields, the embedded playback fields, the category fragment's
 * ItemDataHelper, and the fragment's own AccountContentHelper. injectMembers calls each layer's
 * static setter in order from the base page fields to the account helper, reusing the other
 * injectors' setters instead of assigning those fields here. PlayerViewModel and
 * AppLinearPlayerViewModel each appear twice: once as a provider passed on unresolved and once as
 * a value resolved during injection.
 */
package axis.android.sdk.app.templates.page.account.ui;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * These four are the page fragment's dependencies and are applied through
   * PageFragment_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * The providers from here through soundStateStoreProvider feed the embedded playback setters.
   */
  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * This provider and linearPlayerViewModelFactoryProvider are passed to the fragment as Provider
   * objects, so their get() is never called in this class.
   */
  private final Provider<PlayerViewModel> playerViewModelFactoryProvider;

  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

  /**
   * This provider and playerViewModelProvider are resolved once during injection, unlike their
   * same-typed counterparts above.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<SoundStateStore> soundStateStoreProvider;

  /**
   * Set through the category fragment injector's setter, while accountContentHelperProvider is the
   * only one applied by this class's own setter.
   */
  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public AccountFragment_MembersInjector(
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
      Provider<AccountContentHelper> accountContentHelperProvider) {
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
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  public static MembersInjector<AccountFragment> create(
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
      Provider<AccountContentHelper> accountContentHelperProvider) {
    return new AccountFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, chromecastMediaContextProvider, chromecastHelperProvider, audioManagerProvider, playerViewModelFactoryProvider, linearPlayerViewModelFactoryProvider, linearPlayerViewModelProvider, playerViewModelProvider, soundStateStoreProvider, itemDataHelperProvider, accountContentHelperProvider);
  }

  /**
   * Fields are filled from the base class outward: page fields first, then playback, category and
   * account fields. Every value-typed provider is resolved here once per call.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    // Passes the provider itself rather than a value, so the fragment decides whether and when to
    // call get().
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider);
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
    // A resolved value, so this field and the provider-backed field above can refer to different
    // objects whenever the binding yields a new one per get().
    EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, soundStateStoreProvider.get());
    CategoryFragment_MembersInjector.injectItemDataHelper(instance, itemDataHelperProvider.get());
    AccountFragment_MembersInjector.injectAccountContentHelper(instance, accountContentHelperProvider.get());
  }

  /**
   * Assigns the fragment's package-visible field directly, with no check on the value.
   */
  public static void injectAccountContentHelper(AccountFragment instance,
      AccountContentHelper accountContentHelper) {
    instance.accountContentHelper = accountContentHelper;
  }
}
