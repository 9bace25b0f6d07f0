/*
 * Binds a RelativeLayout root to its pause image, mainPause. inflate builds player_images_overlay
 * and delegates to bind; bind does one lookup and throws naming main_pause if it is absent, so a
 * returned binding always has mainPause set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Holds the pause overlay of the live players. The players bind it against their own RelativeLayout
 * root, which includes this layout.
 */
public final class PlayerImagesOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainPause;

  private PlayerImagesOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainPause) {
    this.rootView = rootView;
    this.mainPause = mainPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerImagesOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerImagesOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_images_overlay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerImagesOverlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.main_pause;
      // Assigned as ImageView; a view of another class under main_pause throws ClassCastException
      // instead of being reported as missing.
      ImageView mainPause = ViewBindings.findChildViewById(rootView, id);
      if (mainPause == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails this cast with ClassCastException.
      return new PlayerImagesOverlayBinding((RelativeLayout) rootView, mainPause);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The single lookup means the message always names main_pause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
