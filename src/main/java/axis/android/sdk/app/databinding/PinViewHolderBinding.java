/*
 * Binds the pin_view_holder layout: a ConstraintLayout root holding two Buttons, a ProgressBar, a
 * PinEntryEditText and four TextViews, exposed as final fields. The inflate overloads create the
 * tree and pass it to bind. bind finds each of the eight children by id in a fixed order and
 * constructs the instance only when all are present. Otherwise it throws, naming the first absent
 * id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelPin;

  @NonNull
  public final Button btnCreatePin;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final TextView txtPinError;

  @NonNull
  public final TextView txtPinSubtitle;

  @NonNull
  public final TextView txtPinTitle;

  @NonNull
  public final TextView txtShowHidePin;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private PinViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelPin,
      @NonNull Button btnCreatePin, @NonNull ProgressBar progressBarBtn,
      @NonNull PinEntryEditText txtPinEntry, @NonNull TextView txtPinError,
      @NonNull TextView txtPinSubtitle, @NonNull TextView txtPinTitle,
      @NonNull TextView txtShowHidePin) {
    this.rootView = rootView;
    this.btnCancelPin = btnCancelPin;
    this.btnCreatePin = btnCreatePin;
    this.progressBarBtn = progressBarBtn;
    this.txtPinEntry = txtPinEntry;
    this.txtPinError = txtPinError;
    this.txtPinSubtitle = txtPinSubtitle;
    this.txtPinTitle = txtPinTitle;
    this.txtShowHidePin = txtShowHidePin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the inflater is told not to attach. addView
    // below attaches when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched. For
    // example, if btn_cancel_pin and btn_create_pin resolve but progress_bar_btn does not, control
    // jumps past the return with id equal to R.id.progress_bar_btn, and later ids are never
    // searched.
    missingId: {
      id = R.id.btn_cancel_pin;
      Button btnCancelPin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPin == null) {
        break missingId;
      }

      id = R.id.btn_create_pin;
      Button btnCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePin == null) {
        break missingId;
      }

      id = R.id.progress_bar_btn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.txt_pin_error;
      TextView txtPinError = ViewBindings.findChildViewById(rootView, id);
      if (txtPinError == null) {
        break missingId;
      }

      id = R.id.txt_pin_subtitle;
      TextView txtPinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPinSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_pin_title;
      TextView txtPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPinTitle == null) {
        break missingId;
      }

      id = R.id.txt_show_hide_pin;
      TextView txtShowHidePin = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHidePin == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new PinViewHolderBinding((ConstraintLayout) rootView, btnCancelPin, btnCreatePin,
          progressBarBtn, txtPinEntry, txtPinError, txtPinSubtitle, txtPinTitle, txtShowHidePin);
    }
    // getResourceName maps the numeric id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
