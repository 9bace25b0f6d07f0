/*
 * Turns lifecycle callbacks into analytics events and into AppLifecycleEvent posts on RxEventBus.
 * Each callback first records any app event through AnalyticsActions and updates its flags, then
 * posts the matching enum value. isFirstRun separates the first resume after creation from later
 * ones. As a result, RESTORE and APP_RESTORED fire on every resume except that first one.
 */
package axis.android.sdk.client.app

import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.app.AppLifecycleEvent.CREATE
import axis.android.sdk.client.app.AppLifecycleEvent.DESTROY
import axis.android.sdk.client.app.AppLifecycleEvent.PAUSE
import axis.android.sdk.client.app.AppLifecycleEvent.RESTORE
import axis.android.sdk.client.app.AppLifecycleEvent.RESUME
import axis.android.sdk.client.app.AppLifecycleEvent.START
import axis.android.sdk.client.app.AppLifecycleEvent.STOP
import axis.android.sdk.client.rx.RxEventBus

import javax.inject.Singleton

/**
 * Class that is notified about Lifecycle event
 */
@Singleton
@Suppress("unused")
class AppLifecycleObserver(
    private val analyticsActions: AnalyticsActions
) : LifecycleObserver {

    /**
     * True from ON_START until ON_STOP; public and mutable, so other code can read or overwrite
     * it.
     */
    var isAppForeground: Boolean = false
    private var isFirstRun: Boolean = false

    @OnLifecycleEvent(ON_CREATE)
    fun appCreated() {
        // Set here so that appReady can skip the restore path on the resume that directly follows
        // creation.
        isFirstRun = true
        analyticsActions.createAppEvent(AppEvent.Type.APP_STARTED)
        // The user identification event is sent with a null second argument, right after the
        // app-start event.
        analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null)

        postLifecycleEvent(CREATE)
    }

    @OnLifecycleEvent(ON_START)
    fun appStarted() {
        isAppForeground = true
        postLifecycleEvent(START)
    }

    @OnLifecycleEvent(ON_RESUME)
    fun appReady() {
        // Trace: create sets the flag true, the first resume skips the restore path and clears it,
        // and every later resume, even after a pause without a stop, posts RESTORE.
        when {
            !isFirstRun -> {
                // app was suspended and now opened
                analyticsActions.createAppEvent(AppEvent.Type.APP_RESTORED)
                postLifecycleEvent(RESTORE)
            }
        }
        // Cleared only after the check, so just the first resume after creation is treated as a
        // fresh start.
        isFirstRun = false
        // RESUME is posted on every resume, after RESTORE when both fire.
        postLifecycleEvent(RESUME)
    }

    @OnLifecycleEvent(ON_PAUSE)
    fun appPaused() {
        postLifecycleEvent(PAUSE)
    }

    @OnLifecycleEvent(ON_STOP)
    fun appStopped() {
        // The flag is cleared before STOP is posted, so subscribers reacting to STOP already read
        // false.
        isAppForeground = false
        analyticsActions.createAppEvent(AppEvent.Type.APP_SUSPENDED)
        postLifecycleEvent(STOP)
    }

    @OnLifecycleEvent(ON_DESTROY)
    fun appDestroyed() {
        postLifecycleEvent(DESTROY)
    }

    /**
     * Helper method for posting new lifecycle event to other parts of application
     */
    private fun postLifecycleEvent(event: AppLifecycleEvent) {
        // Every event goes to the one process-wide bus instance, so subscribers anywhere in the
        // app receive the same stream.
        RxEventBus.getInstance().postAppLifecycleEvent(event)
    }
}
