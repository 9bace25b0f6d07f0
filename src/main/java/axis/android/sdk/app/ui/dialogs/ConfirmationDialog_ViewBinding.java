/*
 * Connects a confirmation dialog to its layout. The constructor finds the close button, two action
 * buttons, the title and the message by id and stores them in the dialog's fields. unbind later
 * clears those fields, and it may be called only once.
 */
package axis.android.sdk.app.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ConfirmationDialog_ViewBinding implements Unbinder {
    private ConfirmationDialog target;

    /**
     * Each findRequiredViewAsType call fails at once if its id is missing from source or the view
     * is not the expected widget type, so the layout must contain all five views.
     */
    public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.dialog_button_close, "field 'closeButton'", ImageView.class);
        target.saveChangesButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn_save_changes, "field 'saveChangesButton'", Button.class);
        target.leaveButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn_leave, "field 'leaveButton'", Button.class);
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        // target is copied and the field nulled first, so a second unbind meets null and throws
        // instead of clearing twice.
        ConfirmationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field keeps the dialog from holding on to views after unbinding.
        target.closeButton = null;
        target.saveChangesButton = null;
        target.leaveButton = null;
        target.dialogTitle = null;
        target.dialogMessage = null;
    }
}
