/*
 * Maps ah3_view_holder to typed fields: a FrameLayout root and a profile-name TextView. inflate
 * always inflates detached, adds the root to the parent when asked and then calls bind. bind
 * returns the binding, or throws a NullPointerException naming txt_profile_name if that child is
 * not found.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code ah3_view_holder.xml}.
 */
public final class Ah3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtProfileName;

  private Ah3ViewHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false resolves layout params only. Attaching is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ah3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ah3ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      // The only lookup that can fail, so any error from bind names txt_profile_name.
      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new Ah3ViewHolderBinding((FrameLayout) rootView, txtProfileName);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
