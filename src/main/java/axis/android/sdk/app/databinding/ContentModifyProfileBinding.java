/*
 * Binds the content_modify_profile layout: a FrameLayout root holding a required ProgressBar and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds
 * pb_loading_profile, then rcv_profiles, and builds the instance. The first view missing ends
 * binding with a NullPointerException naming its resource.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * No public field refers to the root; getRoot is the only way to reach it.
 */
public final class ContentModifyProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingProfile;

  @NonNull
  public final RecyclerView rcvProfiles;

  private ContentModifyProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoadingProfile, @NonNull RecyclerView rcvProfiles) {
    this.rootView = rootView;
    this.pbLoadingProfile = pbLoadingProfile;
    this.rcvProfiles = rcvProfiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentModifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view while parent still supplies layout
    // params. The addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_modify_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentModifyProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // If both views are missing, only pb_loading_profile is reported, since it is checked first.
    missingId: {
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

      // The cast requires a FrameLayout root and throws a ClassCastException otherwise.
      return new ContentModifyProfileBinding((FrameLayout) rootView, pbLoadingProfile, rcvProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
