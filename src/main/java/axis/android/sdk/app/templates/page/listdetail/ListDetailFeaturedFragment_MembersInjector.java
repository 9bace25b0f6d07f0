/*
 * Fills the injected fields of a ListDetailFeaturedFragment the same way the editorial injector
 * does. The chromecast helper goes in through PageFragment_MembersInjector's static setter and the
 * view model factory through CategoryFragment_MembersInjector's. Each call to injectMembers takes
 * one value from each provider, chromecast helper first, and reports the call to Ensighten
 * beforehand.
 */
package axis.android.sdk.app.templates.page.listdetail;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListDetailFeaturedFragment_MembersInjector
    implements MembersInjector {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(Object instance) {
    Ensighten.evaluateEvent(
        this, "injectMembers", new Object[] {instance});

    // The untyped override casts, so any object that is not a ListDetailFeaturedFragment throws
    // ClassCastException.
    injectMembers((ListDetailFeaturedFragment) instance);
  }

  public ListDetailFeaturedFragment_MembersInjector(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

    this.chromecastHelperProvider = chromecastHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as the constructor; the only extra step is the Ensighten event report.
   */
  public static MembersInjector<ListDetailFeaturedFragment> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    Ensighten.evaluateEvent(
        null,
        "axis.android.sdk.app.templates.page.listdetail.ListDetailFeaturedFragment_MembersInjector",
        "create",
        new Object[] {chromecastHelperProvider, viewModelFactoryProvider});

    return new ListDetailFeaturedFragment_MembersInjector(
        chromecastHelperProvider, viewModelFactoryProvider);
  }

  public void injectMembers(ListDetailFeaturedFragment instance) {
    Ensighten.evaluateEvent(
        this, "injectMembers", new Object[] {instance});

    // Each provider is read at injection time, so what each field receives depends on the
    // provider's own scoping.
    PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
