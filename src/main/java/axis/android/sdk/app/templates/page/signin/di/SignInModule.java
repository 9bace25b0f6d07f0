/*
 * Declares how the graph builds a SignInViewModel: ContentActions and ConnectivityModel are passed
 * to its constructor in that order.
 */
package axis.android.sdk.app.templates.page.signin.di;

import axis.android.sdk.app.templates.page.signin.SignInViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {

    /**
     * Unscoped, so a new view model is returned each time one is requested through this binding.
     */
    @Provides
    SignInViewModel provideSignInViewModel(ContentActions contentActions,
                                           ConnectivityModel connectivityModel) {
        return new SignInViewModel(contentActions, connectivityModel);
    }

}
