/*
 * Fills the injectable fields of an existing ItemDetailFragment from eight providers held since
 * construction. injectMembers sets the four page fragment fields through
 * PageFragment_MembersInjector first, then the fragment's own fields: the view model provider
 * itself, followed by an item data helper, a media context and a tracker, each taken from its
 * provider at injection time. Each call asks the providers again, and the fragment must be
 * injected before it reads any of these fields.
 */
package axis.android.sdk.app.templates.page.itemdetail;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Held as a provider and handed over unresolved, so the fragment controls when an
   * ItemDetailPageVm is produced.
   */
  private final Provider<ItemDetailPageVm> viewModelFactoryProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  public ItemDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ItemDetailPageVm> viewModelFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the eight providers in the same order and
   * returning the injector typed as MembersInjector.
   */
  public static MembersInjector<ItemDetailFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ItemDetailPageVm> viewModelFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<AppChromecastMediaContext> chromecastMediaContextProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    return new ItemDetailFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider, itemDataHelperProvider, chromecastMediaContextProvider, liveNielsenTrackerProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    // The first four calls reuse the page fragment injector, so those fields are assigned by the
    // same code that fills them for other page fragments.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Unlike the other fields, this one receives the provider, not provider.get(), so no view
    // model is built during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider);
    // These three values are resolved once here; the fragment keeps them until it is injected
    // again, so later changes in what a provider returns do not reach it.
    injectItemDataHelper(instance, itemDataHelperProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must be visible from this package
   * for the assignment to compile.
   */
  public static void injectViewModelFactory(ItemDetailFragment instance,
      Provider<ItemDetailPageVm> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectItemDataHelper(ItemDetailFragment instance,
      ItemDataHelper itemDataHelper) {
    instance.itemDataHelper = itemDataHelper;
  }

  public static void injectChromecastMediaContext(ItemDetailFragment instance,
      AppChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }

  public static void injectLiveNielsenTracker(ItemDetailFragment instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }
}
