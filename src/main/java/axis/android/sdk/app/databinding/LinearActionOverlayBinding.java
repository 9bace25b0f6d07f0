/*
 * Holds a FrameLayout root with a Button, a TextView and a ProgressBar, each required. inflate
 * creates the tree and passes it to bind. bind resolves the three IDs in order and either returns
 * a binding holding all four views or throws a NullPointerException naming the first missing ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code linear_action_overlay.xml}.
 */
public final class LinearActionOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionOverlayButton;

  @NonNull
  public final TextView actionOverlayMessage;

  @NonNull
  public final ProgressBar actionOverlayProgress;

  private LinearActionOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionOverlayButton, @NonNull TextView actionOverlayMessage,
      @NonNull ProgressBar actionOverlayProgress) {
    this.rootView = rootView;
    this.actionOverlayButton = actionOverlayButton;
    this.actionOverlayMessage = actionOverlayMessage;
    this.actionOverlayProgress = actionOverlayProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance given to bind; no copy or new view is made.
    return rootView;
  }

  @NonNull
  public static LinearActionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearActionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params during inflation. Attaching happens in the
    // branch below, so that root stays the inflated view.
    View root = inflater.inflate(R.layout.linear_action_overlay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearActionOverlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If action_overlay_message and action_overlay_progress are both missing, only
    // action_overlay_message is reported, because the second check breaks first.
    missingId: {
      id = R.id.action_overlay_button;
      Button actionOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlayButton == null) {
        break missingId;
      }

      id = R.id.action_overlay_message;
      TextView actionOverlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlayMessage == null) {
        break missingId;
      }

      id = R.id.action_overlay_progress;
      ProgressBar actionOverlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlayProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a FrameLayout, even though
      // the three lookups succeeded.
      return new LinearActionOverlayBinding((FrameLayout) rootView, actionOverlayButton,
          actionOverlayMessage, actionOverlayProgress);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
