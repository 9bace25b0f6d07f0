/*
 * Gives typed access to dialog_fragment_episode_description. Its ConstraintLayout root holds an
 * exit button, a details container, a divider, a progress bar and four text views. The inflate
 * overloads build the tree and pass it to bind, which resolves all eight children as required
 * views. If one is absent, bind throws and names the first missing one in lookup order; otherwise
 * it builds the instance.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DialogFragmentEpisodeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final View dialogDivision;

  @NonNull
  public final ProgressBar pbItemLoad;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtExtraDetails;

  @NonNull
  public final TextView txtShowTitle;

  private DialogFragmentEpisodeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnExit, @NonNull RelativeLayout detailsContainer,
      @NonNull View dialogDivision, @NonNull ProgressBar pbItemLoad,
      @NonNull TextView txtClassification, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtExtraDetails, @NonNull TextView txtShowTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.detailsContainer = detailsContainer;
    this.dialogDivision = dialogDivision;
    this.pbItemLoad = pbItemLoad;
    this.txtClassification = txtClassification;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtExtraDetails = txtExtraDetails;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the explicit addView below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_episode_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEpisodeDescriptionBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Each typed lookup casts on assignment, so a view with the right id but the wrong class
      // throws ClassCastException rather than reaching the break.
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id = R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id = R.id.details_container);
      if (detailsContainer == null) {
        break missingId;
      }

      View dialogDivision = ViewBindings.findChildViewById(rootView, id = R.id.dialog_division);
      if (dialogDivision == null) {
        break missingId;
      }

      // Lookups go in field order, so the first missing view wins. For example, if btn_exit,
      // details_container and dialog_division exist but pb_item_load does not, id is
      // R.id.pb_item_load and the later views are never searched.
      ProgressBar pbItemLoad = ViewBindings.findChildViewById(rootView, id = R.id.pb_item_load);
      if (pbItemLoad == null) {
        break missingId;
      }

      TextView txtClassification = ViewBindings.findChildViewById(rootView, id = R.id.txt_classification);
      if (txtClassification == null) {
        break missingId;
      }

      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id = R.id.txt_episode_description);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      TextView txtExtraDetails = ViewBindings.findChildViewById(rootView, id = R.id.txt_extra_details);
      if (txtExtraDetails == null) {
        break missingId;
      }

      // This is the last check; passing it means all eight fields are non-null, which matches
      // their NonNull markings.
      TextView txtShowTitle = ViewBindings.findChildViewById(rootView, id = R.id.txt_show_title);
      if (txtShowTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogFragmentEpisodeDescriptionBinding((ConstraintLayout) rootView, btnExit,
          detailsContainer, dialogDivision, pbItemLoad, txtClassification, txtEpisodeDescription,
          txtExtraDetails, txtShowTitle);
    }
    // getResourceName returns package:type/name, so a missing txt_show_title gives a message
    // ending in :id/txt_show_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
