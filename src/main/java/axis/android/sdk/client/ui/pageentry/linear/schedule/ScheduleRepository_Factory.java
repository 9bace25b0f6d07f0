/*
 * Dagger factory that builds a new ScheduleRepository on every get(), from providers of the
 * in-memory cache and the remote data source.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<ScheduleInMemoryCache> cacheProvider;

  private final Provider<ScheduleRemoteDataSource> remoteDataSourceProvider;

  public ScheduleRepository_Factory(Provider<ScheduleInMemoryCache> cacheProvider, Provider<ScheduleRemoteDataSource> remoteDataSourceProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Whether repositories share one cache, and so see each other's stored schedules, depends only
    // on what the cache provider returns.
    return newInstance(cacheProvider.get(), remoteDataSourceProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<ScheduleInMemoryCache> cacheProvider, Provider<ScheduleRemoteDataSource> remoteDataSourceProvider) {
    return new ScheduleRepository_Factory(cacheProvider, remoteDataSourceProvider);
  }

  public static ScheduleRepository newInstance(ScheduleInMemoryCache cache, ScheduleRemoteDataSource remoteDataSource) {
    return new ScheduleRepository(cache, remoteDataSource);
  }
}
