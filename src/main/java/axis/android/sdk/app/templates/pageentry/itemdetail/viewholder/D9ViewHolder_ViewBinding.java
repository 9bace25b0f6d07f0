/*
 * Binds a D9ViewHolder's row title TextView and fills its actor string from resources at
 * construction; unbind clears only the view field.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class D9ViewHolder_ViewBinding implements Unbinder {
  private D9ViewHolder target;

  public D9ViewHolder_ViewBinding(D9ViewHolder target, View source) {
    this.target = target;

    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);

    // The string is resolved once from the source view's context at bind time; unbind leaves it
    // set because it holds no view.
    target.actor = source.getContext().getResources().getString(R.string.txt_d9_role_name_actor);
  }

  @Override
  public void unbind() {
   Ensighten.evaluateEvent(this, "unbind", null);
    D9ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTitle = null;
  }
}
