/*
 * Dagger factory that obtains a ListModel by calling ContentModule's provider method each time get
 * runs. Callers can build it with create, or skip the instance and call the static
 * provideListModel with a module.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.listentry.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideListModelFactory implements Factory<ListModel> {
  private final ContentModule module;

  public ContentModule_ProvideListModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ListModel get() {
    return provideListModel(module);
  }

  public static ContentModule_ProvideListModelFactory create(ContentModule module) {
    return new ContentModule_ProvideListModelFactory(module);
  }

  public static ListModel provideListModel(ContentModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // shown ContentModule always returns a new ListModel.
    return Preconditions.checkNotNull(instance.provideListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
