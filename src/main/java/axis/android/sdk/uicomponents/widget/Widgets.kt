package axis.android.sdk.uicomponents.widget

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatRatingBar
import org.joda.time.LocalDate

/** Rating bar of the app's rating pop-ups. */
class AxisRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs)

/** A ring that empties as a countdown runs; progress goes from 1 to 0. */
class CircularCountdown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH * resources.displayMetrics.density
        color = 0xFFFFFFFF.toInt()
    }
    private val bounds = RectF()

    var progress: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint)
    }

    private companion object {
        const val STROKE_WIDTH = 3f
    }
}

/** Date picker dialog working with Joda dates. */
class JodaDatePickerDialog(
    context: Context,
    @StyleRes themeResId: Int,
    date: LocalDate,
    listener: (LocalDate) -> Unit
) : DatePickerDialog(context, themeResId,
    { _, year, month, dayOfMonth -> listener(LocalDate(year, month + 1, dayOfMonth)) },
    date.year, date.monthOfYear - 1, date.dayOfMonth)
