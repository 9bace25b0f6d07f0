/*
 * Sets a CreateProfileViewHolder's add-profile image field from its layout and clears it again on
 * unbind. If the view with that ID is missing or is not an ImageView, the constructor throws.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class CreateProfileViewHolder_ViewBinding implements Unbinder {
    private CreateProfileViewHolder target;

    public CreateProfileViewHolder_ViewBinding(CreateProfileViewHolder target, View source) {
        this.target = target;

        target.imgCreateProfile = Utils.findRequiredViewAsType(source, R.id.img_add_profile, "field 'imgCreateProfile'", ImageView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        CreateProfileViewHolder target = this.target;
        // Once unbind has run the target is null, so a repeated call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCreateProfile = null;
    }
}
