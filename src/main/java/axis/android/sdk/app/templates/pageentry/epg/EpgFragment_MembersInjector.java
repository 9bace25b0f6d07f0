/*
 * Supplies EpgFragment's dependencies: each injectMembers call asks both providers for a fresh
 * value, hands the ChromecastHelper to the PageFragment injector, and writes the
 * ViewModelProvider.Factory straight into the fragment's viewModelFactory field. The providers are
 * stored once and reused for every fragment injected.
 */
package axis.android.sdk.app.templates.pageentry.epg;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EpgFragment_MembersInjector(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EpgFragment> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.epg.EpgFragment_MembersInjector", "create", new Object[]{chromecastHelperProvider, viewModelFactoryProvider});
    return new EpgFragment_MembersInjector(chromecastHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EpgFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
    // The inherited ChromecastHelper field is filled first, then the field declared on EpgFragment
    // itself.
    PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      EpgFragment instance, ViewModelProvider.Factory viewModelFactory) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.epg.EpgFragment_MembersInjector", "injectViewModelFactory", new Object[]{instance, viewModelFactory});
    // This is a direct field write, so viewModelFactory in EpgFragment must stay non-private and
    // in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
