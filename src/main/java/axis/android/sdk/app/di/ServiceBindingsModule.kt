/*
 * Declares that AppClosedEventService and ExoPlayerDownloadService receive member injection
 * through dagger.android; @ContributesAndroidInjector gives each its own subcomponent and
 * class-keyed factory entry.
 */
package axis.android.sdk.app.di

import axis.android.sdk.client.app.AppClosedEventService
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class ServiceBindingsModule {

    @ContributesAndroidInjector
    abstract fun appClosedEventService(): AppClosedEventService

    @ContributesAndroidInjector
    abstract fun exoPlayerDownloadService(): ExoPlayerDownloadService
}
