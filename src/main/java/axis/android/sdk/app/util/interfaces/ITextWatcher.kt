package axis.android.sdk.app.util.interfaces

import android.text.TextWatcher

/**
 * Custom text watcher interface which can have common default implementations for some of the [TextWatcher] methods.
 * In case there is no need to implement all of the [TextWatcher] methods
 * just implement required ones and no need to define these ones
 */
interface ITextWatcher: TextWatcher {
    /**
     * Implementers must still provide afterTextChanged; only these two callbacks default to doing
     * nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }
}
