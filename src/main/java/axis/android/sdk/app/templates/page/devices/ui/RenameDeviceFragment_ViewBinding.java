/*
 * Wires a RenameDeviceFragment to its layout. The toolbar views, the current-name text and the
 * new-name edit field are stored on the fragment; the save button calls onChangeClick and the
 * cancel button calls onUpNavigation. Both click handlers are debounced and capture the fragment,
 * so the binding holds the buttons itself and removes their listeners in unbind. The binding lives
 * from construction to a single unbind; a second call throws.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class RenameDeviceFragment_ViewBinding implements Unbinder {
  private RenameDeviceFragment target;

  private View saveChangesButton;

  private View cancelRenameButton;

  public RenameDeviceFragment_ViewBinding(final RenameDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // deviceName is bound as a plain TextView while editTextRename must be an EditText; if the two
    // ids were swapped, only the EditText lookup would fail its type check, because an EditText
    // also passes as a TextView.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.txt_rename_device_name, "field 'deviceName'", TextView.class);
    target.editTextRename = Utils.findRequiredViewAsType(source, R.id.etxt_rename_device_new_name, "field 'editTextRename'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_rename_device_save_changes, "method 'onChangeClick'");
    saveChangesButton = view;
    // A save tap reaches the fragment only through onChangeClick; the new name is read from
    // editTextRename by the fragment, not passed in here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });
        target.onChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rename_device_cancel, "method 'onUpNavigation'");
    cancelRenameButton = view;
    // Cancel calls onUpNavigation on the fragment directly, so it leaves the screen the same way
    // as up navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });
        target.onUpNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    RenameDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the buttons are reached through this binding's own
    // references, so that order does not affect the listener removal below.
    target.fragmentToolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.deviceName = null;
    target.editTextRename = null;

    saveChangesButton.setOnClickListener(null);
    saveChangesButton = null;
    cancelRenameButton.setOnClickListener(null);
    cancelRenameButton = null;
  }
}
