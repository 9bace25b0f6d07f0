/*
 * A Dagger members injector with one dependency: injectMembers resolves the ProfileModel provider
 * once per call and writes the result into the dialog's profileModel field.
 */
package axis.android.sdk.app.player.dialog;

import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the profile model of the device deregistration dialog.
 */
public final class DeregisterDeviceDialogFragment_MembersInjector implements MembersInjector<DeregisterDeviceDialogFragment> {
  private final Provider<ProfileModel> profileModelProvider;

  public DeregisterDeviceDialogFragment_MembersInjector(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  public static MembersInjector<DeregisterDeviceDialogFragment> create(
      Provider<ProfileModel> profileModelProvider) {
    return new DeregisterDeviceDialogFragment_MembersInjector(profileModelProvider);
  }

  @Override
  public void injectMembers(DeregisterDeviceDialogFragment instance) {
    injectProfileModel(instance, profileModelProvider.get());
  }

  /**
   * Static, so other code can set the field without an injector instance; each call overwrites any
   * earlier value.
   */
  public static void injectProfileModel(DeregisterDeviceDialogFragment instance,
      ProfileModel profileModel) {
    instance.profileModel = profileModel;
  }
}
