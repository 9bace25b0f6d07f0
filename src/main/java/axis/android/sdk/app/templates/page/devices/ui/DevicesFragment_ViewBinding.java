/*
 * Binds a DevicesFragment to its layout. The device list, toolbar views, progress bar and
 * empty-list text go into fragment fields, and the activate-device button forwards debounced
 * clicks to onActivateDeviceBtnClick. The button is held in this binding rather than in the
 * fragment, so unbind can detach its listener after nulling the fragment's view fields. A second
 * unbind throws.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DevicesFragment_ViewBinding implements Unbinder {
  private DevicesFragment target;

  private View activateDeviceButton;

  public DevicesFragment_ViewBinding(final DevicesFragment target, View source) {
    this.target = target;

    View view;
    // The view with id rv_list is stored in deviceRecycleView; if it is missing or is not a
    // RecyclerView, construction fails with an exception naming that field.
    target.deviceRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'deviceRecycleView'", RecyclerView.class);
    target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.txtNoItems = Utils.findRequiredViewAsType(source, R.id.txt_no_items, "field 'txtNoItems'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_activate_device, "method 'onActivateDeviceBtnClick'");
    activateDeviceButton = view;
    // The listener captures target, which is why unbind must remove it rather than only dropping
    // the button reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });
        target.onActivateDeviceBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    DevicesFragment target = this.target;
    // After the first unbind, target is null, so this rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecycleView = null;
    target.fragmentToolbar = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.collapsingToolbarLayout = null;
    target.txtNoItems = null;

    // activateDeviceButton cannot be null here, because construction would have thrown if the
    // button were missing from the layout.
    activateDeviceButton.setOnClickListener(null);
    activateDeviceButton = null;
  }
}
