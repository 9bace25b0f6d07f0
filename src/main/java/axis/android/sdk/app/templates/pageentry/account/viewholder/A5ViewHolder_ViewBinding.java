/*
 * Binds an A5ViewHolder to its layout by looking up ten required views and storing each in the
 * holder's field. These run from the row title through the parental lock switch and PIN area to
 * the classification result indicators, and unbind clears the same ten fields. Each lookup checks
 * the view's class, so a layout that uses another widget type for one of these IDs fails in the
 * constructor with a message naming the field.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class A5ViewHolder_ViewBinding implements Unbinder {
    private A5ViewHolder target;

    public A5ViewHolder_ViewBinding(A5ViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.classificationSelected = Utils.findRequiredViewAsType(source, R.id.selected_classification, "field 'classificationSelected'", TextView.class);
        target.selectedClassificationDescription = Utils.findRequiredViewAsType(source, R.id.selected_classification_description, "field 'selectedClassificationDescription'", TextView.class);
        // This is android.widget.Switch, so the layout must use that class or a subclass. A
        // SwitchCompat, which does not extend it, fails the cast.
        target.switchLock = Utils.findRequiredViewAsType(source, R.id.switch_lock, "field 'switchLock'", Switch.class);
        target.pinLayout = Utils.findRequiredViewAsType(source, R.id.layout_parental_lock_pin, "field 'pinLayout'", LinearLayout.class);
        target.pinTitle = Utils.findRequiredViewAsType(source, R.id.txt_pin_title, "field 'pinTitle'", TextView.class);
        // The classification layout must be an androidx ConstraintLayout; any other container type
        // fails the cast.
        target.classificationLayout = Utils.findRequiredViewAsType(source, R.id.selected_classification_layout, "field 'classificationLayout'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.selected_classification_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.successRestrictionImg = Utils.findRequiredViewAsType(source, R.id.classification_success_selection, "field 'successRestrictionImg'", ImageView.class);
        target.unsuccessRestrictionText = Utils.findRequiredViewAsType(source, R.id.classification_unsuccess_selection, "field 'unsuccessRestrictionText'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        A5ViewHolder target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.classificationSelected = null;
        target.selectedClassificationDescription = null;
        target.switchLock = null;
        target.pinLayout = null;
        target.pinTitle = null;
        target.classificationLayout = null;
        target.progressBar = null;
        target.successRestrictionImg = null;
        target.unsuccessRestrictionText = null;
    }
}
