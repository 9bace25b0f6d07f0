/*
 * Sets OIDCActivity.viewModel from its provider whenever Dagger injects the activity. The field is
 * assigned directly, so it has to stay visible to this package and cannot be private.
 */
package axis.android.sdk.oidc.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OIDCActivity_MembersInjector implements MembersInjector<OIDCActivity> {
  private final Provider<OIDCViewModel> viewModelProvider;

  public OIDCActivity_MembersInjector(Provider<OIDCViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OIDCActivity> create(Provider<OIDCViewModel> viewModelProvider) {
    return new OIDCActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OIDCActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OIDCActivity instance, OIDCViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
