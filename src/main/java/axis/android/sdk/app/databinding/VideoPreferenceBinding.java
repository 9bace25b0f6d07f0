/*
 * Binds the video_preference layout: a LinearLayout root with a RelativeLayout row and a TextView
 * holding the video type. inflate builds the tree and delegates to bind, which resolves both views
 * in order and throws an exception naming whichever one was missing first.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Holds the video quality row. DownloadSettingsFragment binds it against the LinearLayout root of
 * its content, so the row is a child lookup.
 */
public final class VideoPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout videoPreference;

  @NonNull
  public final TextView videoType;

  private VideoPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout videoPreference, @NonNull TextView videoType) {
    this.rootView = rootView;
    this.videoPreference = videoPreference;
    this.videoType = videoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.video_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreferenceBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A root that itself carries the
      // video_preference ID would not match, so bind would throw.
      id = R.id.video_preference;
      RelativeLayout videoPreference = ViewBindings.findChildViewById(rootView, id);
      if (videoPreference == null) {
        break missingId;
      }

      id = R.id.video_type;
      TextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new VideoPreferenceBinding((LinearLayout) rootView, videoPreference, videoType);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
