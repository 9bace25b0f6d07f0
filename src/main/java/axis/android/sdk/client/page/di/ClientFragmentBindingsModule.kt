/*
 * The ContributesAndroidInjector method declares a PageFragment subcomponent, so a component that
 * installs this module can inject PageFragment by its class.
 */
package axis.android.sdk.client.page.di

import axis.android.sdk.client.page.PageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets AndroidInjector inject the SDK's page fragments.
 */
@Module
abstract class ClientFragmentBindingsModule {
    @ContributesAndroidInjector
    abstract fun pageFragment(): PageFragment
}
