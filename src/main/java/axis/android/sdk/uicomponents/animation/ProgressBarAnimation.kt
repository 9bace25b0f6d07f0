package axis.android.sdk.uicomponents.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/** Moves the progress bar from one value to another. */
class ProgressBarAnimation(private val progressBar: ProgressBar, private val from: Int, private val to: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
