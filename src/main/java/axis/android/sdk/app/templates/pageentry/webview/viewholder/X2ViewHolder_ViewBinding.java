/*
 * Connects an X2ViewHolder to its row view. The web view is required, while the title, tag line,
 * row layout and entry container may be absent, in which case their fields are left null. unbind
 * nulls all five fields so the holder stops referencing the views, and a repeated call throws.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class X2ViewHolder_ViewBinding implements Unbinder {
  private X2ViewHolder target;

  public X2ViewHolder_ViewBinding(X2ViewHolder target, View source) {
    this.target = target;

    target.txtRowTitle = Utils.findOptionalViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
    target.txtRowTagLine = Utils.findOptionalViewAsType(source, R.id.txt_row_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
    // The web view id comes from a separate R class rather than the app's own R.
    target.webView = Utils.findRequiredViewAsType(source, dk.dr.webplayer.R.id.web_view, "field 'webView'", WebView.class);
    // Plain findViewById returns null when the id is absent, so the holder must handle a missing
    // rowLayout or rowEntryContainer.
    target.rowLayout = source.findViewById(R.id.row_layout);
    target.rowEntryContainer = source.findViewById(R.id.row_entry_container);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);

    X2ViewHolder target = this.target;
    // This guard makes unbind single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTitle = null;
    target.txtRowTagLine = null;
    target.webView = null;
    target.rowLayout = null;
    target.rowEntryContainer = null;
  }
}
