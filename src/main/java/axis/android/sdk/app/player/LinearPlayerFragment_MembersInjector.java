/*
 * A Dagger members injector for the linear player fragment. It stores eight providers, and
 * injectMembers resolves seven of them and writes the results straight into the fragment's fields.
 * For the view model factory and the audio manager it reuses the base fragment injector's static
 * methods. Its own public static inject methods each set one field in the same way, so other code
 * can reuse them.
 */
package axis.android.sdk.app.player;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.player.BasePlayerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base player fragment members first, then the six LinearPlayerFragment ones. The view
 * model is handed over as a Provider, so none is built during injection.
 */
public final class LinearPlayerFragment_MembersInjector implements MembersInjector<LinearPlayerFragment> {
  /**
   * Resolved once per injection and given to the base fragment's view model factory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  /**
   * Stored and passed on unresolved; the fragment's field ends up holding this exact provider
   * object.
   */
  private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Only stores the providers; constructing the injector resolves none of the dependencies.
   */
  public LinearPlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider,
      Provider<ItemActions> itemActionsProvider, Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.linearPlayerViewModelFactoryProvider = linearPlayerViewModelFactoryProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  /**
   * Same argument order as the constructor, with no work besides storing the providers.
   */
  public static MembersInjector<LinearPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider,
      Provider<ItemActions> itemActionsProvider, Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new LinearPlayerFragment_MembersInjector(viewModelFactoryProvider, audioManagerProvider,
        chromecastHelperProvider, chromecastMediaContextProvider,
        linearPlayerViewModelFactoryProvider, itemActionsProvider, itemDataHelperProvider,
        contentActionsProvider);
  }

  /**
   * Injecting the same fragment again overwrites every field, and the seven resolved fields get
   * fresh values from their providers.
   */
  @Override
  public void injectMembers(LinearPlayerFragment instance) {
    // If any get() in this method throws, the fields already written stay set and the rest stay
    // unset, leaving the fragment partly injected.
    BasePlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlayerFragment_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
    injectItemActions(instance, itemActionsProvider.get());
    injectItemDataHelper(instance, itemDataHelperProvider.get());
    // Last write; when this returns, all eight fields are set.
    injectContentActions(instance, contentActionsProvider.get());
  }

  /**
   * Public and static, so other code can set this one field without an injector; it overwrites any
   * earlier value.
   */
  public static void injectChromecastHelper(LinearPlayerFragment instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectChromecastMediaContext(LinearPlayerFragment instance,
      AppChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }

  /**
   * Takes a Provider rather than a view model, so no view model is built when this field is set.
   */
  public static void injectLinearPlayerViewModelFactory(LinearPlayerFragment instance,
      Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactory) {
    instance.linearPlayerViewModelFactory = linearPlayerViewModelFactory;
  }

  public static void injectItemActions(LinearPlayerFragment instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }

  public static void injectItemDataHelper(LinearPlayerFragment instance,
      ItemDataHelper itemDataHelper) {
    instance.itemDataHelper = itemDataHelper;
  }

  public static void injectContentActions(LinearPlayerFragment instance,
      ContentActions contentActions) {
    instance.contentActions = contentActions;
  }
}
