/*
 * Builds a credits table for an item detail page. For each role in the view model's ordered
 * credits it inflates one table row with a role label and a comma-separated list of names. Each
 * name is a clickable span tied to its Credit and the view model, followed by the character in
 * parentheses when one is set. Rows are added only on the first bind, tracked by
 * isLayoutAvailable. Because unbind does nothing, the rows stay in the table across rebinds, and
 * later binds refresh only the title.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.D9RowLayoutBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.D9ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Credit
import axis.android.sdk.uicomponents.CustomClickableSpan
import axis.android.sdk.uicomponents.UiUtils

class D9ViewHolder(itemView: View, fragment: Fragment, d9ViewModel: D9ViewModel) :
        BasePageEntryViewHolder<D9ViewModel>(itemView, fragment, d9ViewModel) {

    /**
     * Becomes true once the rows are added, so a rebind does not append duplicate role rows.
     */
    private var isLayoutAvailable: Boolean = false
    private val binding get() = viewBinding as D9RowLayoutBinding

    override fun createViewBinding(layoutInflater: LayoutInflater): D9RowLayoutBinding {
        return D9RowLayoutBinding.inflate(layoutInflater)
    }

    override fun bindPageEntry() {
        binding.txtRowTitle.text = entryVm.rowTitle
        if (!isLayoutAvailable) {
            addRowItems()
        }
    }

    override fun unbind() {}

    private fun addRowItems() {
        val linearLayoutContainer = itemView.findViewById<TableLayout>(R.id.details)
        val orderedCredits = entryVm.orderedCredits
        if (orderedCredits.isNotEmpty()) {
            for ((key, value) in orderedCredits) {
                val credits = value
                // A role whose credit list is empty produces no row.
                if (credits.isNotEmpty()) {
                    val creditRoleRow = LayoutInflater.from(itemView.context).inflate(R.layout.d9_row_item, null) as TableRow
                    val tableRowParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // A bottom margin separates consecutive role rows; toInt drops any fraction of
                    // the dimension.
                    tableRowParams.setMargins(0, 0, 0, UiUtils.getDimensionRes(itemView.context, R.dimen.d9_row_item_margin_bottom).toInt())
                    creditRoleRow.layoutParams = tableRowParams

                    val txtRole = creditRoleRow.findViewById<TextView>(R.id.txt_role)
                    // ACTOR uses a string resource, while every other role uses the enum's
                    // toString; both are then passed to convertToCamelCase.
                    txtRole.text = StringUtils.convertToCamelCase(getRoleName(key))
                    setSpannableText(credits, creditRoleRow.findViewById(R.id.txt_role_details))
                    linearLayoutContainer.addView(creditRoleRow)
                }
            }
        }
        // This is also set when there are no credits, so an empty table is not rebuilt on later
        // binds.
        isLayoutAvailable = true
    }

    private fun setSpannableText(credits: List<Credit>, textView: TextView) {
        val builder = SpannableStringBuilder()
        for (credit in credits) {
            val name = credit.name
            val spannableUserName = SpannableString(name)
            val clickableSpan = CustomClickableSpan(credit, entryVm)
            clickableSpan.setSpanColor(ContextCompat.getColor(itemView.context, R.color.d9_span_txt_clickable_color))
            // The span covers the whole name, from 0 to its length, with no flags.
            spannableUserName.setSpan(clickableSpan,
                    0,
                    spannableUserName.length,
                    0)
            builder.append(spannableUserName)

            if (!StringUtils.isNull(credit.character)) {
                builder.append(" (").append(credit.character).append(")")
            }
            // No separator is added after the last credit, so three credits read "A, B (X), C".
            if (credits.indexOf(credit) != credits.size - 1) {
                builder.append(", ")
            }
        }
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private fun getRoleName(role: Credit.RoleEnum): String {
        return if (role == Credit.RoleEnum.ACTOR) {
            itemView.resources.getString(R.string.txt_d9_role_name_actor)
        } else role.toString()
    }
}
