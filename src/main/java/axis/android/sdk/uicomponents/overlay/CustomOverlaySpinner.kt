package axis.android.sdk.uicomponents.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity

/** A button that opens its options in a dialog; choosing one closes it. */
class CustomOverlaySpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs) {

    private var adapter: SelectableAdapter? = null
    private var dialog: SpinnerOptionsDialogFragment? = null

    init {
        setOnClickListener { showOptions() }
    }

    fun setAdapter(adapter: SelectableAdapter) {
        this.adapter = adapter
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                dialog?.dismissAllowingStateLoss()
            }
        })
    }

    private fun showOptions() {
        val options = adapter ?: return
        val activity = context as? FragmentActivity ?: return
        dialog = SpinnerOptionsDialogFragment.newInstance(contentDescription?.toString(), options).also {
            it.show(activity.supportFragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "CustomOverlaySpinner"
    }
}
