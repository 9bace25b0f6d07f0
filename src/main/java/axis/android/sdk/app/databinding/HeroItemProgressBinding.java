/*
 * Binds a FrameLayout root holding a ProgressBar, a LinearLayout and a TextView, all required.
 * inflate produces the tree and calls bind. bind checks the three IDs in order and reports the
 * first missing one by resource name, so the constructor is only ever reached with every view
 * present. The binding keeps no state other than these four references.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code hero_item_progress.xml}.
 */
public final class HeroItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbItemProgress;

  @NonNull
  public final LinearLayout tbrProgress;

  @NonNull
  public final TextView txtItemDetailDurationLeft;

  private HeroItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbItemProgress, @NonNull LinearLayout tbrProgress,
      @NonNull TextView txtItemDetailDurationLeft) {
    this.rootView = rootView;
    this.pbItemProgress = pbItemProgress;
    this.tbrProgress = tbrProgress;
    this.txtItemDetailDurationLeft = txtItemDetailDurationLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. Only the explicit
    // addView below attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.hero_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroItemProgressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If tbr_progress is missing, id is R.id.tbr_progress when the break runs. getResourceName
    // then resolves it to a package:id/tbr_progress string for the message.
    missingId: {
      id = R.id.pb_item_progress;
      ProgressBar pbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemProgress == null) {
        break missingId;
      }

      id = R.id.tbr_progress;
      LinearLayout tbrProgress = ViewBindings.findChildViewById(rootView, id);
      if (tbrProgress == null) {
        break missingId;
      }

      id = R.id.txt_item_detail_duration_left;
      // The view may sit at any depth under the root, because the lookup searches each child's
      // subtree rather than only the direct children.
      TextView txtItemDetailDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDetailDurationLeft == null) {
        break missingId;
      }

      return new HeroItemProgressBinding((FrameLayout) rootView, pbItemProgress, tbrProgress,
          txtItemDetailDurationLeft);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
