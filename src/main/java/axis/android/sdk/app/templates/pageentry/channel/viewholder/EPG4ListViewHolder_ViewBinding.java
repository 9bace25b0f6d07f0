/*
 * Binds the EPG list view holder on top of the list-entry binding, adding the entry's container
 * layout and the see-complete button. Both are required, and the container is cast to
 * LinearLayout. unbind clears them before the parent's unbind runs, and it throws if repeated.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * EPG View holder binding implementation
 */
public class EPG4ListViewHolder_ViewBinding extends ListEntryViewHolder_ViewBinding {
  private EPG4ListViewHolder target;

  public EPG4ListViewHolder_ViewBinding(EPG4ListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The list_entry_container id that the branded background binding treats as optional is
    // required here.
    target.listContainerLayout = Utils.findRequiredViewAsType(source, R.id.list_entry_container, "field 'listContainerLayout'", LinearLayout.class);
    target.btnSeeComplete = Utils.findRequiredView(source, R.id.btn_see_complete, "field 'btnSeeComplete'");
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    EPG4ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContainerLayout = null;
    target.btnSeeComplete = null;

    super.unbind();
  }
}
