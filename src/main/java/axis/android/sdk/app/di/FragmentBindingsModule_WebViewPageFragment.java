/*
 * Registers WebViewPageFragment for member injection: the class-keyed entry hands the injector
 * this factory, which builds a subcomponent around the fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.webview.WebViewPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_WebViewPageFragment {
  private FragmentBindingsModule_WebViewPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewPageFragmentSubcomponent extends AndroidInjector<WebViewPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewPageFragment> {}
  }
}
