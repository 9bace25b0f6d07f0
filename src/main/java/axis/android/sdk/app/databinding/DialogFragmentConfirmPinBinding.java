/*
 * Gives typed access to the dialog_fragment_confirm_pin layout, a LinearLayout root holding a
 * title and a PinEntryEditText. The inflate overloads build the tree and pass it to bind, which
 * throws if either child is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class DialogFragmentConfirmPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  private DialogFragmentConfirmPinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmPinBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id = R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // If dialog_title was found but this lookup fails, id is R.id.txt_pin_entry at the break and
      // the message names txt_pin_entry.
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id = R.id.txt_pin_entry);
      if (txtPinEntry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogFragmentConfirmPinBinding((LinearLayout) rootView, dialogTitle, txtPinEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
