/*
 * Binds my_downloads_season_header, a FrameLayout holding a season title text view. Both inflate
 * overloads end in bind, which finds that single text view or throws naming it, so a returned
 * binding always has txtSeasonTitle set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code my_downloads_season_header.xml}.
 */
public final class MyDownloadsSeasonHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtSeasonTitle;

  private MyDownloadsSeasonHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtSeasonTitle) {
    this.rootView = rootView;
    this.txtSeasonTitle = txtSeasonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadsSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left unset until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadsSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_downloads_season_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadsSeasonHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_season_title;
      // If the view under this ID is not a TextView, the implied cast throws ClassCastException.
      TextView txtSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else ClassCastException after the title was found.
      return new MyDownloadsSeasonHeaderBinding((FrameLayout) rootView, txtSeasonTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup exists, so the message always names txt_season_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
