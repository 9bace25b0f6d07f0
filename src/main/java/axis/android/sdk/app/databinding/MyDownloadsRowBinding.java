/*
 * Wraps my_downloads_row, one row holding an arrow, a DownloadCtaWidget, an image, a summary, a
 * title and a play icon, in typed fields. inflate builds the tree and always ends in bind, which
 * looks up the six child IDs in a fixed order and throws at the first gap, naming it. The root
 * LinearLayout is kept twice, as rootView and as rowEntryContainer, and is never looked up by ID,
 * so a returned binding has all eight fields set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget;

/**
 * A view binding class for the layout file {@code my_downloads_row.xml}.
 */
public final class MyDownloadsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final DownloadCtaWidget downloadProgress;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView playDownload;

  /**
   * The root itself, filled by a cast that runs only after all six lookups succeed.
   */
  @NonNull
  public final LinearLayout rowEntryContainer;

  private MyDownloadsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull DownloadCtaWidget downloadProgress, @NonNull ImageView imgContainer,
      @NonNull TextView itemSummary, @NonNull TextView itemTitle, @NonNull ImageView playDownload,
      @NonNull LinearLayout rowEntryContainer) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.downloadProgress = downloadProgress;
    this.imgContainer = imgContainer;
    this.itemSummary = itemSummary;
    this.itemTitle = itemTitle;
    this.playDownload = playDownload;
    this.rowEntryContainer = rowEntryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes do not become layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the root is added only by the explicit addView below and
    // bind sees the same view either way.
    View root = inflater.inflate(R.layout.my_downloads_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadsRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups run in a fixed order and leaving the block at the first null skips the rest; e.g.
    // with download_progress and play_download both absent only download_progress is reported.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.download_progress;
      // The result is assigned to DownloadCtaWidget, so a view of another class under this ID
      // throws ClassCastException.
      DownloadCtaWidget downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.item_summary;
      TextView itemSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.play_download;
      ImageView playDownload = ViewBindings.findChildViewById(rootView, id);
      if (playDownload == null) {
        break missingId;
      }

      // The root itself is rowEntryContainer, so there is no lookup.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here, not a missing-view
      // error; the first argument and rowEntryContainer are the same view.
      return new MyDownloadsRowBinding((LinearLayout) rootView, arrowRight, downloadProgress,
          imgContainer, itemSummary, itemTitle, playDownload, rowEntryContainer);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, of the form package:id/entry, for the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
