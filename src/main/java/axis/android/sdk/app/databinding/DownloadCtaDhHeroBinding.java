/*
 * Binds the five download buttons of the download_cta_dh_hero layout, which has no root of its own
 * and is inflated straight into the container the caller supplies. That container becomes the
 * binding root. bind then looks up the completed, error, pause, pending and item-detail buttons in
 * that order, constructing the instance only when every one is found. A missing button ends
 * binding with a NullPointerException naming its ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Binding for the merge-rooted download_cta_dh_hero layout. Its views are inflated straight into
 * the parent, which then serves as the root, so inflate needs a parent.
 */
public final class DownloadCtaDhHeroBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind unchanged; it is not cast, so any View is
   * accepted here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnDownloadCompleted;

  @NonNull
  public final Button btnDownloadError;

  @NonNull
  public final Button btnDownloadPause;

  @NonNull
  public final Button btnDownloadPending;

  @NonNull
  public final Button btnItemDetailDownload;

  private DownloadCtaDhHeroBinding(@NonNull View rootView, @NonNull Button btnDownloadCompleted,
      @NonNull Button btnDownloadError, @NonNull Button btnDownloadPause,
      @NonNull Button btnDownloadPending, @NonNull Button btnItemDetailDownload) {
    this.rootView = rootView;
    this.btnDownloadCompleted = btnDownloadCompleted;
    this.btnDownloadError = btnDownloadError;
    this.btnDownloadPause = btnDownloadPause;
    this.btnDownloadPending = btnDownloadPending;
    this.btnItemDetailDownload = btnItemDetailDownload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCtaDhHeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has a <merge> root: its views go straight into parent, which is then the
    // root of the binding.
    if (parent == null) {
      // A merge layout cannot be inflated without a container, so a null parent is rejected up
      // front with the message parent.
      throw new NullPointerException("parent");
    }
    // Attaching is required for a merge layout: the buttons are added to parent, which bind then
    // searches.
    inflater.inflate(R.layout.download_cta_dh_hero, parent);
    return bind(parent);
  }

  @NonNull
  public static DownloadCtaDhHeroBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // With btn_download_error present but btn_download_pause absent, the break leaves id at
    // R.id.btn_download_pause and that name is reported; the later IDs are not checked.
    missingId: {
      id = R.id.btn_download_completed;
      Button btnDownloadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCompleted == null) {
        break missingId;
      }

      id = R.id.btn_download_error;
      Button btnDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadError == null) {
        break missingId;
      }

      id = R.id.btn_download_pause;
      Button btnDownloadPause = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPause == null) {
        break missingId;
      }

      id = R.id.btn_download_pending;
      Button btnDownloadPending = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPending == null) {
        break missingId;
      }

      id = R.id.btn_item_detail_download;
      Button btnItemDetailDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDetailDownload == null) {
        break missingId;
      }

      return new DownloadCtaDhHeroBinding(rootView, btnDownloadCompleted, btnDownloadError,
          btnDownloadPause, btnDownloadPending, btnItemDetailDownload);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
