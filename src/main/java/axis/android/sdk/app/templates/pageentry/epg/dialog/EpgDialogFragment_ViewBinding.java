/*
 * Binds nine EpgDialogFragment views by id from the dialog's source view: the close image, five
 * text fields for title, time, classification rating, category and description, and the watch,
 * live and more buttons. Every one is required, so a layout missing any of them fails at binding
 * time. unbind clears the same nine fields and can run only once per binding object.
 */
package axis.android.sdk.app.templates.pageentry.epg.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class EpgDialogFragment_ViewBinding implements Unbinder {
  private EpgDialogFragment target;

  public EpgDialogFragment_ViewBinding(EpgDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted field name appears in the error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.dialog_button_close, "field 'closeButton'", ImageView.class);
    target.textTitleView = Utils.findRequiredViewAsType(source, R.id.dialog_txt_title, "field 'textTitleView'", TextView.class);
    target.textTimeView = Utils.findRequiredViewAsType(source, R.id.dialog_txt_time, "field 'textTimeView'", TextView.class);
    target.classificationRatingView = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating, "field 'classificationRatingView'", TextView.class);
    target.textCategoryView = Utils.findRequiredViewAsType(source, R.id.dialog_txt_category, "field 'textCategoryView'", TextView.class);
    target.textDescriptionView = Utils.findRequiredViewAsType(source, R.id.dialog_txt_description, "field 'textDescriptionView'", TextView.class);
    target.watchButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn_watch, "field 'watchButton'", Button.class);
    target.liveButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn_live, "field 'liveButton'", Button.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.dialog_btn_more, "field 'moreButton'", Button.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    EpgDialogFragment target = this.target;
    // A second unbind throws, because the target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog drop its view references once its views are gone.
    target.closeButton = null;
    target.textTitleView = null;
    target.textTimeView = null;
    target.classificationRatingView = null;
    target.textCategoryView = null;
    target.textDescriptionView = null;
    target.watchButton = null;
    target.liveButton = null;
    target.moreButton = null;
  }
}
