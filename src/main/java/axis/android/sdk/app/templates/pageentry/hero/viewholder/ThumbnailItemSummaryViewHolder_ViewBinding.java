/*
 * Binds the single image container of a ThumbnailItemSummaryViewHolder by id from its item view
 * and clears it on unbind.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder;

import android.view.View;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ThumbnailItemSummaryViewHolder_ViewBinding implements Unbinder {
  private ThumbnailItemSummaryViewHolder target;

  public ThumbnailItemSummaryViewHolder_ViewBinding(ThumbnailItemSummaryViewHolder target,
                                                    View source) {
    this.target = target;

    // Throws IllegalStateException when the layout lacks img_container or that view is not an
    // ImageContainer.
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    ThumbnailItemSummaryViewHolder target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
  }
}
