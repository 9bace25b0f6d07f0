/*
 * Sets an AccountManageViewHolder's row title field from its layout and clears it on unbind. The
 * constructor throws if the layout has no TextView with that ID, and a second unbind throws as
 * well.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class AccountManageViewHolder_ViewBinding implements Unbinder {
    private AccountManageViewHolder target;

    public AccountManageViewHolder_ViewBinding(AccountManageViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        AccountManageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first is what lets the check above catch repeated calls.
        this.target = null;

        target.txtRowTitle = null;
    }
}
