/*
 * Binds my_downloads_more_episodes, a FrameLayout holding a single button, so callers reach
 * btnMoreEpisodes as a typed field. Both inflate overloads end in bind, which does one lookup and
 * either returns a complete binding or throws naming the absent ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code my_downloads_more_episodes.xml}.
 */
public final class MyDownloadsMoreEpisodesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMoreEpisodes;

  private MyDownloadsMoreEpisodesBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMoreEpisodes) {
    this.rootView = rootView;
    this.btnMoreEpisodes = btnMoreEpisodes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadsMoreEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params stay unset until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadsMoreEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_downloads_more_episodes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadsMoreEpisodesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_more_episodes;
      // A view found under this ID that is not a Button fails the implied cast with
      // ClassCastException.
      Button btnMoreEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreEpisodes == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; another root type throws ClassCastException only after
      // the button was found.
      return new MyDownloadsMoreEpisodesBinding((FrameLayout) rootView, btnMoreEpisodes);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the reported ID is always btn_more_episodes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
