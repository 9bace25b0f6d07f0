/*
 * Wraps the FrameLayout from episode_entitlement_options_layout and exposes its one required
 * child, a DownloadCtaWidget. Both inflate overloads end in bind. bind finds
 * download_layout_component under the root and builds the binding, or throws a
 * NullPointerException naming that ID if it is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget;

/**
 * A view binding class for the layout file {@code episode_entitlement_options_layout.xml}.
 */
public final class EpisodeEntitlementOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownloadCtaWidget downloadLayoutComponent;

  private EpisodeEntitlementOptionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadCtaWidget downloadLayoutComponent) {
    this.rootView = rootView;
    this.downloadLayoutComponent = downloadLayoutComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeEntitlementOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeEntitlementOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the FrameLayout itself. The manual addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.episode_entitlement_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeEntitlementOptionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.download_layout_component;
      // The lookup result is cast to DownloadCtaWidget on assignment. A view of another type under
      // this ID therefore fails with ClassCastException rather than with the missing-view error.
      DownloadCtaWidget downloadLayoutComponent = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayoutComponent == null) {
        break missingId;
      }

      // The top view must be a FrameLayout for this cast to succeed.
      return new EpisodeEntitlementOptionsLayoutBinding((FrameLayout) rootView,
          downloadLayoutComponent);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
