/*
 * Wraps the add-profile form layout in a final holder with seventeen typed child references. These
 * cover a save frame and progress bar, two buttons, an image, a radio group with three options, a
 * switch, six text views and an AppCompatEditText for the profile name. inflate expands the layout
 * and passes its root to bind. bind resolves every child by id in field order, then constructs the
 * holder around the ConstraintLayout root. The first child that cannot be found stops the search
 * and raises a NullPointerException carrying its resource name.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentAddProfileBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout; bind casts the root to this type, so the layout's root must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addProfileSaveFrame;

  @NonNull
  public final Button btnCancelDeleteProfile;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final ImageView imgAddProfile;

  @NonNull
  public final ProgressBar pgProfileUpdate;

  /**
   * The group and its three options are each searched from the root, so bind only checks that they
   * exist somewhere below the root, not that the options sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMinisjang;

  @NonNull
  public final RadioButton radioRamasjang;

  @NonNull
  public final RadioButton radioUltra;

  /**
   * SwitchCompat comes from appcompat; the lookup result is cast to it, so a plain platform Switch
   * under switch_age fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAge;

  @NonNull
  public final TextView textAldersgraense;

  @NonNull
  public final TextView textProfileHeading;

  @NonNull
  public final TextView textProfilePrimaryNote;

  @NonNull
  public final TextView textProfileType;

  @NonNull
  public final TextView textinputError;

  @NonNull
  public final TextView txtAddNameInitials;

  /**
   * Typed as AppCompatEditText, so the view under txt_inp_profile_name must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatEditText txtInpProfileName;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several TextView
   * parameters sit side by side, so swapping two of them still compiles and silently binds the
   * wrong views.
   */
  private ContentAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addProfileSaveFrame, @NonNull Button btnCancelDeleteProfile,
      @NonNull Button btnSaveProfile, @NonNull ImageView imgAddProfile,
      @NonNull ProgressBar pgProfileUpdate, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMinisjang, @NonNull RadioButton radioRamasjang,
      @NonNull RadioButton radioUltra, @NonNull SwitchCompat switchAge,
      @NonNull TextView textAldersgraense, @NonNull TextView textProfileHeading,
      @NonNull TextView textProfilePrimaryNote, @NonNull TextView textProfileType,
      @NonNull TextView textinputError, @NonNull TextView txtAddNameInitials,
      @NonNull AppCompatEditText txtInpProfileName) {
    this.rootView = rootView;
    this.addProfileSaveFrame = addProfileSaveFrame;
    this.btnCancelDeleteProfile = btnCancelDeleteProfile;
    this.btnSaveProfile = btnSaveProfile;
    this.imgAddProfile = imgAddProfile;
    this.pgProfileUpdate = pgProfileUpdate;
    this.radioGroup = radioGroup;
    this.radioMinisjang = radioMinisjang;
    this.radioRamasjang = radioRamasjang;
    this.radioUltra = radioUltra;
    this.switchAge = switchAge;
    this.textAldersgraense = textAldersgraense;
    this.textProfileHeading = textProfileHeading;
    this.textProfilePrimaryNote = textProfilePrimaryNote;
    this.textProfileType = textProfileType;
    this.textinputError = textinputError;
    this.txtAddNameInitials = txtAddNameInitials;
    this.txtInpProfileName = txtInpProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and addView
    // attaches afterwards, throwing if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.content_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each of the seventeen lookups sets id before searching. If img_add_profile is absent, the
    // first three lookups succeed, the fourth breaks with id on img_add_profile, and the remaining
    // thirteen are never searched.
    missingId: {
      id = R.id.add_profile_save_frame;
      FrameLayout addProfileSaveFrame = ViewBindings.findChildViewById(rootView, id);
      if (addProfileSaveFrame == null) {
        break missingId;
      }

      id = R.id.btn_cancel_delete_profile;
      Button btnCancelDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.img_add_profile;
      ImageView imgAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProfile == null) {
        break missingId;
      }

      id = R.id.pg_profile_update;
      ProgressBar pgProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pgProfileUpdate == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_minisjang;
      RadioButton radioMinisjang = ViewBindings.findChildViewById(rootView, id);
      if (radioMinisjang == null) {
        break missingId;
      }

      id = R.id.radio_ramasjang;
      RadioButton radioRamasjang = ViewBindings.findChildViewById(rootView, id);
      if (radioRamasjang == null) {
        break missingId;
      }

      id = R.id.radio_ultra;
      RadioButton radioUltra = ViewBindings.findChildViewById(rootView, id);
      if (radioUltra == null) {
        break missingId;
      }

      id = R.id.switch_age;
      SwitchCompat switchAge = ViewBindings.findChildViewById(rootView, id);
      if (switchAge == null) {
        break missingId;
      }

      id = R.id.text_aldersgraense;
      TextView textAldersgraense = ViewBindings.findChildViewById(rootView, id);
      if (textAldersgraense == null) {
        break missingId;
      }

      id = R.id.text_profile_heading;
      TextView textProfileHeading = ViewBindings.findChildViewById(rootView, id);
      if (textProfileHeading == null) {
        break missingId;
      }

      id = R.id.text_profile_primary_note;
      TextView textProfilePrimaryNote = ViewBindings.findChildViewById(rootView, id);
      if (textProfilePrimaryNote == null) {
        break missingId;
      }

      id = R.id.text_profile_type;
      TextView textProfileType = ViewBindings.findChildViewById(rootView, id);
      if (textProfileType == null) {
        break missingId;
      }

      id = R.id.textinput_error;
      TextView textinputError = ViewBindings.findChildViewById(rootView, id);
      if (textinputError == null) {
        break missingId;
      }

      id = R.id.txt_add_name_initials;
      TextView txtAddNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNameInitials == null) {
        break missingId;
      }

      id = R.id.txt_inp_profile_name;
      AppCompatEditText txtInpProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtInpProfileName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast here, so a
      // non-ConstraintLayout root fails only after every child was found.
      return new ContentAddProfileBinding((ConstraintLayout) rootView, addProfileSaveFrame,
          btnCancelDeleteProfile, btnSaveProfile, imgAddProfile, pgProfileUpdate, radioGroup,
          radioMinisjang, radioRamasjang, radioUltra, switchAge, textAldersgraense,
          textProfileHeading, textProfilePrimaryNote, textProfileType, textinputError,
          txtAddNameInitials, txtInpProfileName);
    }
    // The error names only the first missing child; several absent children therefore surface one
    // at a time across successive runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
