/*
 * Gives typed access to the fragment_player tree: an ExoPlayer PlayerView, two image views, a
 * progress bar, a button and two nested bindings for included layouts, all under a FrameLayout.
 * Every instance comes from bind, called directly or through either inflate overload. bind
 * resolves seven children in a fixed order, so every public field is non-null once an instance
 * exists. The nested bindings are built during the same pass, so their own bind runs before the
 * later outer lookups.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding class for the layout file {@code fragment_player.xml}.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Binding for the layout included under debug_overlay; that layout's views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final DebugOverlayBinding debugOverlay;

  /**
   * Same pattern as debugOverlay, for the layout included under end_board.
   */
  @NonNull
  public final LayoutEndBoardBinding endBoard;

  /**
   * ExoPlayer's view class. bind assigns it straight from the generic lookup, so if the view with
   * that ID has another type, the implicit cast throws ClassCastException instead of taking the
   * missing-ID path.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView wallpaper;

  /**
   * Private, so every field was found by bind before it got here.
   */
  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull DebugOverlayBinding debugOverlay, @NonNull LayoutEndBoardBinding endBoard,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar, @NonNull Button skipButton,
      @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.background = background;
    this.debugOverlay = debugOverlay;
    this.endBoard = endBoard;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the layout's root, which is what bind expects. With attach
    // true the inflater would return parent, so attaching is done separately, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.debug_overlay;
      View debugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (debugOverlay == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before end_board is looked up; anything
      // it throws propagates before the remaining outer checks run.
      DebugOverlayBinding binding_debugOverlay = DebugOverlayBinding.bind(debugOverlay);

      id = R.id.end_board;
      View endBoard = ViewBindings.findChildViewById(rootView, id);
      if (endBoard == null) {
        break missingId;
      }
      // Built in the same way as the debug overlay binding; player_view and the later IDs are
      // checked only after this succeeds.
      LayoutEndBoardBinding binding_endBoard = LayoutEndBoardBinding.bind(endBoard);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast expects a FrameLayout root and
      // throws ClassCastException for any other type.
      return new FragmentPlayerBinding((FrameLayout) rootView, background, binding_debugOverlay,
          binding_endBoard, playerView, progressBar, skipButton, wallpaper);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/wallpaper" when the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
