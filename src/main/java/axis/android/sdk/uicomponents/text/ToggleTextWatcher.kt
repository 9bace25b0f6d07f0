package axis.android.sdk.uicomponents.text

import android.text.Editable
import android.text.TextWatcher

/** Text watcher that forwards changes only while enabled. */
class ToggleTextWatcher : TextWatcher {
    var isEnabled = true
    var onTextChanged: ((String) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (isEnabled) onTextChanged?.invoke(s?.toString().orEmpty())
    }
}
