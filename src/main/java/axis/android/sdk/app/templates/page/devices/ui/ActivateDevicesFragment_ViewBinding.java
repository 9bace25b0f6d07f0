/*
 * Connects an ActivateDevicesFragment to its layout and its input events. Six views go into the
 * fragment's fields. A text watcher on the activation field calls revertEditTextToNormal on every
 * edit, and the activate and cancel buttons route clicks to onActivateDeviceBtnClick and goBack.
 * The binding keeps its own references to the edit field, the watcher and both buttons, because
 * unbind must detach these listeners after it has nulled the fragment's fields. Calling unbind
 * twice throws.
 */
package axis.android.sdk.app.templates.page.devices.ui;

import android.text.Editable;
import android.text.TextWatcher;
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

public class ActivateDevicesFragment_ViewBinding implements Unbinder {
  private ActivateDevicesFragment target;

  /**
   * Held apart from target.editTextActivation because unbind nulls that field before it removes
   * the watcher from this view.
   */
  private View editTextActivationView;

  /**
   * removeTextChangedListener needs the very instance that was added, so the watcher is kept here
   * rather than created inline.
   */
  private TextWatcher editTextActivationWatcher;

  private View activateButton;

  private View cancelButton;

  public ActivateDevicesFragment_ViewBinding(final ActivateDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // A plain lookup comes before the cast because the same view both fills a field and receives a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.edit_text_activation, "field 'editTextActivation' and method 'revertEditTextToNormal'");
    target.editTextActivation = Utils.castView(view, R.id.edit_text_activation, "field 'editTextActivation'", EditText.class);
    editTextActivationView = view;
    // Only onTextChanged forwards to the fragment, so every keystroke, paste or deletion calls
    // revertEditTextToNormal; the other two callbacks only report to Ensighten.
    editTextActivationWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        Ensighten.evaluateEvent(this, "onTextChanged", new Object[] { s, new Integer(start), new Integer(before), new Integer(count) });
        target.revertEditTextToNormal();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Ensighten.evaluateEvent(this, "beforeTextChanged", new Object[] { s, new Integer(start), new Integer(count), new Integer(after) });
      }

      @Override
      public void afterTextChanged(Editable s) {
        Ensighten.evaluateEvent(this, "afterTextChanged", new Object[] { s });
      }
    };
    ((TextView) view).addTextChangedListener(editTextActivationWatcher);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtAlert = Utils.findRequiredViewAsType(source, R.id.txt_alert, "field 'txtAlert'", TextView.class);
    // This button is looked up only for its click, so no fragment field is set; the view is kept
    // in activateButton so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_activate, "method 'onActivateDeviceBtnClick'");
    activateButton = view;
    // DebouncingOnClickListener hands clicks to doClick but drops further clicks that arrive too
    // soon after one it has just handled, so a fast double tap activates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });
        target.onActivateDeviceBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'goBack'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    ActivateDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentToolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.editTextActivation = null;
    target.txtDescription = null;
    target.txtAlert = null;

    ((TextView) editTextActivationView).removeTextChangedListener(editTextActivationWatcher);
    editTextActivationWatcher = null;
    editTextActivationView = null;

    // The anonymous click listeners capture target, so clearing them lets the buttons stop keeping
    // the fragment reachable.
    activateButton.setOnClickListener(null);
    activateButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
