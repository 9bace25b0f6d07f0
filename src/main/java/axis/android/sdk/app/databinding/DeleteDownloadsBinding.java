/*
 * Binds a RelativeLayout inflated from R.layout.delete_downloads to final fields for the root, a
 * ProgressBar and a TextView. bind uses the root itself as deleteDownloads. It then requires
 * delete_progress_bar and txt_delete_downloads in that order and throws with the first missing id.
 * The inflate overloads inflate the layout and delegate to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DeleteDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout deleteDownloads;

  @NonNull
  public final ProgressBar deleteProgressBar;

  @NonNull
  public final TextView txtDeleteDownloads;

  private DeleteDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteDownloads, @NonNull ProgressBar deleteProgressBar,
      @NonNull TextView txtDeleteDownloads) {
    this.rootView = rootView;
    this.deleteDownloads = deleteDownloads;
    this.deleteProgressBar = deleteProgressBar;
    this.txtDeleteDownloads = txtDeleteDownloads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment. The caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.delete_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout. No child lookup is made for
      // it.
      RelativeLayout deleteDownloads = (RelativeLayout) rootView;

      // Example: if the progress bar is missing, the break leaves id as R.id.delete_progress_bar,
      // and the text view is never looked up.
      id = R.id.delete_progress_bar;
      ProgressBar deleteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_delete_downloads;
      TextView txtDeleteDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteDownloads == null) {
        break missingId;
      }

      // Reached only when both child lookups found a view.
      return new DeleteDownloadsBinding((RelativeLayout) rootView, deleteDownloads,
          deleteProgressBar, txtDeleteDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
