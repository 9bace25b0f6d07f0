/*
 * Offers a watchReferences call that takes a reference and a description but performs no work.
 */
package axis.android.sdk.app.util

object LeakCanaryWrapper {

    fun watchReferences(reference: Any, description: String) {

    }
}
