/*
 * Renders one classification row in a RecyclerView list. The name is always set, and an optional
 * status chooses which of a check image or a progress spinner is visible, along with the row
 * background color. The status is one of the nested ClassificationsStatus values or null.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.service.model.Classification

class ClassificationViewHolder
(view: View) : RecyclerView.ViewHolder(view) {

    // The three views are looked up once when the holder is created, so updateUI only sets
    // properties on them.
    private val classificationTextView: TextView = view.findViewById(R.id.classification_item_text)
    private val classificationSelectedImageView: ImageView = view.findViewById(R.id.classification_item_iv)
    private val classificationSelectedProgress: ProgressBar = view.findViewById(R.id.classification_item_progress)

    fun updateUI(classification: Classification, classificationsStatus: ClassificationsStatus?) {
        classificationTextView.text = classification.name
        // SELECTION_PROGRESS and SELECTED share the platinum background and differ only in whether
        // the image or the progress is visible. UNSELECTED hides both and uses white_one.
        when (classificationsStatus) {
            ClassificationViewHolder.ClassificationsStatus.SELECTION_PROGRESS -> {
                classificationSelectedImageView.visibility = View.INVISIBLE
                classificationSelectedProgress.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.color.platinum)
            }
            ClassificationViewHolder.ClassificationsStatus.SELECTED -> {
                classificationSelectedImageView.visibility = View.VISIBLE
                classificationSelectedProgress.visibility = View.INVISIBLE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.color.platinum)
            }
            ClassificationViewHolder.ClassificationsStatus.UNSELECTED -> {
                classificationSelectedImageView.visibility = View.INVISIBLE
                classificationSelectedProgress.visibility = View.INVISIBLE
                itemView.background = ContextCompat.getDrawable(itemView.context, R.color.white_one)
            }
            // Because holders are reused, a null status keeps whatever visibility and background
            // the last updateUI call set on this item.
            null -> {
                // No status: leave the item as it is
            }
        }
    }


    enum class ClassificationsStatus {
        SELECTION_PROGRESS,SELECTED, UNSELECTED
    }
}
