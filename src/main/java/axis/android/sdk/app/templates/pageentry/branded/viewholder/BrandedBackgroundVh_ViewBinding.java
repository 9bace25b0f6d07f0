/*
 * Binds the branded-background view holder's fields to views found under the row's root view, and
 * clears them again on unbind. The parent binding runs first, so its list-entry fields are set
 * before these. unbind throws if called a second time on the same binding, and it clears these
 * fields before the parent's own unbind runs.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder;

import android.view.View;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder_ViewBinding;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Branded background
 */

public class BrandedBackgroundVh_ViewBinding extends ListEntryViewHolder_ViewBinding {
  private BrandedBackgroundVh target;

  public BrandedBackgroundVh_ViewBinding(BrandedBackgroundVh target, View source) {
    super(target, source);

    this.target = target;

    target.imgBrandedBackground =
        Utils.findOptionalViewAsType(source, R.id.img_branded_background, "field 'imgBrandedBackground'", ImageContainer.class);

    // These views are optional and may be missing from some layouts
    target.backgroundImageLayout = source.findViewById(R.id.img_branded_background_layout);

    // Unlike its neighbours, this lookup throws when the layout has no background_view, so every
    // layout used with this holder must include that id.
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");

    target.listEntryContainer = source.findViewById(R.id.list_entry_container);
    target.rowLayout = source.findViewById(R.id.row_layout);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    BrandedBackgroundVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrandedBackground = null;

    target.backgroundImageLayout = null;

    target.backgroundView = null;

    target.listEntryContainer = null;
    target.rowLayout = null;

    super.unbind();
  }
}
