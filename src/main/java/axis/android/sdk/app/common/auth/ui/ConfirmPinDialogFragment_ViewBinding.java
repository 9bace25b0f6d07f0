/*
 * Binds a ConfirmPinDialogFragment's PIN entry field and dialog title from an inflated view tree,
 * and clears them later. The constructor writes both views into the fragment, and unbind may then
 * run at most once.
 */
package axis.android.sdk.app.common.auth.ui;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ensighten.Ensighten;

public class ConfirmPinDialogFragment_ViewBinding implements Unbinder {

    private ConfirmPinDialogFragment target;

    public ConfirmPinDialogFragment_ViewBinding(ConfirmPinDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null when the id is missing or the
        // view has another type; the quoted field name goes into that error.
        target.etxtPin = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'etxtPin'",
                PinEntryEditText.class);
        target.dialogTitleView = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        ConfirmPinDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is dropped before the fields are nulled, so the binding no longer
        // holds the fragment.
        this.target = null;

        target.etxtPin = null;
        target.dialogTitleView = null;
    }
}
