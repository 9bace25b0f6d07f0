/*
 * Registers OIDCActivity with dagger.android. The bound map entry, keyed by the OIDCActivity
 * class, points to the factory of OIDCActivitySubcomponent, so injecting an OIDCActivity creates
 * that subcomponent and fills the activity's injected members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.oidc.authentication.OIDCActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.class)
public abstract class ActivityBindingsModule_GetOIDCActivity {
    /**
     * Dagger reads only the annotations and never instantiates this class.
     */
    private ActivityBindingsModule_GetOIDCActivity() {
    }

    @Binds
    @ClassKey(OIDCActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OIDCActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface OIDCActivitySubcomponent extends AndroidInjector<OIDCActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OIDCActivity> {
        }
    }
}
