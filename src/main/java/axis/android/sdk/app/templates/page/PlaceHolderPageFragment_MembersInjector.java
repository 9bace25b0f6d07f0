/*
 * Sets the injectable fields of a PlaceHolderPageFragment through Dagger's MembersInjector
 * interface. It keeps two providers. injectMembers pulls one ChromecastHelper and one
 * ViewModelProvider.Factory from them and hands each to a static inject helper, of
 * PageFragment_MembersInjector and BaseStaticPageFragment_MembersInjector respectively. The fields
 * are therefore written by those types' injectors, not here.
 */
package axis.android.sdk.app.templates.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceHolderPageFragment_MembersInjector implements MembersInjector<PlaceHolderPageFragment> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlaceHolderPageFragment_MembersInjector(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaceHolderPageFragment> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.PlaceHolderPageFragment_MembersInjector",
        "create", new Object[] {chromecastHelperProvider, viewModelFactoryProvider});
    return new PlaceHolderPageFragment_MembersInjector(chromecastHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaceHolderPageFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[] {instance});
    // The Chromecast helper is written first, then the view model factory; each injectMembers call
    // takes fresh values from both providers.
    PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    BaseStaticPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
