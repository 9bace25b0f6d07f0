/*
 * The Dagger factory behind provideFragmentNavigator. Its get() asks the PageModel provider for
 * its current instance and passes it to the module method.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideFragmentNavigatorFactory implements Factory<FragmentNavigator> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  public NavigationModule_ProvideFragmentNavigatorFactory(NavigationModule module, Provider<PageModel> pageModelProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public FragmentNavigator get() {
    return provideFragmentNavigator(module, pageModelProvider.get());
  }

  public static NavigationModule_ProvideFragmentNavigatorFactory create(NavigationModule module, Provider<PageModel> pageModelProvider) {
    return new NavigationModule_ProvideFragmentNavigatorFactory(module, pageModelProvider);
  }

  public static FragmentNavigator provideFragmentNavigator(NavigationModule instance, PageModel pageModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph. Each call runs the module method again, and this class keeps
    // no instance of its own.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentNavigator(pageModel));
  }
}
