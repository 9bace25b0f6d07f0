/*
 * The class is sealed, so a when over the state can cover loading, content and error without an
 * else branch.
 */
package axis.android.sdk.uicomponents

/** State of a screen part that loads data. */
sealed class UIState
object UILoading : UIState()
class UIContent<T>(val data: T) : UIState()
class UIError(val throwable: Throwable) : UIState()
