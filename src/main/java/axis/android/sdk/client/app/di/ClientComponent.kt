/*
 * Lets code that holds the application fill a PageViewModel's injected members.
 */
package axis.android.sdk.client.app.di

import axis.android.sdk.client.ui.page.PageViewModel

/**
 * The part of the app's graph that SDK code reaches through the application.
 */
interface ClientComponent {
    fun inject(pageViewModel: PageViewModel)
}
