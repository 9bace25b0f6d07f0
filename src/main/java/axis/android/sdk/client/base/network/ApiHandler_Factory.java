/*
 * A Dagger factory for ApiHandler that holds a Provider for each of its six constructor
 * dependencies: the HTTP client, the Retrofit wrapper, the session, the account state, the Context
 * and Firebase analytics. get() asks each provider once and passes the results to newInstance(),
 * which calls the constructor. create() is the static way to wire the providers in. Nothing is
 * cached, so every get() builds a new ApiHandler.
 */
package axis.android.sdk.client.base.network;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;
import axis.android.sdk.dr.account.UserAccountState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHandler_Factory implements Factory<ApiHandler> {
  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> retrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserAccountState> userAccountStateProvider;

  private final Provider<Context> contextProvider;

  /**
   * This field is a Provider that yields a FirebaseAnalyticsProvider, not the analytics provider
   * itself.
   */
  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  /**
   * The providers are stored without being read, and none is asked until get() runs.
   */
  public ApiHandler_Factory(Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserAccountState> userAccountStateProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userAccountStateProvider = userAccountStateProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ApiHandler get() {
    // Values are fetched in constructor order, and since the parameter types all differ, two
    // positions cannot be swapped unnoticed.
    return newInstance(httpClientProvider.get(), retrofitProvider.get(), sessionManagerProvider.get(), userAccountStateProvider.get(), contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static ApiHandler_Factory create(Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserAccountState> userAccountStateProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    return new ApiHandler_Factory(httpClientProvider, retrofitProvider, sessionManagerProvider, userAccountStateProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes objects that are already built, so callers that have the dependencies at hand can skip
   * the providers.
   */
  public static ApiHandler newInstance(AxisHttpClient httpClient, AxisRetrofit retrofit,
      SessionManager sessionManager, UserAccountState userAccountState, Context context,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    return new ApiHandler(httpClient, retrofit, sessionManager, userAccountState, context, firebaseAnalyticsProvider);
  }
}
