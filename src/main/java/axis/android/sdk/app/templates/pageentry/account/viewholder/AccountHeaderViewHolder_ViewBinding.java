/*
 * Adds the profile name view and the name prefix string to the bindings made by
 * UserEntryViewHolder_ViewBinding. The parent binds its fields first in the constructor. unbind
 * clears this class's field, then hands over to the parent's unbind.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class AccountHeaderViewHolder_ViewBinding extends UserEntryViewHolder_ViewBinding {
    private AccountHeaderViewHolder target;

    public AccountHeaderViewHolder_ViewBinding(AccountHeaderViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txtProfileName'", TextView.class);

        Resources res = source.getContext().getResources();
        // The prefix is read from resources once at bind time, and unbind does not clear it.
        target.profilePrefix = res.getString(R.string.txt_profile_name_prefix);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        AccountHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtProfileName = null;

        super.unbind();
    }
}
