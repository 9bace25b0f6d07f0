/*
 * Turns the fragment_choose_profile layout into an object holding its modify-profile button,
 * loading progress bar and profile list. inflate builds the tree and passes its root to bind,
 * which looks up the three views in order and throws naming the first that is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_choose_profile.xml}.
 */
public final class FragmentChooseProfileBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout; a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnModifyProfile;

  @NonNull
  public final ProgressBar pbLoadingProfile;

  @NonNull
  public final RecyclerView rcvProfiles;

  private FragmentChooseProfileBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnModifyProfile, @NonNull ProgressBar pbLoadingProfile,
      @NonNull RecyclerView rcvProfiles) {
    this.rootView = rootView;
    this.btnModifyProfile = btnModifyProfile;
    this.pbLoadingProfile = pbLoadingProfile;
    this.rcvProfiles = rcvProfiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params, yet keeps the returned
    // view as the layout root. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // The return inside the block is reached only when all three lookups succeed. Any null breaks
    // out with id on the missing view, e.g. pb_loading_profile when the button is found but the
    // progress bar is not.
    missingId: {
      id = R.id.btn_modify_profile;
      Button btnModifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyProfile == null) {
        break missingId;
      }

      id = R.id.pb_loading_profile;
      ProgressBar pbLoadingProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProfile == null) {
        break missingId;
      }

      id = R.id.rcv_profiles;
      RecyclerView rcvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfiles == null) {
        break missingId;
      }

      return new FragmentChooseProfileBinding((FrameLayout) rootView, btnModifyProfile,
          pbLoadingProfile, rcvProfiles);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
