/*
 * Binds the season description text view from a source view on construction and clears it on
 * unbind. findRequiredViewAsType throws if the id is missing or the view is of another type, and
 * unbind nulls its target first, so a second call throws IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.base.fragment;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class BaseSeasonItemFragment_ViewBinding implements Unbinder {
  private BaseSeasonItemFragment target;

  public BaseSeasonItemFragment_ViewBinding(BaseSeasonItemFragment target, View source) {
    this.target = target;

    target.txtSeasonDescription = Utils.findRequiredViewAsType(source, R.id.txt_season_description, "field 'txtSeasonDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    BaseSeasonItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSeasonDescription = null;
  }
}
