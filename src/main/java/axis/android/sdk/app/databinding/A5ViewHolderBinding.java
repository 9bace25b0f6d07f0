/*
 * Binds the a5_view_holder layout, which holds a Switch, a ProgressBar, several text views and a
 * nested PIN layout. inflate creates the layout, and bind finds ten children in a fixed order. It
 * wraps the layout_parental_lock_pin child in an A5PinLayoutBinding, which binds its own
 * pin_layout. The ConstraintLayout root is also exposed as rowEntryContainer. The first absent
 * child stops the lookup, and its resource name is reported in a NullPointerException.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class A5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classificationSuccessSelection;

  @NonNull
  public final TextView classificationUnsuccessSelection;

  /**
   * This field is a binding, not a view. Its root is the child found under
   * layout_parental_lock_pin, and its pinLayout field gives a further nested binding.
   */
  @NonNull
  public final A5PinLayoutBinding layoutParentalLockPin;

  /**
   * This is the same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rowEntryContainer;

  @NonNull
  public final TextView selectedClassification;

  @NonNull
  public final TextView selectedClassificationDescription;

  @NonNull
  public final ConstraintLayout selectedClassificationLayout;

  @NonNull
  public final ProgressBar selectedClassificationProgressBar;

  @NonNull
  public final Switch switchLock;

  @NonNull
  public final TextView txtLockDescription;

  @NonNull
  public final TextView txtRowTitle;

  private A5ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classificationSuccessSelection,
      @NonNull TextView classificationUnsuccessSelection,
      @NonNull A5PinLayoutBinding layoutParentalLockPin,
      @NonNull ConstraintLayout rowEntryContainer, @NonNull TextView selectedClassification,
      @NonNull TextView selectedClassificationDescription,
      @NonNull ConstraintLayout selectedClassificationLayout,
      @NonNull ProgressBar selectedClassificationProgressBar, @NonNull Switch switchLock,
      @NonNull TextView txtLockDescription, @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.classificationSuccessSelection = classificationSuccessSelection;
    this.classificationUnsuccessSelection = classificationUnsuccessSelection;
    this.layoutParentalLockPin = layoutParentalLockPin;
    this.rowEntryContainer = rowEntryContainer;
    this.selectedClassification = selectedClassification;
    this.selectedClassificationDescription = selectedClassificationDescription;
    this.selectedClassificationLayout = selectedClassificationLayout;
    this.selectedClassificationProgressBar = selectedClassificationProgressBar;
    this.switchLock = switchLock;
    this.txtLockDescription = txtLockDescription;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that bind sees the layout root. When attachToParent is true the root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5ViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.classification_success_selection;
      ImageView classificationSuccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (classificationSuccessSelection == null) {
        break missingId;
      }

      id = R.id.classification_unsuccess_selection;
      TextView classificationUnsuccessSelection = ViewBindings.findChildViewById(rootView, id);
      if (classificationUnsuccessSelection == null) {
        break missingId;
      }

      id = R.id.layout_parental_lock_pin;
      // This child is looked up as a plain View. A5PinLayoutBinding.bind then casts it to
      // LinearLayout, so it must be one.
      View layoutParentalLockPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentalLockPin == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A fault inside the PIN layout is
      // therefore reported even if later children of this layout are also missing. A missing
      // pin_layout inside it throws with the name pin_layout, not with an id from this layout.
      A5PinLayoutBinding binding_layoutParentalLockPin = A5PinLayoutBinding.bind(layoutParentalLockPin);

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout rowEntryContainer = (ConstraintLayout) rootView;

      id = R.id.selected_classification;
      TextView selectedClassification = ViewBindings.findChildViewById(rootView, id);
      if (selectedClassification == null) {
        break missingId;
      }

      id = R.id.selected_classification_description;
      TextView selectedClassificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedClassificationDescription == null) {
        break missingId;
      }

      id = R.id.selected_classification_layout;
      // findChildViewById is generic, so the assigned type is not checked here. A view of another
      // type under this id fails with ClassCastException, not with the missing-view error.
      ConstraintLayout selectedClassificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedClassificationLayout == null) {
        break missingId;
      }

      id = R.id.selected_classification_progress_bar;
      ProgressBar selectedClassificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectedClassificationProgressBar == null) {
        break missingId;
      }

      id = R.id.switch_lock;
      Switch switchLock = ViewBindings.findChildViewById(rootView, id);
      if (switchLock == null) {
        break missingId;
      }

      id = R.id.txt_lock_description;
      TextView txtLockDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLockDescription == null) {
        break missingId;
      }

      // Lookups search only inside this root, so the txt_row_title id that A1ViewHolderBinding
      // also uses does not clash with it.
      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A5ViewHolderBinding((ConstraintLayout) rootView, classificationSuccessSelection,
          classificationUnsuccessSelection, binding_layoutParentalLockPin, rowEntryContainer,
          selectedClassification, selectedClassificationDescription, selectedClassificationLayout,
          selectedClassificationProgressBar, switchLock, txtLockDescription, txtRowTitle);
    }
    // id here is the one whose lookup failed. For example, it is switch_lock when the switch is
    // absent, so the message names exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
