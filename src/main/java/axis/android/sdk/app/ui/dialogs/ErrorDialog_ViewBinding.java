/*
 * Connects an error dialog to its layout. It stores the title, message, close button and confirm
 * button in the dialog's fields. A click on the confirm button is routed to the dialog's
 * onConfirmClick. unbind clears the fields and detaches that listener, and it is valid only once
 * per binding.
 */
package axis.android.sdk.app.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ErrorDialog_ViewBinding implements Unbinder {
    private ErrorDialog target;

    /**
     * Holds the raw confirm view so that unbind can remove the click listener it was given.
     */
    private View confirmButtonView;

    public ErrorDialog_ViewBinding(final ErrorDialog target, View source) {
        this.target = target;

        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.dialog_button_close, "field 'closeButton'", ImageView.class);
        View view;
        // The view is looked up untyped first and cast afterwards, because the same view object is
        // needed both as the Button field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmButton' and method 'onConfirmClick'");
        target.confirmButton = Utils.castView(view, R.id.btn_confirm, "field 'confirmButton'", Button.class);
        confirmButtonView = view;
        // The debouncing listener filters out rapid repeat clicks, so onConfirmClick is not fired
        // several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        // Reading target into a local and then nulling the field makes a second call throw
        // IllegalStateException.
        ErrorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorTitle = null;
        target.errorMessage = null;
        target.closeButton = null;
        target.confirmButton = null;

        // Detaching the listener drops the anonymous class's reference to the dialog along with
        // the view reference.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
