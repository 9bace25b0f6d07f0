package axis.android.sdk.chromecast

import android.widget.TextView
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.service.model.TimeCodes

/**
 * Skip intro / skip recap markers of the cast item.
 */
interface BingeMarkersContext {
    fun shouldBingeMarkerButtonVisible(timeCodes: TimeCodeWrapper, currentSeekTime: Int, bingeMarkerButton: TextView): Boolean

    fun getTimesCodeWrapperObject(currentSeekTime: Int): TimeCodeWrapper?

    fun updateTimesCodeObject(list: java.util.ArrayList<TimeCodes>)
}
