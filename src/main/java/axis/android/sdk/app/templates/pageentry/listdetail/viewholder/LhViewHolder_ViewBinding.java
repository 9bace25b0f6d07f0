/*
 * Binds an LhViewHolder's title, tag line, synopsis, brand title image, channel logo, gradient
 * view and hero image to views looked up in the given source view, and sets them back to null on
 * unbind. The constructor needs a layout holding every listed id, because each lookup is required
 * and fails when its view is absent.
 */
package axis.android.sdk.app.templates.pageentry.listdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class LhViewHolder_ViewBinding implements Unbinder {
  private LhViewHolder target;

  public LhViewHolder_ViewBinding(LhViewHolder target, View source) {
    this.target = target;

    target.txtListTitle = Utils.findRequiredViewAsType(source, R.id.txt_lh_title, "field 'txtListTitle'", TextView.class);
    target.txtListTagLine = Utils.findRequiredViewAsType(source, R.id.txt_lh_tag_line, "field 'txtListTagLine'", TextView.class);
    target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txt_lh_synopsis, "field 'txtSynopsis'", TextView.class);
    target.imgBrandTitle = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandTitle'", ImageContainer.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgChannelLogo'", ImageContainer.class);
    // Fetched as a plain View, with no type cast.
    target.lhDescriptionGradientView = Utils.findRequiredView(source, R.id.lh_description_gradient_view, "field 'lhDescriptionGradientView'");
    target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'imgHeroContainer'", ImageContainer.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    LhViewHolder target = this.target;
    // A second unbind throws rather than passing quietly, because the first call drops the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtListTitle = null;
    target.txtListTagLine = null;
    target.txtSynopsis = null;
    target.imgBrandTitle = null;
    target.imgChannelLogo = null;
    target.lhDescriptionGradientView = null;
    target.imgHeroContainer = null;
  }
}
