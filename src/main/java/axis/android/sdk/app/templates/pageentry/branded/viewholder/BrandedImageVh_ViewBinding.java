/*
 * Extends the branded-background binding with one more image, imgCustom, so a branded-image row
 * gets every background field plus its custom image. Construction and unbind both chain to the
 * parent, and the parent clears its own fields after this one is nulled.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder;

import android.view.View;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Branded Image VH Bind
 */

public class BrandedImageVh_ViewBinding extends BrandedBackgroundVh_ViewBinding {
  private BrandedImageVh target;

  public BrandedImageVh_ViewBinding(BrandedImageVh target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: construction throws if the layout has no custom_image view.
    target.imgCustom = Utils.findRequiredViewAsType(source, R.id.custom_image, "field 'imgCustom'", ImageContainer.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    BrandedImageVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCustom = null;

    super.unbind();
  }
}
