/*
 * Tells Dagger how to make a ForgotPasswordViewModel from ContentActions and ConnectivityModel.
 * The provider method carries no scope annotation, so each request builds a new view model.
 */
package axis.android.sdk.app.templates.page.forgotpassword.di;

import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.Provides;

@dagger.Module
public class ForgotPasswordModule {
    @Provides
    ForgotPasswordViewModel provideForgotPasswordViewModel(ContentActions contentActions, ConnectivityModel connectivityModel) {
        return new ForgotPasswordViewModel(contentActions, connectivityModel);
    }
}
