/*
 * Wraps the RelativeLayout from embedded_player and exposes an ExoPlayer PlayerView plus a nested
 * LinearActionOverlayBinding for the overlay. bind looks up actionOverlay, binds the nested layout
 * against it, then looks up player_view. It constructs the binding only when both were found. The
 * first missing ID ends bind with a NullPointerException naming it.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding class for the layout file {@code embedded_player.xml}.
 */
public final class EmbeddedPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view; the overlay's child views are reached through its fields.
   */
  @NonNull
  public final LinearActionOverlayBinding actionOverlay;

  @NonNull
  public final PlayerView playerView;

  private EmbeddedPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearActionOverlayBinding actionOverlay, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbeddedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbeddedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is this layout's RelativeLayout rather than the parent.
    // Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.embedded_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbeddedPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.actionOverlay;
      View actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }
      // The nested bind runs before player_view is looked up, so an exception from it surfaces
      // even if player_view is also missing.
      LinearActionOverlayBinding binding_actionOverlay = LinearActionOverlayBinding.bind(actionOverlay);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new EmbeddedPlayerBinding((RelativeLayout) rootView, binding_actionOverlay,
          playerView);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
