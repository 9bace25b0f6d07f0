/*
 * Supplies a BaseDynamicPageFragment with a ChromecastHelper. create wraps a provider in a new
 * injector. Each injectMembers call then takes a value from that provider and passes it to
 * PageFragment_MembersInjector.injectChromecastHelper, which does the field assignment.
 */
package axis.android.sdk.app.templates.page.base;

import axis.android.sdk.app.templates.page.PageFragment_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDynamicPageFragment_MembersInjector implements MembersInjector<BaseDynamicPageFragment> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  public BaseDynamicPageFragment_MembersInjector(
          Provider<ChromecastHelper> chromecastHelperProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  public static MembersInjector<BaseDynamicPageFragment> create(
          Provider<ChromecastHelper> chromecastHelperProvider) {Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment_MembersInjector", "create", new Object[] {chromecastHelperProvider});
    return new BaseDynamicPageFragment_MembersInjector(chromecastHelperProvider);
  }

  @Override
  public void injectMembers(BaseDynamicPageFragment instance) {Ensighten.evaluateEvent(this, "injectMembers", new Object[] {instance});
    // get() is called on every injection. Whether two fragments share a helper depends on how the
    // provider is scoped.
    PageFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
  }
}
