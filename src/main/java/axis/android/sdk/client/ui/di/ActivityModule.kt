package axis.android.sdk.client.ui.di

import dagger.Module

/** Bindings of the activity scope; the app's activities need none beyond the component's. */
@Module
class ActivityModule
