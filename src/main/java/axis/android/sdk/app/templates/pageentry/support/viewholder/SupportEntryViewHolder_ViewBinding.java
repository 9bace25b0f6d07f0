/*
 * Connects a SupportEntryViewHolder to its row view. The constructor looks up the title text and
 * the flow layout by resource id and assigns them to the holder's fields. unbind clears those
 * fields again and may be called only once.
 */
package axis.android.sdk.app.templates.pageentry.support.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SupportEntryViewHolder_ViewBinding implements Unbinder {
  private SupportEntryViewHolder target;

  public SupportEntryViewHolder_ViewBinding(SupportEntryViewHolder target, View source) {
    this.target = target;

    // The required lookups throw if the view is missing or has the wrong type, so the row layout
    // must contain both ids.
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.support_flow_layout, "field 'supportLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);

    SupportEntryViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTitle = null;
    target.supportLayout = null;
  }
}
