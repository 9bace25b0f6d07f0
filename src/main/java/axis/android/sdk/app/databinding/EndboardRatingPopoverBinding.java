/*
 * Wraps the LinearLayout from endboard_rating_popover, whose only required child is the Space
 * episode_rate_offset. Inflation always goes through bind. bind fails with a NullPointerException
 * naming episode_rate_offset if that view is absent, and otherwise builds the binding.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code endboard_rating_popover.xml}.
 */
public final class EndboardRatingPopoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space view, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space episodeRateOffset;

  private EndboardRatingPopoverBinding(@NonNull LinearLayout rootView,
      @NonNull Space episodeRateOffset) {
    this.rootView = rootView;
    this.episodeRateOffset = episodeRateOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's top LinearLayout, not the parent. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.endboard_rating_popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndboardRatingPopoverBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // With a single lookup, id can only be R.id.episode_rate_offset when the block is left by
    // break.
    missingId: {
      id = R.id.episode_rate_offset;
      Space episodeRateOffset = ViewBindings.findChildViewById(rootView, id);
      if (episodeRateOffset == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view passed in is not a LinearLayout.
      return new EndboardRatingPopoverBinding((LinearLayout) rootView, episodeRateOffset);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
