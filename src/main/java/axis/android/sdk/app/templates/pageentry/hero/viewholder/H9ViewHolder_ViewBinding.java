/*
 * Binds an H9ViewHolder's image caption text and hero image container by id from its item view,
 * and sets both to null on unbind.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class H9ViewHolder_ViewBinding implements Unbinder {
  private H9ViewHolder target;

  public H9ViewHolder_ViewBinding(H9ViewHolder target, View source) {
    this.target = target;

    target.txtImageText = Utils.findRequiredViewAsType(source, R.id.txt_image_text, "field 'txtImageText'", TextView.class);
    // Either lookup throws IllegalStateException if the id is missing or the view has another
    // type.
    target.imgHeroView = Utils.findRequiredViewAsType(source, R.id.img_hero, "field 'imgHeroView'", ImageContainer.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    H9ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtImageText = null;
    target.imgHeroView = null;
  }
}
