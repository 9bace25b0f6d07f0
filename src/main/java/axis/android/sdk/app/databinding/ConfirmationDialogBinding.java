/*
 * Gives typed access to the confirmation_dialog layout. Its RelativeLayout root holds six required
 * children: two buttons, a close image, a LinearLayout around the save controls, and message and
 * title text views. inflate builds the tree and passes it to bind. bind checks every child in a
 * fixed order and calls the private constructor only when all are present. A missing child ends
 * binding with an exception naming its id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ConfirmationDialogBinding implements ViewBinding {
  /**
   * Top view of the tree; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnLeave;

  @NonNull
  public final Button dialogBtnSaveChanges;

  @NonNull
  public final ImageView dialogButtonClose;

  @NonNull
  public final LinearLayout dialogLayoutSaveChanges;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances are created only after bind has found all six children.
   */
  private ConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBtnLeave, @NonNull Button dialogBtnSaveChanges,
      @NonNull ImageView dialogButtonClose, @NonNull LinearLayout dialogLayoutSaveChanges,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnLeave = dialogBtnLeave;
    this.dialogBtnSaveChanges = dialogBtnSaveChanges;
    this.dialogButtonClose = dialogButtonClose;
    this.dialogLayoutSaveChanges = dialogLayoutSaveChanges;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order; for example, if both the leave button and the title are
      // missing, only dialog_btn_leave is reported.
      id = R.id.dialog_btn_leave;
      Button dialogBtnLeave = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLeave == null) {
        break missingId;
      }

      id = R.id.dialog_btn_save_changes;
      Button dialogBtnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSaveChanges == null) {
        break missingId;
      }

      id = R.id.dialog_button_close;
      ImageView dialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_layout_save_changes;
      // The save-changes LinearLayout is required in its own right, separately from the save
      // button, so a tree that has the button but lacks this container still fails.
      LinearLayout dialogLayoutSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutSaveChanges == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ConfirmationDialogBinding((RelativeLayout) rootView, dialogBtnLeave,
          dialogBtnSaveChanges, dialogButtonClose, dialogLayoutSaveChanges, dialogMessage,
          dialogTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
