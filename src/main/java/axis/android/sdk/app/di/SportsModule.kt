/*
 * Dagger module that makes every request for SportsDetailPageVm receive AppSportsDetailPageVm,
 * which the graph must be able to build by itself.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.templates.page.sports.AppSportsDetailPageVm
import axis.android.sdk.client.ui.page.sports.SportsDetailPageVm

import dagger.Binds
import dagger.Module

/**
 * Sports detail pages get the app's view model where the SDK type is asked for.
 */
@Suppress("UnnecessaryAbstractClass")
@Module
abstract class SportsModule {

    @Binds
    abstract fun bindSportsDetailPageVm(viewModel: AppSportsDetailPageVm): SportsDetailPageVm
}
