/*
 * Gives typed access to the change_account_details layout. Its root is a TableLayout, and six
 * views are required: two TableRows, two ImageViews and two TextViews. inflate builds the tree and
 * passes it to bind, which checks each child in a fixed order before calling the private
 * constructor. The first child found missing ends binding with an exception naming its id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ChangeAccountDetailsBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the root to TableLayout.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView btnChangePassword;

  @NonNull
  public final ImageView btnResetPin;

  @NonNull
  public final TableRow rowChangePassword;

  @NonNull
  public final TableRow rowChangePin;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtResetPin;

  /**
   * Private, so a binding exists only when all six children were found.
   */
  private ChangeAccountDetailsBinding(@NonNull TableLayout rootView,
      @NonNull ImageView btnChangePassword, @NonNull ImageView btnResetPin,
      @NonNull TableRow rowChangePassword, @NonNull TableRow rowChangePin,
      @NonNull TextView txtChangePassword, @NonNull TextView txtResetPin) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnResetPin = btnResetPin;
    this.rowChangePassword = rowChangePassword;
    this.rowChangePin = rowChangePin;
    this.txtChangePassword = txtChangePassword;
    this.txtResetPin = txtResetPin;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the TableLayout root that bind casts.
    View root = inflater.inflate(R.layout.change_account_details, parent, false);
    // Manual attach; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the message names the view that failed.
    int id;
    missingId: {
      // Lookups run in this order, so if both btn_change_password and row_change_pin are missing,
      // only btn_change_password is reported.
      id = R.id.btn_change_password;
      ImageView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_reset_pin;
      ImageView btnResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      id = R.id.row_change_password;
      // The TableRow type comes from the generic return of findChildViewById, so a view of another
      // class with this id would fail with ClassCastException.
      TableRow rowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rowChangePassword == null) {
        break missingId;
      }

      id = R.id.row_change_pin;
      TableRow rowChangePin = ViewBindings.findChildViewById(rootView, id);
      if (rowChangePin == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_reset_pin;
      TextView txtResetPin = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a TableLayout.
      return new ChangeAccountDetailsBinding((TableLayout) rootView, btnChangePassword, btnResetPin,
          rowChangePassword, rowChangePin, txtChangePassword, txtResetPin);
    }
    // Reached only through a break; converts the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
