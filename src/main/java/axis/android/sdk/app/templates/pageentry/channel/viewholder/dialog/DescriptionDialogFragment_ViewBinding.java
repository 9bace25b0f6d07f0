/*
 * Binds the views of a DescriptionDialogFragment's layout to its fields and clears them again. The
 * constructor looks up five views by id and assigns each, typed, to a field of the target. unbind
 * sets those fields back to null and forgets the target, so it can run once per binding.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class DescriptionDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value means the bindings were already cleared.
     */
    private DescriptionDialogFragment target;

    public DescriptionDialogFragment_ViewBinding(DescriptionDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.button_close, "field 'closeButton'", ImageView.class);
        target.textTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title_dialog, "field 'textTitleView'", TextView.class);
        target.textSeasonView = Utils.findRequiredViewAsType(source, R.id.txt_season_dialog, "field 'textSeasonView'", TextView.class);
        target.textDescriptionView = Utils.findRequiredViewAsType(source, R.id.txt_description_dialog, "field 'textDescriptionView'", TextView.class);
        target.txtClassification = Utils.findRequiredViewAsType(source, R.id.txt_classification, "field 'txtClassification'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        DescriptionDialogFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.textTitleView = null;
        target.textSeasonView = null;
        target.textDescriptionView = null;
        target.txtClassification = null;
    }
}
