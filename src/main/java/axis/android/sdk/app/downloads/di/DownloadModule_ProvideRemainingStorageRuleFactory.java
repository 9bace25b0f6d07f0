/*
 * Dagger factory for RemainingStorageRule. Both get() and the static method call the module's
 * provideRemainingStorageRule, and Preconditions throws if that returns null.
 */
package axis.android.sdk.app.downloads.di;

import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new storage rule; the graph wraps it to keep one.
 */
public final class DownloadModule_ProvideRemainingStorageRuleFactory implements Factory<RemainingStorageRule> {
  private final DownloadModule module;

  public DownloadModule_ProvideRemainingStorageRuleFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public RemainingStorageRule get() {
    return provideRemainingStorageRule(module);
  }

  /**
   * create only stores the module. No rule is built until get() is called.
   */
  public static DownloadModule_ProvideRemainingStorageRuleFactory create(DownloadModule module) {
    return new DownloadModule_ProvideRemainingStorageRuleFactory(module);
  }

  public static RemainingStorageRule provideRemainingStorageRule(DownloadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemainingStorageRule());
  }
}
