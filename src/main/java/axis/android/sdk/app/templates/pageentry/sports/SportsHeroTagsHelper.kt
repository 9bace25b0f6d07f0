/*
 * Keeps a Flow-managed row of tag TextViews inside a ConstraintLayout in step with a list of
 * strings. bindTags first adds or removes views until the Flow references exactly one view per
 * tag, then writes each label into the view at the same position. The horizontal bias set once in
 * init pushes the row to the start side: right in RTL, left otherwise.
 */
package axis.android.sdk.app.templates.pageentry.sports

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import axis.android.sdk.app.R
import axis.android.sdk.uicomponents.extension.isRtl

class SportsHeroTagsHelper(
    private val container: ConstraintLayout,
    private val flow: Flow
) {
    init {
        val context = flow.context
        flow.setHorizontalBias(if (context.isRtl()) 1f else 0f)
    }

    fun bindTags(tags: List<String>) {
        adjustTagsCount(tags.size)
        bindTagLabels(tags)
    }

    private fun adjustTagsCount(tagsCount: Int) {
        // A positive delta means surplus views, a negative one missing views; e.g. 5 referenced
        // views and 3 tags give 2, so the first two are removed, while 1 view and 3 tags give -2
        // new views.
        var delta = flow.referencedIds.size - tagsCount

        while (delta > 0) {
            val viewId = flow.referencedIds.first()
            val view = container.findViewById<View>(viewId)
            // Removing from both the Flow and the container keeps referencedIds and the
            // container's children matching.
            flow.removeView(view)
            container.removeView(view)
            delta--
        }

        while (delta < 0) {
            val view = createTagView()
            container.addView(view)
            flow.addView(view)
            delta++
        }
    }

    private fun createTagView(): TextView {
        val context = flow.context
        return TextView(context, null, 0, R.style.SHC1Tag)
            .apply { id = View.generateViewId() }
    }

    private fun bindTagLabels(tags: List<String>) {
        // zip stops at the shorter list, but after adjustTagsCount both lengths are equal.
        flow.referencedIds.zip(tags)
            .forEach { (id, label) ->
                container.findViewById<TextView>(id).text = label
            }
    }
}
