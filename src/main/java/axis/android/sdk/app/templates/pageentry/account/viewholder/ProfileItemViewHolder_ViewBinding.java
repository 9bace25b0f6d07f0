/*
 * Binds a ProfileItemViewHolder to its inflated row with ButterKnife. The constructor looks up
 * four views by id and loads four label strings from resources, and unbind releases the views
 * again. Each binding may be unbound only once; a second call throws.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ProfileItemViewHolder_ViewBinding implements Unbinder {
    private ProfileItemViewHolder target;

    public ProfileItemViewHolder_ViewBinding(ProfileItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails here with the quoted
        // field name instead of leaving a null field.
        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.txt_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtFullName'", TextView.class);
        target.txtProfileCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtProfileCategory'", TextView.class);
        target.imgProfileLock = Utils.findRequiredViewAsType(source, R.id.img_profile_lock, "field 'imgProfileLock'", ImageView.class);

        // The strings are read once, from the row view's context, so they follow that context's
        // locale and configuration.
        Resources resources = source.getContext().getResources();
        target.profilePrimary = resources.getString(R.string.txt_profile_primary);
        target.profileMinisjang = resources.getString(R.string.txt_profile_minisjang);
        target.profileRamasjang = resources.getString(R.string.txt_profile_ramasjang);
        target.profileUltra = resources.getString(R.string.txt_profile_ultra);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ProfileItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above; only views are
        // released, and the label strings stay set.
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
        target.txtProfileCategory = null;
        target.imgProfileLock = null;
    }
}
