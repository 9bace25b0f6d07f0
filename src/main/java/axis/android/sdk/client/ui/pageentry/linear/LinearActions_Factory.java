/*
 * Dagger factory for LinearActions: it holds one provider per dependency and resolves them only
 * when an instance is requested.
 */
package axis.android.sdk.client.ui.pageentry.linear;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinearActions_Factory implements Factory<LinearActions> {
  /**
   * Kept as providers, so nothing is created until get runs.
   */
  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<PageActions> pageActionsProvider;

  public LinearActions_Factory(Provider<ConfigActions> configActionsProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<PageActions> pageActionsProvider) {
    this.configActionsProvider = configActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.pageActionsProvider = pageActionsProvider;
  }

  @Override
  public LinearActions get() {
    // Each call resolves all four providers in constructor order and returns a new instance.
    return newInstance(configActionsProvider.get(), pageNavigatorProvider.get(), scheduleRepositoryProvider.get(), pageActionsProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving them.
   */
  public static LinearActions_Factory create(Provider<ConfigActions> configActionsProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<PageActions> pageActionsProvider) {
    return new LinearActions_Factory(configActionsProvider, pageNavigatorProvider, scheduleRepositoryProvider, pageActionsProvider);
  }

  /**
   * Builds directly from resolved values. The argument order must follow the LinearActions
   * constructor: config actions, navigator, schedule repository, page actions.
   */
  public static LinearActions newInstance(ConfigActions configActions, PageNavigator pageNavigator, ScheduleRepository scheduleRepository, PageActions pageActions) {
    return new LinearActions(configActions, pageNavigator, scheduleRepository, pageActions);
  }
}
