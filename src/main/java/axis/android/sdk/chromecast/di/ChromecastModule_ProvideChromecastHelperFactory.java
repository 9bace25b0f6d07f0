/*
 * Factory that bridges Dagger to ChromecastModule.provideChromecastHelper. get delegates to the
 * static provideChromecastHelper. That method calls the module and turns a null result into a
 * NullPointerException, because the module method is not marked @Nullable.
 */
package axis.android.sdk.chromecast.di;

import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.internal.Factory;

public final class ChromecastModule_ProvideChromecastHelperFactory implements Factory<ChromecastHelper> {
    private final ChromecastModule module;

    public ChromecastModule_ProvideChromecastHelperFactory(ChromecastModule module) {
        this.module = module;
    }

    /**
     * Caches nothing: every call goes back to the module, which constructs a new ChromecastHelper
     * each time.
     */
    public ChromecastHelper get() {
        return provideChromecastHelper(this.module);
    }

    public static ChromecastModule_ProvideChromecastHelperFactory create(ChromecastModule module) {
        return new ChromecastModule_ProvideChromecastHelperFactory(module);
    }

    public static ChromecastHelper provideChromecastHelper(ChromecastModule module) {
        ChromecastHelper helper = module.provideChromecastHelper();
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return helper;
        }
    }
}
