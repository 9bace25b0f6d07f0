/*
 * Records a message in Crashlytics as a non-fatal exception, optionally wrapping a cause so its
 * stack trace is kept.
 */
package axis.android.sdk.client.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun trackFirebaseEvent(message: String, throwable: Throwable){
    val exception = Exception(message, throwable)
    FirebaseCrashlytics.getInstance().recordException(exception)
}
fun trackFirebaseEvent(message: String){
    val exception = Exception(message)
    FirebaseCrashlytics.getInstance().recordException(exception)
}
