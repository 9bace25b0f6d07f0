/*
 * Binds a DRD11ViewHolder's rowContainer and txtDetails to views found by id under the given root
 * and clears them on unbind. Construction fails if a view is missing, or if the txtDetails view is
 * not a TextView.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DRD11ViewHolder_ViewBinding implements Unbinder {
  private DRD11ViewHolder target;

  public DRD11ViewHolder_ViewBinding(DRD11ViewHolder target, View source) {
    this.target = target;

    target.rowContainer = Utils.findRequiredView(source, R.id.row_entry_container, "field 'rowContainer'");
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_drd11_details, "field 'txtDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    DRD11ViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowContainer = null;
    target.txtDetails = null;
  }
}
