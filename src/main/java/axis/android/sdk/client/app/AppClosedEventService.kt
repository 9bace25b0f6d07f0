/*
 * Sends APP_CLOSED through ContentActions' analytics actions when the app's task is removed, then
 * stops itself; it does nothing else.
 */
package axis.android.sdk.client.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.client.content.ContentActions

import dagger.android.DaggerService

import javax.inject.Inject

/**
 * Started with the app; reports APP_CLOSED when the user removes the app's task.
 */
class AppClosedEventService : DaggerService() {

    @Inject
    lateinit var contentActions: ContentActions

    /**
     * Binding is not supported; the service only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_NOT_STICKY means the system does not restart the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = Service.START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        contentActions.analyticsActions.createAppEvent(AppEvent.Type.APP_CLOSED)
        stopSelf()
    }
}
