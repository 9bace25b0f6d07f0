/*
 * Dagger factory that exposes EpgModule.provideEpgContext as a Factory<EpgContext>. It holds the
 * module instance plus providers for Context and LinearActions, and get() resolves both and passes
 * them on. Nothing is cached here, so each get() calls the module method again.
 */
package axis.android.sdk.app.templates.page.epg.di;

import android.content.Context;

import axis.android.sdk.client.ui.page.epg.EpgContext;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgContextFactory implements Factory<EpgContext> {
  private final EpgModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinearActions> linearActionsProvider;

  public EpgModule_ProvideEpgContextFactory(EpgModule module, Provider<Context> contextProvider,
      Provider<LinearActions> linearActionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.linearActionsProvider = linearActionsProvider;
  }

  @Override
  public EpgContext get() {
    return provideEpgContext(module, contextProvider.get(), linearActionsProvider.get());
  }

  public static EpgModule_ProvideEpgContextFactory create(EpgModule module,
      Provider<Context> contextProvider, Provider<LinearActions> linearActionsProvider) {
    return new EpgModule_ProvideEpgContextFactory(module, contextProvider, linearActionsProvider);
  }

  public static EpgContext provideEpgContext(EpgModule instance, Context context,
      LinearActions linearActions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null EpgContext.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgContext(context, linearActions));
  }
}
