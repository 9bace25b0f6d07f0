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
    private var prompt: CharSequence? = null
    private var pendingSelection: Int? = null

    init {
        setOnClickListener { showOptions() }
    }

    fun setAdapter(adapter: SelectableAdapter) {
        this.adapter = adapter
        pendingSelection?.let(adapter::setSelection)
        pendingSelection = null
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                dialog?.dismissAllowingStateLoss()
            }
        })
    }

    /** Selects the option at the position (-1: none); without an adapter yet, in the next one set. */
    fun setSelection(position: Int) {
        adapter?.setSelection(position) ?: run { pendingSelection = position }
    }

    /** The title of the options dialog; the content description when not set. */
    fun setPrompt(prompt: CharSequence?) {
        this.prompt = prompt
    }

    private fun showOptions() {
        val options = adapter ?: return
        val activity = context as? FragmentActivity ?: return
        dialog = SpinnerOptionsDialogFragment.newInstance((prompt ?: contentDescription)?.toString(), options).also {
            it.show(activity.supportFragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "CustomOverlaySpinner"
    }
}
