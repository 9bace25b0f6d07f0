/*
 * Wires the views of an H1Fragment's inflated layout into the fragment's fields and later clears
 * them. The constructor looks up each view by id inside the source view, casts it to the expected
 * widget type and assigns it straight to the fragment's field. unbind reverses this by setting
 * every one of those fields to null. The constructor needs the layout to exist already, and unbind
 * can succeed only once per binding.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class H1Fragment_ViewBinding implements Unbinder {
  private H1Fragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has
   * another type. A layout without any of these seven views therefore fails here rather than
   * later.
   */
  public H1Fragment_ViewBinding(H1Fragment target, View source) {
    this.target = target;

    target.imgHeroContainer = Utils.findRequiredViewAsType(source, R.id.img_hero, "field 'imgHeroContainer'", ImageContainer.class);
    target.imgBrandedTitleContainer = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitleContainer'", ImageView.class);
    target.imgBadgeContainer = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadgeContainer'", ImageView.class);
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txt_badge, "field 'txtBadge'", TextView.class);
    target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_title, "field 'txtAssetTitle'", TextView.class);
    target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_tag_line, "field 'txtTagLine'", TextView.class);
    target.metaDataContentLayout = Utils.findRequiredViewAsType(source, R.id.meta_data_content, "field 'metaDataContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    H1Fragment target = this.target;
    // Clearing target first means a second unbind call throws instead of quietly repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeroContainer = null;
    target.imgBrandedTitleContainer = null;
    target.imgBadgeContainer = null;
    target.txtBadge = null;
    target.txtAssetTitle = null;
    target.txtTagLine = null;
    target.metaDataContentLayout = null;
  }
}
