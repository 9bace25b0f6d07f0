/*
 * Gives typed access to the dialog_fragment_description layout. Its ConstraintLayout root holds a
 * close button, a divider, an info container and four text views. The inflate overloads build the
 * tree and hand it to bind, which requires all seven children and throws, naming the first one it
 * cannot find. Callers that already hold an inflated view can call bind directly.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DialogFragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View dialogDivision;

  @NonNull
  public final RelativeLayout itemInfoContainer;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtDescriptionDialog;

  @NonNull
  public final TextView txtSeasonDialog;

  @NonNull
  public final TextView txtTitleDialog;

  private DialogFragmentDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull View dialogDivision,
      @NonNull RelativeLayout itemInfoContainer, @NonNull TextView txtClassification,
      @NonNull TextView txtDescriptionDialog, @NonNull TextView txtSeasonDialog,
      @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dialogDivision = dialogDivision;
    this.itemInfoContainer = itemInfoContainer;
    this.txtClassification = txtClassification;
    this.txtDescriptionDialog = txtDescriptionDialog;
    this.txtSeasonDialog = txtSeasonDialog;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDescriptionBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, with both txt_classification and txt_title_dialog absent, the message names
      // txt_classification.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id = R.id.button_close);
      if (buttonClose == null) {
        break missingId;
      }

      View dialogDivision = ViewBindings.findChildViewById(rootView, id = R.id.dialog_division);
      if (dialogDivision == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout on assignment, so a view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      RelativeLayout itemInfoContainer = ViewBindings.findChildViewById(rootView, id = R.id.item_info_container);
      if (itemInfoContainer == null) {
        break missingId;
      }

      TextView txtClassification = ViewBindings.findChildViewById(rootView, id = R.id.txt_classification);
      if (txtClassification == null) {
        break missingId;
      }

      TextView txtDescriptionDialog = ViewBindings.findChildViewById(rootView, id = R.id.txt_description_dialog);
      if (txtDescriptionDialog == null) {
        break missingId;
      }

      TextView txtSeasonDialog = ViewBindings.findChildViewById(rootView, id = R.id.txt_season_dialog);
      if (txtSeasonDialog == null) {
        break missingId;
      }

      TextView txtTitleDialog = ViewBindings.findChildViewById(rootView, id = R.id.txt_title_dialog);
      if (txtTitleDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogFragmentDescriptionBinding((ConstraintLayout) rootView, buttonClose,
          dialogDivision, itemInfoContainer, txtClassification, txtDescriptionDialog,
          txtSeasonDialog, txtTitleDialog);
    }
    // The name comes out as package:type/name, for example ending in :id/button_close when the
    // close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
