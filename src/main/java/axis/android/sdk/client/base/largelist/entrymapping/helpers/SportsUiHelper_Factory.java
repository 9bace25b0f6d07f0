/*
 * A Dagger factory for SportsUiHelper, which has no dependencies, so one shared factory serves
 * every caller.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers;

import dagger.internal.Factory;

public final class SportsUiHelper_Factory implements Factory<SportsUiHelper> {
  @Override
  public SportsUiHelper get() {
    return newInstance();
  }

  public static SportsUiHelper_Factory create() {
    // The holder class creates the single shared factory on first access, but get() still returns
    // a new helper each time.
    return InstanceHolder.INSTANCE;
  }

  public static SportsUiHelper newInstance() {
    return new SportsUiHelper();
  }

  private static final class InstanceHolder {
    private static final SportsUiHelper_Factory INSTANCE = new SportsUiHelper_Factory();
  }
}
