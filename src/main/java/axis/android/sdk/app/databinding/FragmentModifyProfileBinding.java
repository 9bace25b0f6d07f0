/*
 * Binds the modify-profile layout: a LinearLayout root that holds a create-profile button, a
 * create-profile container, a toolbar and an included content layout wrapped as
 * ContentModifyProfileBinding. bind resolves the four IDs in order and throws naming the first
 * absent one. createProfileLayout and the root share the LinearLayout type, but they are distinct
 * views obtained in different ways.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_modify_profile.xml}.
 */
public final class FragmentModifyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateProfile;

  @NonNull
  public final ContentModifyProfileBinding contentModifyProfile;

  @NonNull
  public final LinearLayout createProfileLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentModifyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateProfile, @NonNull ContentModifyProfileBinding contentModifyProfile,
      @NonNull LinearLayout createProfileLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.contentModifyProfile = contentModifyProfile;
    this.createProfileLayout = createProfileLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns its own root. Attaching, when
    // requested, happens in the next step by hand.
    View root = inflater.inflate(R.layout.fragment_modify_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_create_profile;
      // This is the first lookup. If btn_create_profile is absent, nothing else is checked, and
      // the message names it even when other views are also missing.
      Button btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.content_modify_profile;
      // The include is checked for presence before ContentModifyProfileBinding sees it, so a
      // missing include is reported under this ID.
      View contentModifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentModifyProfile == null) {
        break missingId;
      }
      ContentModifyProfileBinding binding_contentModifyProfile = ContentModifyProfileBinding.bind(contentModifyProfile);

      id = R.id.create_profile_layout;
      // This is a LinearLayout found by ID below the root. It is never the root itself, because
      // the search starts at rootView's children.
      LinearLayout createProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (createProfileLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. It is reached only after all four lookups succeed.
      return new FragmentModifyProfileBinding((LinearLayout) rootView, btnCreateProfile,
          binding_contentModifyProfile, createProfileLayout, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
