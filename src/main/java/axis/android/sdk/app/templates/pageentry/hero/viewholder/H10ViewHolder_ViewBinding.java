/*
 * Binds an H10ViewHolder's heading text, sub-heading text and background view by id from its item
 * view, and clears them on unbind.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class H10ViewHolder_ViewBinding implements Unbinder {
  private H10ViewHolder target;

  public H10ViewHolder_ViewBinding(H10ViewHolder target, View source) {
    this.target = target;

    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtSubHeading = Utils.findRequiredViewAsType(source, R.id.txt_sub_heading, "field 'txtSubHeading'", TextView.class);
    // The background is looked up as a plain View, so only its presence is checked, not its type.
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    H10ViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.txtSubHeading = null;
    target.backgroundView = null;
  }
}
