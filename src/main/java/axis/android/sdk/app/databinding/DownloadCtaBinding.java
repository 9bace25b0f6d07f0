/*
 * Binds six download-state image views that the download_cta layout inflates directly into a
 * container the caller supplies. The container is both the inflation target and the binding root,
 * so getRoot returns the parent passed to inflate and the instance holds no root view of its own.
 * bind resolves the six IDs in declaration order and throws a NullPointerException naming the
 * first one that is absent, so all six must exist somewhere under the given root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Binding for the merge-rooted download_cta layout. Its views are inflated straight into the
 * parent, which then serves as the root, so inflate needs a parent.
 */
public final class DownloadCtaBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, since the root is whatever container the
   * caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnDownloadCompletedMoreOptions;

  @NonNull
  public final ImageView btnDownloadCompletedSmall;

  @NonNull
  public final ImageView btnDownloadError;

  @NonNull
  public final ImageView btnDownloadPause;

  @NonNull
  public final ImageView btnDownloadPending;

  @NonNull
  public final ImageView btnDownloadReadySmall;

  private DownloadCtaBinding(@NonNull View rootView,
      @NonNull ImageView btnDownloadCompletedMoreOptions,
      @NonNull ImageView btnDownloadCompletedSmall, @NonNull ImageView btnDownloadError,
      @NonNull ImageView btnDownloadPause, @NonNull ImageView btnDownloadPending,
      @NonNull ImageView btnDownloadReadySmall) {
    this.rootView = rootView;
    this.btnDownloadCompletedMoreOptions = btnDownloadCompletedMoreOptions;
    this.btnDownloadCompletedSmall = btnDownloadCompletedSmall;
    this.btnDownloadError = btnDownloadError;
    this.btnDownloadPause = btnDownloadPause;
    this.btnDownloadPending = btnDownloadPending;
    this.btnDownloadReadySmall = btnDownloadReadySmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCtaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has a <merge> root: its views go straight into parent, which is then the
    // root of the binding.
    if (parent == null) {
      // Fails early with the message parent, since a merge layout cannot be inflated without a
      // container.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is not needed and parent
    // itself is what gets bound.
    inflater.inflate(R.layout.download_cta, parent);
    return bind(parent);
  }

  @NonNull
  public static DownloadCtaBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A missing btn_download_pause, for example, leaves id at R.id.btn_download_pause. The three
    // buttons already found are then discarded and only that name appears in the message.
    missingId: {
      id = R.id.btn_download_completed_more_options;
      ImageView btnDownloadCompletedMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCompletedMoreOptions == null) {
        break missingId;
      }

      id = R.id.btn_download_completed_small;
      ImageView btnDownloadCompletedSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCompletedSmall == null) {
        break missingId;
      }

      id = R.id.btn_download_error;
      ImageView btnDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadError == null) {
        break missingId;
      }

      id = R.id.btn_download_pause;
      ImageView btnDownloadPause = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPause == null) {
        break missingId;
      }

      id = R.id.btn_download_pending;
      ImageView btnDownloadPending = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPending == null) {
        break missingId;
      }

      id = R.id.btn_download_ready_small;
      ImageView btnDownloadReadySmall = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReadySmall == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any View. For a view with no children
      // every lookup fails, and the first ID, btn_download_completed_more_options, is the one
      // reported.
      return new DownloadCtaBinding(rootView, btnDownloadCompletedMoreOptions,
          btnDownloadCompletedSmall, btnDownloadError, btnDownloadPause, btnDownloadPending,
          btnDownloadReadySmall);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
