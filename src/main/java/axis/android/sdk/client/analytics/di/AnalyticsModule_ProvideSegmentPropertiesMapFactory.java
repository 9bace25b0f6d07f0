/*
 * Dagger factory that gets a SegmentPropertiesMap from the AnalyticsModule. Each get() reads the
 * ProfileModel from its provider and hands it to the module's provide method. The result is
 * null-checked and returned uncached. The map it yields is one of the inputs the Segment analytics
 * provider factory pulls.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.SegmentPropertiesMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentPropertiesMapFactory implements Factory<SegmentPropertiesMap> {
  private final AnalyticsModule module;

  private final Provider<ProfileModel> profileModelProvider;

  public AnalyticsModule_ProvideSegmentPropertiesMapFactory(AnalyticsModule module,
      Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public SegmentPropertiesMap get() {
    return provideSegmentPropertiesMap(module, profileModelProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentPropertiesMapFactory create(AnalyticsModule module,
      Provider<ProfileModel> profileModelProvider) {
    return new AnalyticsModule_ProvideSegmentPropertiesMapFactory(module, profileModelProvider);
  }

  public static SegmentPropertiesMap provideSegmentPropertiesMap(AnalyticsModule instance,
      ProfileModel profileModel) {
    // checkNotNullFromProvides rejects a null map from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentPropertiesMap(profileModel));
  }
}
