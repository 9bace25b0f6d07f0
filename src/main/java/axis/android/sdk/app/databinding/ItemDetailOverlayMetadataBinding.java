/*
 * Exposes a LinearLayout root and five required TextViews as final fields. inflate creates the
 * tree and hands it to bind, which looks the five IDs up in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor runs only when all
 * five were found, so every field of a built instance is non-null.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code item_detail_overlay_metadata.xml}.
 */
public final class ItemDetailOverlayMetadataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classificationTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView episodeTextView;

  @NonNull
  public final TextView genreListTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemDetailOverlayMetadataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classificationTextView, @NonNull TextView durationTextView,
      @NonNull TextView episodeTextView, @NonNull TextView genreListTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.classificationTextView = classificationTextView;
    this.durationTextView = durationTextView;
    this.episodeTextView = episodeTextView;
    this.genreListTextView = genreListTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind received, the same object the five TextViews were
    // searched under.
    return rootView;
  }

  @NonNull
  public static ItemDetailOverlayMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached, so the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailOverlayMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_overlay_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailOverlayMetadataBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Checks run in this order: classification, duration, episode, genre list, then title. A
    // layout that lacks only title_text_view still passes four lookups before failing on the
    // fifth.
    missingId: {
      id = R.id.classification_text_view;
      TextView classificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (classificationTextView == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // A failure here leaves id set to R.id.episode_text_view, which the code after the block
      // turns into the resource name for the message.
      id = R.id.episode_text_view;
      TextView episodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodeTextView == null) {
        break missingId;
      }

      id = R.id.genre_list_text_view;
      TextView genreListTextView = ViewBindings.findChildViewById(rootView, id);
      if (genreListTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The five TextViews are passed in the same order as the constructor parameters. The root
      // cast throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new ItemDetailOverlayMetadataBinding((LinearLayout) rootView, classificationTextView,
          durationTextView, episodeTextView, genreListTextView, titleTextView);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
