/*
 * Binds the toolbar and the template-name TextView of a PlaceHolderPageFragment from an inflated
 * view through Butterknife, and unbind releases them.
 */
package axis.android.sdk.app.templates.page;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class PlaceHolderPageFragment_ViewBinding implements Unbinder {
  private PlaceHolderPageFragment target;

  public PlaceHolderPageFragment_ViewBinding(PlaceHolderPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from source or has another type, so
    // the layout must contain both.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTemplateName = Utils.findRequiredViewAsType(source, R.id.txt_template_name, "field 'txtTemplateName'", TextView.class);
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    PlaceHolderPageFragment target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTemplateName = null;

  }
}
