package axis.android.sdk.uicomponents.branded

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * How a view of a branded row follows the row's horizontal scroll: it may fade between two
 * alphas over the width of the row, and move at a ratio of the scroll speed.
 */
class AnimationSpec private constructor(
    val view: View,
    val minAlpha: Float?,
    val maxAlpha: Float?,
    val translationSpeedRatio: Float?,
    val offsetRatio: Float
) {
    class Builder(private val view: View) {
        private var minAlpha: Float? = null
        private var maxAlpha: Float? = null
        private var speedRatio: Float? = null
        private var offsetRatio = 0f

        fun withAlphaAnimation(minAlpha: Float, maxAlpha: Float) = apply {
            this.minAlpha = minAlpha
            this.maxAlpha = maxAlpha
        }

        @JvmOverloads
        fun withTranslationAnimation(speedRatio: Float, offsetRatio: Float = 0f) = apply {
            this.speedRatio = speedRatio
            this.offsetRatio = offsetRatio
        }

        fun build() = AnimationSpec(view, minAlpha, maxAlpha, speedRatio, offsetRatio)
    }
}

/** Applies the animation specs to their views as the row scrolls. */
class BrandedAnimationHelper(context: Context, private val animations: List<AnimationSpec>) : RecyclerView.OnScrollListener() {
    private val fadeDistance = context.resources.displayMetrics.widthPixels / 2f

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val offset = recyclerView.computeHorizontalScrollOffset().toFloat()
        animations.forEach { spec ->
            if (spec.minAlpha != null && spec.maxAlpha != null) {
                val fraction = (offset / fadeDistance).coerceIn(0f, 1f)
                spec.view.alpha = spec.maxAlpha - (spec.maxAlpha - spec.minAlpha) * fraction
            }
            spec.translationSpeedRatio?.let { ratio ->
                spec.view.translationX = -offset * ratio + spec.view.width * spec.offsetRatio
            }
        }
    }
}

/** Snaps the row to the nearest card when a scroll ends. */
class BrandedSnapHelper(context: Context) : RecyclerView.OnScrollListener() {
    private val snapHelper = LinearSnapHelper()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val target = snapHelper.findSnapView(layoutManager) ?: return
        snapHelper.calculateDistanceToFinalSnap(layoutManager, target)?.let { (x, y) ->
            if (x != 0 || y != 0) recyclerView.smoothScrollBy(x, y)
        }
    }

    private operator fun IntArray.component1() = this[0]
    private operator fun IntArray.component2() = this[1]
}
