package axis.android.sdk.dr;

import dagger.internal.Factory;

/**
 * VodSubtitlesHelper has no dependencies, so one shared factory instance serves every request.
 */
public final class VodSubtitlesHelper_Factory implements Factory<VodSubtitlesHelper> {
  @Override
  public VodSubtitlesHelper get() {
    return newInstance();
  }

  public static VodSubtitlesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VodSubtitlesHelper newInstance() {
    return new VodSubtitlesHelper();
  }

  private static final class InstanceHolder {
    private static final VodSubtitlesHelper_Factory INSTANCE = new VodSubtitlesHelper_Factory();
  }
}
