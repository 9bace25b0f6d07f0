/*
 * Holds typed references to the content_manage_profile layout: a ConstraintLayout root with two
 * buttons, a name input and a TextInputLayout, a progress bar, several TextViews, and an included
 * PIN section exposed as a PinViewHolderBinding. inflate creates the tree and hands it to bind.
 * bind looks up each child in a fixed order, binds the PIN container as soon as it is found, and
 * finally calls the private constructor with every reference. The root is reached only through
 * getRoot. A missing child aborts binding with a NullPointerException whose message ends with that
 * child's resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and set once by the constructor, so the references stay tied to the
 * view tree given to bind.
 */
public final class ContentManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final TextInputEditText etxtProfileName;

  /**
   * Nested binding over the manage_profile_set_pin child; the views inside it are reached through
   * this binding rather than through fields here.
   */
  @NonNull
  public final PinViewHolderBinding manageProfileSetPin;

  @NonNull
  public final ProgressBar pgProfileUpdate;

  /**
   * Looked up separately from etxtProfileName; the two use distinct ids and both must be present.
   */
  @NonNull
  public final TextInputLayout txtInpProfileName;

  @NonNull
  public final TextView txtProfileMinisjang;

  @NonNull
  public final TextView txtProfileNameHint;

  @NonNull
  public final TextView txtProfileRamasjang;

  @NonNull
  public final TextView txtProfileRestricted;

  @NonNull
  public final TextView txtProfileStandard;

  @NonNull
  public final TextView txtProfileUltra;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserMsg;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ContentManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteProfile, @NonNull Button btnSaveProfile,
      @NonNull TextInputEditText etxtProfileName, @NonNull PinViewHolderBinding manageProfileSetPin,
      @NonNull ProgressBar pgProfileUpdate, @NonNull TextInputLayout txtInpProfileName,
      @NonNull TextView txtProfileMinisjang, @NonNull TextView txtProfileNameHint,
      @NonNull TextView txtProfileRamasjang, @NonNull TextView txtProfileRestricted,
      @NonNull TextView txtProfileStandard, @NonNull TextView txtProfileUltra,
      @NonNull TextView txtTitle, @NonNull TextView txtUserMsg) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnSaveProfile = btnSaveProfile;
    this.etxtProfileName = etxtProfileName;
    this.manageProfileSetPin = manageProfileSetPin;
    this.pgProfileUpdate = pgProfileUpdate;
    this.txtInpProfileName = txtInpProfileName;
    this.txtProfileMinisjang = txtProfileMinisjang;
    this.txtProfileNameHint = txtProfileNameHint;
    this.txtProfileRamasjang = txtProfileRamasjang;
    this.txtProfileRestricted = txtProfileRestricted;
    this.txtProfileStandard = txtProfileStandard;
    this.txtProfileUltra = txtProfileUltra;
    this.txtTitle = txtTitle;
    this.txtUserMsg = txtUserMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent. parent is
    // still used to compute the root's layout params.
    View root = inflater.inflate(R.layout.content_manage_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentManageProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order listed, and the first null breaks out with id left at that view's
    // id.
    missingId: {
      id = R.id.btn_delete_profile;
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.etxt_profile_name;
      TextInputEditText etxtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etxtProfileName == null) {
        break missingId;
      }

      id = R.id.manage_profile_set_pin;
      // The PIN section is fetched as a plain View because only its nested binding is stored.
      View manageProfileSetPin = ViewBindings.findChildViewById(rootView, id);
      if (manageProfileSetPin == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so it is created even when a later lookup then
      // fails and this method throws.
      PinViewHolderBinding binding_manageProfileSetPin = PinViewHolderBinding.bind(manageProfileSetPin);

      id = R.id.pg_profile_update;
      ProgressBar pgProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pgProfileUpdate == null) {
        break missingId;
      }

      id = R.id.txt_inp_profile_name;
      TextInputLayout txtInpProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtInpProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_minisjang;
      TextView txtProfileMinisjang = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileMinisjang == null) {
        break missingId;
      }

      id = R.id.txt_profile_name_hint;
      TextView txtProfileNameHint = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileNameHint == null) {
        break missingId;
      }

      id = R.id.txt_profile_ramasjang;
      TextView txtProfileRamasjang = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRamasjang == null) {
        break missingId;
      }

      id = R.id.txt_profile_restricted;
      TextView txtProfileRestricted = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRestricted == null) {
        break missingId;
      }

      id = R.id.txt_profile_standard;
      TextView txtProfileStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileStandard == null) {
        break missingId;
      }

      id = R.id.txt_profile_ultra;
      TextView txtProfileUltra = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUltra == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_msg;
      TextView txtUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them are TextViews, so
      // a swap would still compile but attach fields to the wrong views.
      return new ContentManageProfileBinding((ConstraintLayout) rootView, btnDeleteProfile,
          btnSaveProfile, etxtProfileName, binding_manageProfileSetPin, pgProfileUpdate,
          txtInpProfileName, txtProfileMinisjang, txtProfileNameHint, txtProfileRamasjang,
          txtProfileRestricted, txtProfileStandard, txtProfileUltra, txtTitle, txtUserMsg);
    }
    // For example, if txt_title is absent but every earlier id exists, the message names txt_title
    // and txt_user_msg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
