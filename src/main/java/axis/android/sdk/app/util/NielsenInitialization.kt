/*
 * Starts the Nielsen SDK through the given manager, with a fixed SDK version, stream playback mode
 * off and the caller's fPid flag.
 */
package axis.android.sdk.app.util

import android.content.Context
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager

fun initializeNielsen(nielsenUtilManager: NielsenUtilManager,
    context: Context,
    fPidStatus :Boolean){

    val sdkVersion = "4.21.0"
    nielsenUtilManager.initNielsen(context, "YOUR_NIELSEN_APP_ID", "SampleTV Android", sdkVersion, eSTREAM_PLAYBACK_MODE = false, fPid = fPidStatus)

}
