/*
 * Fills the injected fields of an EditorialFragment. The chromecast helper is set through
 * PageFragment_MembersInjector and the view model factory through
 * CategoryFragment_MembersInjector, using the static setters those injectors expose instead of
 * assigning fields here. Each injectMembers call pulls one value from each provider, chromecast
 * helper first.
 */
package axis.android.sdk.app.templates.page.editorial;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorialFragment_MembersInjector implements MembersInjector {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(Object instance) {
    Ensighten.evaluateEvent(
        this, "injectMembers", new Object[] {instance});

    // The untyped override casts, so passing anything other than an EditorialFragment throws
    // ClassCastException.
    injectMembers((EditorialFragment) instance);
  }

  public EditorialFragment_MembersInjector(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

    this.chromecastHelperProvider = chromecastHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the same injector as the constructor; the only extra step is the Ensighten event
   * report.
   */
  public static MembersInjector<EditorialFragment> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    Ensighten.evaluateEvent(
        null,
        "axis.android.sdk.app.templates.page.editorial.EditorialFragment_MembersInjector",
        "create",
        new Object[] {chromecastHelperProvider, viewModelFactoryProvider});

    return new EditorialFragment_MembersInjector(chromecastHelperProvider, viewModelFactoryProvider);
  }

  public void injectMembers(EditorialFragment instance) {
    Ensighten.evaluateEvent(
        this, "injectMembers", new Object[] {instance});

    // Each provider is read at injection time, so what the fragment receives depends on how that
    // provider is scoped.
    PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
