/*
 * Binds an Ah3ViewHolder's profile name view from the layout and loads the profile name prefix
 * string from the view's resources. unbind clears only the view field and may run once.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Ah3ViewHolder_ViewBinding implements Unbinder {
    private Ah3ViewHolder target;

    public Ah3ViewHolder_ViewBinding(Ah3ViewHolder target, View source) {
        this.target = target;

        target.txtProfileName = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'txtProfileName'", TextView.class);

        Resources res = source.getContext().getResources();
        // The prefix is a plain string read once from the source view's context, so it stays set
        // after unbind.
        target.txtProfilePrefix = res.getString(R.string.txt_profile_name_prefix);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        Ah3ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtProfileName = null;
    }
}
