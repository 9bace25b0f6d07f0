/*
 * Binds the download_cta_progress layout, a FrameLayout root around a single DownloadProgressBar.
 * Inflation creates the root and hands it to bind, which resolves pb_download_in_progress and
 * either returns the binding or throws a NullPointerException naming that ID.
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
import axis.android.sdk.app.downloads.ui.DownloadProgressBar;

/**
 * Holds the progress bar of download_cta_progress. DownloadCtaWidget binds it against the widget
 * itself, so only the child lookup matters there.
 */
public final class DownloadCtaProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownloadProgressBar pbDownloadInProgress;

  private DownloadCtaProgressBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadProgressBar pbDownloadInProgress) {
    this.rootView = rootView;
    this.pbDownloadInProgress = pbDownloadInProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadCtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. The view joins parent only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.download_cta_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCtaProgressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // With a single lookup, id is always R.id.pb_download_in_progress when the block is left, so
    // that is the only name the error can carry.
    missingId: {
      id = R.id.pb_download_in_progress;
      DownloadProgressBar pbDownloadInProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadInProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; a different root type throws
      // ClassCastException even when the progress bar is found.
      return new DownloadCtaProgressBinding((FrameLayout) rootView, pbDownloadInProgress);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
