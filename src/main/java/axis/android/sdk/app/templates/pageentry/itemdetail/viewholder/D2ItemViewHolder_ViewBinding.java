/*
 * Extends the episode list item binding with one more TextView for the remaining duration; the
 * parent constructor binds the shared episode views first.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class D2ItemViewHolder_ViewBinding extends ListItemEpisodeViewHolder_ViewBinding {
  private D2ItemViewHolder target;

  public D2ItemViewHolder_ViewBinding(D2ItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.txtDurationLeft = Utils.findRequiredViewAsType(source, R.id.txt_duration_left, "field 'txtDurationLeft'", TextView.class);
  }

  @Override
  public void unbind() {
   Ensighten.evaluateEvent(this, "unbind", null);
    D2ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this subclass's field before super.unbind(), which then runs its own once-only check
    // against its separate target reference.
    target.txtDurationLeft = null;

    super.unbind();
  }
}
