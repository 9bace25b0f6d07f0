/*
 * Wires an A1ViewHolder to its row layout. The constructor fills the holder's text, container and
 * button fields from the root view, then attaches debounced click listeners that forward to the
 * holder's PIN and account handlers. The two button views are also kept here, so unbind can detach
 * their listeners after clearing the holder's fields. Each instance supports one bind followed by
 * one unbind.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class A1ViewHolder_ViewBinding implements Unbinder {
    private A1ViewHolder target;

    /**
     * Kept only so unbind can remove the click listener; the holder's own field is cleared
     * separately.
     */
    private View setPinButtonView;
    private View goToAccountButtonView;

    public A1ViewHolder_ViewBinding(final A1ViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.txtSetPin = Utils.findRequiredViewAsType(source, R.id.txt_set_pin, "field 'txtSetPin'", TextView.class);
        target.entryContainerView = Utils.findRequiredView(source, R.id.row_entry_container, "field 'entryContainerView'");

        View view;
        // One lookup serves both the field and the click handler. The view is then cast to
        // TextView for the field, and a missing view fails here with a message naming both.
        view = Utils.findRequiredView(source, R.id.btn_set_pin, "field 'btnSetPin' and method 'onChangePinClick'");
        target.btnSetPin = Utils.castView(view, R.id.btn_set_pin, "field 'btnSetPin'", TextView.class);
        setPinButtonView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // finished being dispatched, so rapid taps reach onChangePinClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
                target.onChangePinClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_to_account, "field 'btnGoToAccount' and method 'onGoToAccountClick'");
        target.btnGoToAccount = Utils.castView(view, R.id.btn_go_to_account, "field 'btnGoToAccount'", Button.class);
        goToAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
                target.onGoToAccountClick();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        A1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.txtSetPin = null;
        target.entryContainerView = null;
        target.btnSetPin = null;
        target.btnGoToAccount = null;

        // Listeners are removed before the references are dropped, so the old buttons no longer
        // call into a holder that has been unbound.
        setPinButtonView.setOnClickListener(null);
        setPinButtonView = null;
        goToAccountButtonView.setOnClickListener(null);
        goToAccountButtonView = null;
    }
}
