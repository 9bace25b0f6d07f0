/*
 * Binds the drx11_view_holder layout, exposing its single ClickSASBannerView child as banner and
 * its LinearLayout root through getRoot. An inflate overload inflates and then binds, or bind can
 * be called on an existing root. bind throws a NullPointerException naming the banner id when that
 * child is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.ui.widget.ClickSASBannerView;

public final class Drx11ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child under id banner must be a ClickSASBannerView, or bind throws ClassCastException.
   */
  @NonNull
  public final ClickSASBannerView banner;

  private Drx11ViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ClickSASBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drx11ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drx11ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.drx11_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drx11ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here means the banner was not found.
    missingId: {
      id = R.id.banner;
      ClickSASBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new Drx11ViewHolderBinding((LinearLayout) rootView, banner);
    }
    // The message carries the banner id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
