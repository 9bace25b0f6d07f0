/*
 * Dagger factory for the SeasonItemViewModel binding. It keeps the module and one provider per
 * dependency. Each get() draws a value from every provider and hands them to the module's provides
 * method. The static helper rejects a null result, so consumers of this non-nullable binding never
 * receive null. create is the intended way to build the factory and matches the constructor.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailModule_ProvidesSeasonItemViewModelFactory implements Factory<SeasonItemViewModel> {
  /**
   * Module instance whose providesSeasonItemViewModel does the actual construction.
   */
  private final ItemDetailModule module;

  /**
   * Each provider decides whether its dependency is shared or created per call; the factory adds
   * no caching of its own.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  public ItemDetailModule_ProvidesSeasonItemViewModelFactory(ItemDetailModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.playbackHelperProvider = playbackHelperProvider;
  }

  @Override
  public SeasonItemViewModel get() {
    Ensighten.evaluateEvent(this, "get", null);
    return providesSeasonItemViewModel(module, contentActionsProvider.get(), resumePointServiceProvider.get(), entitlementsServiceProvider.get(), playbackHelperProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor and just wraps it.
   */
  public static ItemDetailModule_ProvidesSeasonItemViewModelFactory create(ItemDetailModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory", "create", new Object[]{module, contentActionsProvider, resumePointServiceProvider, entitlementsServiceProvider, playbackHelperProvider});
    return new ItemDetailModule_ProvidesSeasonItemViewModelFactory(module, contentActionsProvider, resumePointServiceProvider, entitlementsServiceProvider, playbackHelperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies run the module method together with the
   * same null check as get().
   */
  public static SeasonItemViewModel providesSeasonItemViewModel(ItemDetailModule instance,
      ContentActions rxContentManager, ResumePointService resumePointService,
      EntitlementsService entitlementsService, PlaybackHelper playbackHelper) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory", "providesSeasonItemViewModel", new Object[]{instance, rxContentManager, resumePointService, entitlementsService, playbackHelper});
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesSeasonItemViewModel(rxContentManager, resumePointService, entitlementsService, playbackHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
