/*
 * Hands out ItemDataHelper instances by calling provideItemData on the module it holds; get
 * delegates to the static provideItemData.
 */
package axis.android.sdk.client.item.di;

import axis.android.sdk.client.item.ItemDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDataModule_ProvideItemDataFactory implements Factory<ItemDataHelper> {
  private final ItemDataModule module;

  public ItemDataModule_ProvideItemDataFactory(ItemDataModule module) {
    this.module = module;
  }

  @Override
  public ItemDataHelper get() {
    return provideItemData(module);
  }

  public static ItemDataModule_ProvideItemDataFactory create(ItemDataModule module) {
    return new ItemDataModule_ProvideItemDataFactory(module);
  }

  public static ItemDataHelper provideItemData(ItemDataModule instance) {
    // A null from the module throws here, with this message, instead of reaching the class that
    // asked for it.
    return Preconditions.checkNotNull(instance.provideItemData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
