/*
 * Binds the epg_item layout: a ConstraintLayout root, also held as epg1Item, with ellipsis and
 * play images and name and time text views. inflate builds the tree and passes it to bind. bind
 * looks up epg1_img_ellipsis, epg1_img_play, epg1_name and epg1_time in that order, and throws a
 * NullPointerException naming the first one absent. A root of another type fails the cast placed
 * between the image lookups and the text lookups.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class EpgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView epg1ImgEllipsis;

  @NonNull
  public final ImageView epg1ImgPlay;

  @NonNull
  public final ConstraintLayout epg1Item;

  @NonNull
  public final TextView epg1Name;

  @NonNull
  public final TextView epg1Time;

  private EpgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView epg1ImgEllipsis,
      @NonNull ImageView epg1ImgPlay, @NonNull ConstraintLayout epg1Item,
      @NonNull TextView epg1Name, @NonNull TextView epg1Time) {
    this.rootView = rootView;
    this.epg1ImgEllipsis = epg1ImgEllipsis;
    this.epg1ImgPlay = epg1ImgPlay;
    this.epg1Item = epg1Item;
    this.epg1Name = epg1Name;
    this.epg1Time = epg1Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. The
   * parent is also used to build the root's layout params.
   */
  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. Falling through to the return means all four lookups succeeded.
    missingId: {
      id = R.id.epg1_img_ellipsis;
      ImageView epg1ImgEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (epg1ImgEllipsis == null) {
        break missingId;
      }

      id = R.id.epg1_img_play;
      ImageView epg1ImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (epg1ImgPlay == null) {
        break missingId;
      }

      // epg1Item is the root itself. The cast runs only after both image lookups succeed, so a
      // wrong root type is reported as ClassCastException only once those two ids are present.
      ConstraintLayout epg1Item = (ConstraintLayout) rootView;

      id = R.id.epg1_name;
      TextView epg1Name = ViewBindings.findChildViewById(rootView, id);
      if (epg1Name == null) {
        break missingId;
      }

      // If epg1_name exists but epg1_time does not, id holds epg1_time at the break, and that is
      // the name reported.
      id = R.id.epg1_time;
      TextView epg1Time = ViewBindings.findChildViewById(rootView, id);
      if (epg1Time == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as epg1Item, so both fields refer to the same
      // ConstraintLayout.
      return new EpgItemBinding((ConstraintLayout) rootView, epg1ImgEllipsis, epg1ImgPlay, epg1Item,
          epg1Name, epg1Time);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
