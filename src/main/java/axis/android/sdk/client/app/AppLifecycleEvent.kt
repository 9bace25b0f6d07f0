package axis.android.sdk.client.app

/**
 * Enum class for Lifecycle events
 * CREATE - called when app was created for the first time
 * START - called when app starts
 * RESUME - called when app is resumed / opened when paused / suspended
 * PAUSE - called when app is lost focus
 * STOP - called when app is not visible to user
 * DESTROY - called when app is completely destroyed meaning it's not in RAM
 * RESTORE - called when app was suspended and returned to use
 */
enum class AppLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    RESTORE,
    /**
     * AppLifecycleObserver never posts this value; it posts only the other seven.
     */
    SAVE_INSTANCE_STATE
}
