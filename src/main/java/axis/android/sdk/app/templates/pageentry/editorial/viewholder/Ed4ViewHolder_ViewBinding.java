/*
 * Assigns an Ed4ViewHolder its custom title, description, hero image and text container, each
 * found by id in the source view and cast to the field's type; unbind() nulls the four fields and
 * may run only once.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Ed4ViewHolder_ViewBinding implements Unbinder {
    private Ed4ViewHolder target;

    public Ed4ViewHolder_ViewBinding(Ed4ViewHolder target, View source) {
        this.target = target;

        target.txtCustomTitle = Utils.findRequiredViewAsType(source, R.id.txt_custom_title, "field 'txtCustomTitle'", TextView.class);
        target.txtCustomDescription = Utils.findRequiredViewAsType(source, R.id.txt_custom_description, "field 'txtCustomDescription'", TextView.class);
        // The view with id img_hero must be an ImageContainer, otherwise the lookup fails instead
        // of binding.
        target.imgHero = Utils.findRequiredViewAsType(source, R.id.img_hero, "field 'imgHero'", ImageContainer.class);
        target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        Ed4ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a second unbind() throw.
        this.target = null;

        target.txtCustomTitle = null;
        target.txtCustomDescription = null;
        target.imgHero = null;
        target.textContainer = null;
    }
}
