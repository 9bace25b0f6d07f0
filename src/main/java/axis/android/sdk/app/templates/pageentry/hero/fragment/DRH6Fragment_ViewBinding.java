/*
 * Binds DRH6Fragment's channel logo view on top of the H1Fragment bindings and clears it again on
 * unbind. If the layout lacks img_channel_logo, binding fails.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;

import axis.android.sdk.app.R;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class DRH6Fragment_ViewBinding extends H1Fragment_ViewBinding {
  private DRH6Fragment target;

  public DRH6Fragment_ViewBinding(DRH6Fragment target, View source) {
    super(target, source);
    this.target = target;

    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'imgChannelLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
      Ensighten.evaluateEvent(this, "unbind", null);
      DRH6Fragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChannelLogo = null;

    super.unbind();
  }
}
