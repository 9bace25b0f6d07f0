/*
 * Internal Dagger module that builds a DrawerHelper from the injected ContentActions.
 */
package axis.android.sdk.app.drawer.di

import axis.android.sdk.app.drawer.viewmodel.DrawerHelper
import axis.android.sdk.client.content.ContentActions
import dagger.Module
import dagger.Provides

@Module
internal class DrawerModule {

    @Provides
    fun provideDrawerViewModel(contentActions: ContentActions) = DrawerHelper(contentActions)
}
