/*
 * Turns the fragment_downloads_panel layout into an object holding a state icon, a progress bar,
 * and heading and subheading texts. inflate builds the view tree and hands its root to bind, which
 * looks the four views up in order and throws on the first one missing. No included layouts are
 * involved, so every field is a plain view.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_downloads_panel.xml}.
 */
public final class FragmentDownloadsPanelBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownloadPanelCurrentState;

  @NonNull
  public final ProgressBar pbDownloadPanelItemProgress;

  @NonNull
  public final TextView txtDownloadPanelHeading;

  @NonNull
  public final TextView txtDownloadPanelSubHeading;

  private FragmentDownloadsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownloadPanelCurrentState,
      @NonNull ProgressBar pbDownloadPanelItemProgress, @NonNull TextView txtDownloadPanelHeading,
      @NonNull TextView txtDownloadPanelSubHeading) {
    this.rootView = rootView;
    this.imgDownloadPanelCurrentState = imgDownloadPanelCurrentState;
    this.pbDownloadPanelItemProgress = pbDownloadPanelItemProgress;
    this.txtDownloadPanelHeading = txtDownloadPanelHeading;
    this.txtDownloadPanelSubHeading = txtDownloadPanelSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. The parent, when given, only supplies
    // layout params until addView attaches it, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloads_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsPanelBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Each ID is assigned before its lookup, so a break leaves id on the view that was not found.
    // For example, a layout lacking txt_download_panel_sub_heading gets through three lookups and
    // then reports that ID.
    missingId: {
      id = R.id.img_download_panel_current_state;
      ImageView imgDownloadPanelCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadPanelCurrentState == null) {
        break missingId;
      }

      id = R.id.pb_download_panel_item_progress;
      ProgressBar pbDownloadPanelItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPanelItemProgress == null) {
        break missingId;
      }

      id = R.id.txt_download_panel_heading;
      TextView txtDownloadPanelHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPanelHeading == null) {
        break missingId;
      }

      id = R.id.txt_download_panel_sub_heading;
      TextView txtDownloadPanelSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPanelSubHeading == null) {
        break missingId;
      }

      // Reached only when all four views exist, so the constructor never receives null.
      return new FragmentDownloadsPanelBinding((LinearLayout) rootView,
          imgDownloadPanelCurrentState, pbDownloadPanelItemProgress, txtDownloadPanelHeading,
          txtDownloadPanelSubHeading);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
