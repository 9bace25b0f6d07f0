/*
 * Lays out text tags in a ConstraintLayout Flow and shows only as many as fit the available width,
 * hiding the rest behind a clickable "..." tag that expands or collapses them. bindTags clears
 * earlier tags and, once the view has a width, createTagViews measures each tag, finds the first
 * hidden position and adds every tag to both the parent layout and this helper. onClick later
 * flips the visibility of everything from that position onward. Both paths rely on
 * ellipsizePosition and on the order of referencedIds.
 */
package axis.android.sdk.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import axis.android.sdk.app.R
import axis.android.sdk.uicomponents.extension.doOnGlobalLayout
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isRtl
import axis.android.sdk.uicomponents.extension.show

class ExpandableFlow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Flow(context, attrs, defStyleAttr) {

    /**
     * Invoked after each expand or collapse so the owner can react to the new height.
     */
    var toggleListener: (() -> Unit)? = null

    /**
     * The same gap is added between measured widths in createTagViews, so the fit check matches
     * the Flow's own spacing.
     */
    private val horizontalGap = context.getDimensionPx(R.dimen.shc1_tag_gap)
    /**
     * Created once and reused across binds; measure(0, 0) uses unspecified specs, so measuredWidth
     * is the view's natural width.
     */
    private val ellipsizeView by lazy(LazyThreadSafetyMode.NONE) {
        createTagView("...").apply {
            background = null
            measure(0, 0)
        }
    }

    private var isExpanded: Boolean = false

    /**
     * Incremented by every bindTags call so that a delayed layout callback from an older bind can
     * see it is stale and skip.
     */
    private var bindGeneration: Int = 0

    /**
     * The position in referencedIds of the first tag hidden behind [ellipsizeView] until the user clicks it.
     * If it is -1, all tags fit and no [ellipsizeView] is shown.
     */
    private var ellipsizePosition: Int = DEFAULT_ELLIPSIZE_POSITION

    init {
        setHorizontalBias(if (context.isRtl) 1f else 0f)
        // Calls super because this class's setHorizontalGap override throws, which keeps the gap
        // fixed at horizontalGap.
        super.setHorizontalGap(horizontalGap)

        setOnClickListener { onClick() }
    }

    /**
     * The Flow positions sibling views of its parent ConstraintLayout, so tag views are added to
     * and looked up in that parent.
     */
    private val container: ViewGroup
        get() = parent as ViewGroup

    /**
     * Clicks do nothing when every tag fit; otherwise expanding shows the hidden tags and drops
     * "...", and collapsing reverses this.
     */
    private fun onClick() {
        if(ellipsizePosition >= 0) {
            if (isExpanded) {
                toggleEllipsizeViews(false)
                ellipsizeView.show()
            } else {
                toggleEllipsizeViews(true)
                ellipsizeView.hide()
            }
            isExpanded = !isExpanded

            toggleListener?.invoke()
        }
    }

    private fun toggleEllipsizeViews(isVisible: Boolean) {
        // referencedIds holds the visible tags, then the ellipsis view, then the hidden tags, so
        // this drop also covers the ellipsis view. Callers set its visibility afterwards to
        // override that.
        referencedIds.drop(ellipsizePosition).forEach {
            container.findViewById<View>(it)!!.show(isVisible)
        }
    }

    fun bindTags(tags: List<String>) {
        removeTags()
        isExpanded = false
        val generation = ++bindGeneration

        // A width of 0 means the view is not laid out yet and the fit check would have no space to
        // measure, so creation waits for global layout.
        if(width > 0) {
            createTagViews(tags)
        } else {
            doOnGlobalLayout {
                if (generation == bindGeneration) {
                    createTagViews(tags)
                }
            }
        }
    }

    internal fun createTagViews(tags: List<String>) {
        val maxTagsAvailableSpace = getMaxTagsAvailableSpace()

        var totalTagsWidth = 0

        // Reset ellipsizePosition value
        ellipsizePosition = DEFAULT_ELLIPSIZE_POSITION

        tags.forEachIndexed { index, tag ->
            val tagView = createTagView(tag).apply {
                measure(0, 0)
            }

            totalTagsWidth += tagView.measuredWidth

            // Example: space 300, tags 100 wide, gap 10. Totals are 100, then 200 (210 after the
            // gap), then 310 at index 2, so ellipsizePosition becomes 2.
            if (totalTagsWidth > maxTagsAvailableSpace
                    && ellipsizePosition == DEFAULT_ELLIPSIZE_POSITION
            ) {
                ellipsizePosition = index
            }

            if (index > 0) {
                totalTagsWidth += horizontalGap
            }

            // The gap has already been added here, so the check below counts the gap before the
            // ellipsis view.
            if (ellipsizePosition != DEFAULT_ELLIPSIZE_POSITION && index >= ellipsizePosition) {
                // Initially will be hidden. We only show the first batch of visible views and the ellipsis view.
                tagView.hide()
            }

            // Add ellipsize view if its exact position came.
            if (index == ellipsizePosition) {

                // If the ellipsis view doesn't fit after the visible tags, hide the previous tag as well
                if (totalTagsWidth + ellipsizeView.measuredWidth - tagView.measuredWidth > maxTagsAvailableSpace) {
                    // The ellipsis view is not yet in referencedIds, so index - 1 is the last
                    // visible tag.
                    referencedIds.getOrNull(index - 1)?.let { container.findViewById<View>(it) }?.hide()
                    ellipsizePosition -= 1
                }

                // Added before the tag at this index, so the ellipsis view sits between the
                // visible and hidden tags in referencedIds.
                container.addView(ellipsizeView)
                addView(ellipsizeView)
            }

            container.addView(tagView)
            addView(tagView)
        }
    }

    private fun getMaxTagsAvailableSpace(): Int {
        var maxTagsAvailableWidth = width - paddingStart - paddingEnd

        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            maxTagsAvailableWidth -= (layoutParams.marginEnd + layoutParams.marginStart)
        }

        return maxTagsAvailableWidth
    }

    /**
     * Clearing referencedIds lets the next bind start from an empty Flow; the ellipsis view is
     * also taken out of the parent so it can be added again.
     */
    private fun removeTags() {
        referencedIds.forEach {
            val view = container.findViewById<View>(it)
            container.removeView(view)
        }
        referencedIds = IntArray(0)

        container.removeView(ellipsizeView)
    }

    private fun createTagView(label: String) =
            TextView(context, null, 0, R.style.SHC1Tag).apply {
                id = View.generateViewId()
                text = label
            }

    override fun setHorizontalGap(gap: Int) = throw NotImplementedError()

    companion object {
        private const val DEFAULT_ELLIPSIZE_POSITION = -1
    }
}
