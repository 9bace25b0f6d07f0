/*
 * When invoked with Unit, asks the bound MainActivity to open the splash page.
 */
package axis.android.sdk.app.home.ui

internal class OpenSplashPageAction(private val activity: MainActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.openSplashPage()
    }
}
