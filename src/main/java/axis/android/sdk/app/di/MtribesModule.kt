/*
 * Supplies one MtribesService for the whole component, built from the application and the account
 * model; the singleton scope means every consumer shares that instance.
 */
package axis.android.sdk.app.di

import android.app.Application

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.mtribes.MtribesService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MtribesModule {

    @Provides
    @Singleton
    fun providesMtribesService(accountModel: AccountModel, application: Application): MtribesService =
        MtribesService(application, accountModel)
}
