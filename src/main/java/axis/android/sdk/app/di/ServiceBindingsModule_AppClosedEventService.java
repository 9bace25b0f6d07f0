/*
 * Lets AppClosedEventService receive member injection: its class keys the factory of a dedicated
 * subcomponent, and injecting a service instance builds that subcomponent and fills the service's
 * injected fields.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.app.AppClosedEventService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.class)
public abstract class ServiceBindingsModule_AppClosedEventService {
  private ServiceBindingsModule_AppClosedEventService() {}

  @Binds
  @IntoMap
  @ClassKey(AppClosedEventService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppClosedEventServiceSubcomponent.Factory builder);

  /**
   * No modules are listed, so the service's dependencies must all be bound in the parent
   * component.
   */
  @Subcomponent
  public interface AppClosedEventServiceSubcomponent extends AndroidInjector<AppClosedEventService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppClosedEventService> {}
  }
}
