/*
 * Fills three fields of a MainApplication after the instance exists: a LiveNielsenTracker, a
 * FirebaseAnalyticsProvider and a SegmentAnalyticsProvider. The injector keeps one javax.inject
 * Provider per field. injectMembers calls get() on each provider in that order and hands the
 * result to a static helper that assigns the field directly, so those fields must be non-private
 * and reachable from this package. The helpers can also be called alone to set a single field.
 */
package axis.android.sdk.app;

import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  private final Provider<SegmentAnalyticsProvider> segmentAnalyticsProviderProvider;

  public MainApplication_MembersInjector(Provider<LiveNielsenTracker> liveNielsenTrackerProvider, Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider, Provider<SegmentAnalyticsProvider> segmentAnalyticsProviderProvider) {
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.firebaseAnalyticsProviderProvider = firebaseAnalyticsProviderProvider;
    this.segmentAnalyticsProviderProvider = segmentAnalyticsProviderProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as
   * MembersInjector<MainApplication>.
   */
  public static MembersInjector<MainApplication> create(Provider<LiveNielsenTracker> liveNielsenTrackerProvider, Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider, Provider<SegmentAnalyticsProvider> segmentAnalyticsProviderProvider) {
    return new MainApplication_MembersInjector(liveNielsenTrackerProvider, firebaseAnalyticsProviderProvider, segmentAnalyticsProviderProvider);
  }

  /**
   * Each get() runs at the moment of injection, so a provider that builds a new object per call
   * gives every injected application its own instance. The three assignments do not depend on one
   * another.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    injectFirebaseAnalyticsProvider(instance, firebaseAnalyticsProviderProvider.get());
    injectSegmentAnalyticsProvider(instance, segmentAnalyticsProviderProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the field null.
   */
  public static void injectLiveNielsenTracker(MainApplication instance, LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  public static void injectFirebaseAnalyticsProvider(MainApplication instance, FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    instance.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static void injectSegmentAnalyticsProvider(MainApplication instance, SegmentAnalyticsProvider segmentAnalyticsProvider) {
    instance.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }
}
