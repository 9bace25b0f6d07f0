/*
 * Registers ExoPlayerDownloadService for member injection through a class-keyed injector-map entry
 * pointing at this subcomponent's factory, which wraps each injected service instance in a new
 * subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent.class)
public abstract class ServiceBindingsModule_ExoPlayerDownloadService {
  private ServiceBindingsModule_ExoPlayerDownloadService() {}

  /**
   * Lookup uses the runtime class, so a subclass of ExoPlayerDownloadService would find no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ExoPlayerDownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoPlayerDownloadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ExoPlayerDownloadServiceSubcomponent extends AndroidInjector<ExoPlayerDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExoPlayerDownloadService> {}
  }
}
