/*
 * Extends the list entry binding for a UserEntryViewHolder, adding a required container view and a
 * load progress bar. The parent constructor binds its own fields first, and unbind clears this
 * class's two fields before handing off to the parent's unbind.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class UserEntryViewHolder_ViewBinding extends ListEntryViewHolder_ViewBinding {
  private UserEntryViewHolder target;

  public UserEntryViewHolder_ViewBinding(UserEntryViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.listEntryContainer = Utils.findRequiredView(source, R.id.list_entry_container, "field 'listEntryContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_item_load, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    UserEntryViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listEntryContainer = null;
    target.progressBar = null;

    // Runs last, so the parent clears its own fields only after this level has released the
    // container and progress bar.
    super.unbind();
  }
}
