/*
 * Binds DRX11ViewHolder's sasBannerView to the banner view under the given root, which must exist
 * and be a ClickSASBannerView. unbind nulls the field so the holder drops the view.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder;

import android.view.View;

import axis.android.sdk.app.R;
import axis.android.sdk.app.ui.widget.ClickSASBannerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DRX11ViewHolder_ViewBinding implements Unbinder {
  private DRX11ViewHolder target;

  public DRX11ViewHolder_ViewBinding(DRX11ViewHolder target, View source) {
    this.target = target;

    target.sasBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'sasBannerView'", ClickSASBannerView.class);
  }

  @Override
  public void unbind() {
    DRX11ViewHolder target = this.target;
    // Only one unbind is allowed; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sasBannerView = null;
  }
}
