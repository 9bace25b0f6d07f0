/*
 * Dagger module that supplies a CustomEntryVmFactory built around the injected ContentActions.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.Provides;

@dagger.Module
public class PageEntryVmFactoryModule {

    /**
     * The method has no scope annotation, so each request builds a new CustomEntryVmFactory.
     */
    @Provides
    CustomEntryVmFactory provideFragmentFactory(ContentActions contentActions){
        Ensighten.evaluateEvent(this, "provideFragmentFactory", new Object[]{contentActions});
        return new CustomEntryVmFactory(contentActions);
    }

}
