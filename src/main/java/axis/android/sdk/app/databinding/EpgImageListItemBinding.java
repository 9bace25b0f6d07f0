/*
 * Binds the epg_image_list_item layout: a FrameLayout root, also held as channelHolder, with a
 * text view and an image view found by id. inflate builds the tree and passes it on. bind casts
 * the root first, then looks up img_text and img_view in that order, and throws a
 * NullPointerException naming the first one absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class EpgImageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout channelHolder;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final ImageView imgView;

  private EpgImageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout channelHolder, @NonNull TextView imgText, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.channelHolder = channelHolder;
    this.imgText = imgText;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static EpgImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgImageListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // channelHolder is the root, not a child. The cast precedes the lookups, so a
      // non-FrameLayout root fails with ClassCastException before any id is checked.
      FrameLayout channelHolder = (FrameLayout) rootView;

      id = R.id.img_text;
      TextView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // If img_text was found but img_view was not, id now holds img_view, and that is the name
      // the error reports.
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root is passed as both rootView and channelHolder, so those two fields refer to one
      // view.
      return new EpgImageListItemBinding((FrameLayout) rootView, channelHolder, imgText, imgView);
    }
    // Reached only through a break. The integer id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
