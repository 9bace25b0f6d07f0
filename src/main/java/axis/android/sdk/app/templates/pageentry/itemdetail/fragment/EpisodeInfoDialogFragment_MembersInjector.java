/*
 * Resolves the ItemActions provider on each injectMembers call and writes the result into the
 * fragment. The static create and injectItemActions let a caller build the injector from a
 * provider, or set the field directly from an ItemActions it already holds.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills EpisodeInfoDialogFragment.itemActions after the fragment is
 * created.
 */
public final class EpisodeInfoDialogFragment_MembersInjector implements MembersInjector<EpisodeInfoDialogFragment> {
  private final Provider<ItemActions> itemActionsProvider;

  public EpisodeInfoDialogFragment_MembersInjector(Provider<ItemActions> itemActionsProvider) {
    this.itemActionsProvider = itemActionsProvider;
  }

  public static MembersInjector<EpisodeInfoDialogFragment> create(
      Provider<ItemActions> itemActionsProvider) {
    return new EpisodeInfoDialogFragment_MembersInjector(itemActionsProvider);
  }

  @Override
  public void injectMembers(EpisodeInfoDialogFragment instance) {
    injectItemActions(instance, itemActionsProvider.get());
  }

  public static void injectItemActions(EpisodeInfoDialogFragment instance, ItemActions itemActions) {
    // A plain field write from another class, so itemActions must not be private; no null check is
    // made.
    instance.itemActions = itemActions;
  }
}
