/*
 * Drawer row that shows up to two navigation entries side by side, one per text column. bindView
 * fills each column from its entry (label, enabled state, state-based colors, and the entry's path
 * in the view tag), then lets a lone labelled column take the full width by hiding the empty one.
 * A missing entry, or an entry without a path, leaves its column disabled.
 */
package axis.android.sdk.app.drawer.ui

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.NavEntry
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

/**
 * Drawer item that represents 2 columns in one row
 */
class CustomSubDrawerItem(private val navEntry1: NavEntry?, private val navEntry2: NavEntry?)
    : AbstractDrawerItem<CustomSubDrawerItem, CustomSubDrawerItem.GridViewHolder>() {

    override fun getLayoutRes() = R.layout.drawer_grid_item
    override fun getType() = R.id.drawer_grid_item

    override fun bindView(holder: GridViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // Marked not recyclable because columns are disabled, hidden and resized per item and
        // nothing here sets them back to enabled or visible, so a reused holder would carry
        // another row's state.
        holder.setIsRecyclable(false)

        setupTextColumn(holder.txtCol1, navEntry1)
        setupTextColumn(holder.txtCol2, navEntry2)

        // Must run after both columns are filled, since it decides by the text just set.
        handleTextViewWidth(holder.txtCol1, holder.txtCol2)
    }

    private fun setupTextColumn(txtView: TextView, navEntry: NavEntry?) {
        if (navEntry != null) {
            txtView.text = navEntry.label

            // An entry with a label but no path stays visible, drawn with the disabled color, and
            // its tag receives that path.
            if (StringUtils.isNull(navEntry.path)) {
                txtView.isEnabled = false
            }
            val textColors = intArrayOf(
                    ContextCompat.getColor(txtView.context, R.color.white_one),
                    ContextCompat.getColor(txtView.context, R.color.grey_three),
                    ContextCompat.getColor(txtView.context, R.color.grey_three_30)
            )
            // Colors pair with txtStates by index: focused and enabled gets white_one, enabled
            // gets grey_three, disabled gets grey_three_30.
            val colorStateList = ColorStateList(txtStates, textColors)
            txtView.setTextColor(colorStateList)
            txtView.tag = navEntry.path
        } else {
            // The text is left as it is, so handleTextViewWidth decides by whatever text the
            // column already holds.
            txtView.isEnabled = false
        }
    }

    /**
     * Order matters: a ColorStateList uses the first state set that matches, so the focused set
     * must come before the plain enabled set, which would otherwise match every enabled view.
     */
    private val txtStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
    )

    /**
     * Handles the case when 1 of 2 columns has no text.
     * The other column then spans the full width
     */
    private fun handleTextViewWidth(txtCol1: TextView, txtCol2: TextView) {
        // Column 2 is checked first, so if both are empty only column 2 is hidden. Example: labels
        // "A" and "" hide column 2 and stretch column 1; labels "" and "B" hide column 1 and
        // stretch column 2.
        if (StringUtils.isNull(txtCol2.text.toString())) {
            txtCol2.visibility = View.GONE
            txtCol1.layoutParams = getLayoutParams(txtCol1)
        } else {
            if (StringUtils.isNull(txtCol1.text.toString())) {
                txtCol1.visibility = View.GONE
                txtCol2.layoutParams = getLayoutParams(txtCol2)
            }
        }
    }

    /**
     * Edits the view's existing layout params in place and returns the same object; assigning it
     * back through layoutParams makes the view request a new layout.
     */
    private fun getLayoutParams(textView: TextView): ViewGroup.LayoutParams {
        val params = textView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        return params
    }

    override fun getViewHolder(v: View) = GridViewHolder(v)

    /**
     * Both columns are looked up once per inflated row; the casts throw if the layout lacks either
     * id.
     */
    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCol1 = view.findViewById(R.id.txtCol1) as TextView
        val txtCol2 = view.findViewById(R.id.txtCol2) as TextView
    }
}
