/*
 * Binds the branded-title view holder to its row layout by id under the source view: a cover
 * image, a metadata container, a background view, and the title and tag-line text views. Every
 * lookup here is required, so a layout missing any of these ids fails while the binding is built.
 * It builds directly on the list-entry binding rather than the branded-background one, and looks
 * up background_view itself.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder_ViewBinding;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Branded Title
 */

public class BrandedTitleVh_ViewBinding extends ListEntryViewHolder_ViewBinding {
  private BrandedTitleVh target;

  public BrandedTitleVh_ViewBinding(BrandedTitleVh target, View source) {
    super(target, source);

    this.target = target;

    target.imgBrandedCover = Utils.findRequiredViewAsType(source, R.id.img_branded_cover, "field 'imgBrandedCover'", ImageContainer.class);
    target.metadataLayout = Utils.findRequiredView(source, R.id.branded_title_list_metadata_layout, "field 'metadataLayout'");
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    target.txtItemListTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_list_title, "field 'txtItemListTitle'", TextView.class);
    target.txtItemListTagLine = Utils.findRequiredViewAsType(source, R.id.txt_item_list_tag_line, "field 'txtItemListTagLine'", TextView.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    BrandedTitleVh target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrandedCover = null;
    target.metadataLayout = null;
    target.backgroundView = null;
    target.txtItemListTitle = null;
    target.txtItemListTagLine = null;

    super.unbind();
  }
}
