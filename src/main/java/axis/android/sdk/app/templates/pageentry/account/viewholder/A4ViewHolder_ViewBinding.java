/*
 * Fills an A4ViewHolder's row title and profile list fields from its layout, and unbind clears
 * both again. If a required view is missing from the layout, the constructor throws with a message
 * naming the field.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class A4ViewHolder_ViewBinding implements Unbinder {
    private A4ViewHolder target;

    public A4ViewHolder_ViewBinding(A4ViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.profileList = Utils.findRequiredViewAsType(source, R.id.rcv_profiles, "field 'profileList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        A4ViewHolder target = this.target;
        // The null check makes a second unbind fail loudly instead of clearing fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.profileList = null;
    }
}
