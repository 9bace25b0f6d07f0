package axis.android.sdk.uicomponents.overlay

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Dialog listing the options of an adapter under a title. */
class SpinnerOptionsDialogFragment : DialogFragment() {
    private var title: String? = null
    private var adapter: SelectableAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SpinnerOptionsDialogFragment.adapter
        }
        return AlertDialog.Builder(requireContext()).setTitle(title).setView(list).create()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, adapter: SelectableAdapter): SpinnerOptionsDialogFragment =
            SpinnerOptionsDialogFragment().also {
                it.title = title
                it.adapter = adapter
            }
    }
}
