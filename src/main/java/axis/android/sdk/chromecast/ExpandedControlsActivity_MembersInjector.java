/*
 * Dagger members injector for ExpandedControlsActivity. injectMembers asks the Provider for a
 * ChromecastHelper on every call and passes it to the static injectChromecastHelper. That method
 * assigns the activity's chromecastHelper field directly, so the field must stay non-private and
 * visible from this package.
 */
package axis.android.sdk.chromecast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedControlsActivity_MembersInjector implements MembersInjector<ExpandedControlsActivity> {
    private final Provider<ChromecastHelper> chromecastHelperProvider;

    public ExpandedControlsActivity_MembersInjector(Provider<ChromecastHelper> chromecastHelperProvider) {
        this.chromecastHelperProvider = chromecastHelperProvider;
    }

    public static MembersInjector<ExpandedControlsActivity> create(Provider<ChromecastHelper> chromecastHelperProvider) {
        return new ExpandedControlsActivity_MembersInjector(chromecastHelperProvider);
    }

    public void injectMembers(ExpandedControlsActivity instance) {
        // Whether repeated injections receive the same helper depends on how the Provider is
        // bound, not on this class.
        injectChromecastHelper(instance, this.chromecastHelperProvider.get());
    }

    public static void injectChromecastHelper(ExpandedControlsActivity instance, ChromecastHelper chromecastHelper) {
        instance.chromecastHelper = chromecastHelper;
    }
}
