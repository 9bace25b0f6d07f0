/*
 * Dagger module that supplies the shared ListModel, created as a new empty instance and scoped as
 * a singleton.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.listentry.ListModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentModule {

    @Provides
    @Singleton
    ListModel provideListModel() {
        return new ListModel();
    }
}
