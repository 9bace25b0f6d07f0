/*
 * Wraps offline_page_layout, a LinearLayout with two buttons, as the typed fields btnTryAgain and
 * goToDownloads. inflate builds the tree and hands it to bind, which looks up btn_try_again, then
 * go_to_downloads, and throws at the first missing one, so a returned binding has both buttons
 * set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code offline_page_layout.xml}.
 */
public final class OfflinePageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button goToDownloads;

  private OfflinePageLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull Button goToDownloads) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.goToDownloads = goToDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root carries no layout params from a container until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_page_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinePageLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      // Assigned as Button, so a non-Button view under this ID throws ClassCastException.
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.go_to_downloads;
      Button goToDownloads = ViewBindings.findChildViewById(rootView, id);
      if (goToDownloads == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException after both buttons were found.
      return new OfflinePageLayoutBinding((LinearLayout) rootView, btnTryAgain, goToDownloads);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // If both buttons are absent, only btn_try_again is named because the block exits at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
