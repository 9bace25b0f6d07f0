/*
 * Binds a PinViewHolder to its inflated view through Butterknife. The constructor looks up the
 * title, subtitle, buttons, progress bar, PIN entry field, show/hide toggle and error TextView,
 * and stores two string resource ids. It also attaches a TextWatcher that calls hideTxtPinError on
 * every text change. unbind reverses this by clearing the fields and detaching that same watcher,
 * and it may run only once.
 */
package axis.android.sdk.app.templates.page.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ensighten.Ensighten;

public class PinViewHolder_ViewBinding implements Unbinder {
  private PinViewHolder target;

  /**
   * Kept together with etPinEntryView so unbind can remove exactly the watcher that was added.
   */
  private TextWatcher etPinEntryTextWatcher;

  private View etPinEntryView;

  public PinViewHolder_ViewBinding(PinViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtPinTitle = Utils.findRequiredViewAsType(source, R.id.txt_pin_title, "field 'txtPinTitle'", TextView.class);
    target.txtPinSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_pin_subtitle, "field 'txtPinSubtitle'", TextView.class);
    target.btnCreatePin = Utils.findRequiredViewAsType(source, R.id.btn_create_pin, "field 'btnCreatePin'", Button.class);
    target.btnCancelPin = Utils.findRequiredViewAsType(source, R.id.btn_cancel_pin, "field 'btnCancelPin'", Button.class);
    target.progressBarBtn = Utils.findRequiredViewAsType(source, R.id.progress_bar_btn, "field 'progressBarBtn'", ProgressBar.class);
    // Looked up as a plain View first, because the same view is both cast into etPinEntry and
    // given the watcher below.
    view = Utils.findRequiredView(source, R.id.txt_pin_entry, "field 'etPinEntry' and method 'hideTxtPinError'");
    target.etPinEntry = Utils.castView(view, R.id.txt_pin_entry, "field 'etPinEntry'", PinEntryEditText.class);
    etPinEntryView = view;
    // The watcher captures the constructor's target parameter, not the field, so clearing the
    // field in unbind does not stop it; only removing it from the view does.
    etPinEntryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        Ensighten.evaluateEvent(this, "onTextChanged", new Object[] {text, new Integer(start), new Integer(before), new Integer(count)});
        // Any insertion or deletion in the PIN field hides the error text; beforeTextChanged and
        // afterTextChanged only call Ensighten.evaluateEvent.
        target.hideTxtPinError();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Ensighten.evaluateEvent(this, "beforeTextChanged", new Object[] {text, new Integer(start), new Integer(count), new Integer(after)});
      }

      @Override
      public void afterTextChanged(Editable editable) {
        Ensighten.evaluateEvent(this, "afterTextChanged", new Object[] {editable});
      }
    };
    ((TextView) view).addTextChangedListener(etPinEntryTextWatcher);
    target.txtPinShowHide = Utils.findRequiredViewAsType(source, R.id.txt_show_hide_pin, "field 'txtPinShowHide'", TextView.class);
    target.txtPinError = Utils.findRequiredViewAsType(source, R.id.txt_pin_error, "field 'txtPinError'", TextView.class);

    // PinViewHolder keeps the string resource ids, not the text.
    target.createPin = R.string.txt_create_pin;
    target.resetPin = R.string.btn_reset_pin;
  }

  @Override
  public void unbind() {
    Ensighten.evaluateEvent(this, "unbind", null);
    PinViewHolder target = this.target;
    // Guards against a second unbind; target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPinTitle = null;
    target.txtPinSubtitle = null;
    target.btnCreatePin = null;
    target.btnCancelPin = null;
    target.progressBarBtn = null;
    target.etPinEntry = null;
    target.txtPinShowHide = null;
    target.txtPinError = null;

    ((TextView) etPinEntryView).removeTextChangedListener(etPinEntryTextWatcher);
    etPinEntryTextWatcher = null;
    etPinEntryView = null;
  }
}
