/*
 * Binds the dh_meta_data layout, a TableRow root containing an AppCompatRatingBar and four
 * TextViews. The inflate overloads inflate the layout and delegate to bind, which looks each child
 * up by id in a fixed order. The first missing child ends binding with a NullPointerException
 * naming it, so a returned binding has all five fields set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DhMetaDataBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatRatingBar ratItemRating;

  @NonNull
  public final TextView txtCaptionsRating;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtNumOfSeasons;

  @NonNull
  public final TextView txtUserRatingDesc;

  private DhMetaDataBinding(@NonNull TableRow rootView,
      @NonNull AppCompatRatingBar ratItemRating, @NonNull TextView txtCaptionsRating,
      @NonNull TextView txtDuration, @NonNull TextView txtNumOfSeasons,
      @NonNull TextView txtUserRatingDesc) {
    this.rootView = rootView;
    this.ratItemRating = ratItemRating;
    this.txtCaptionsRating = txtCaptionsRating;
    this.txtDuration = txtDuration;
    this.txtNumOfSeasons = txtNumOfSeasons;
    this.txtUserRatingDesc = txtUserRatingDesc;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the following addView attaches, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dh_meta_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMetaDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rating bar, captions rating, duration, seasons count, user rating text; id
    // tracks the current one, so a break reports the first missing view in that order.
    missingId: {
      id = R.id.rat_item_rating;
      AppCompatRatingBar ratItemRating = ViewBindings.findChildViewById(rootView, id);
      if (ratItemRating == null) {
        break missingId;
      }

      id = R.id.txt_captions_rating;
      TextView txtCaptionsRating = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionsRating == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_num_of_seasons;
      TextView txtNumOfSeasons = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfSeasons == null) {
        break missingId;
      }

      id = R.id.txt_user_rating_desc;
      TextView txtUserRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatingDesc == null) {
        break missingId;
      }

      // The cast requires a TableRow root; another root type throws ClassCastException.
      return new DhMetaDataBinding((TableRow) rootView, ratItemRating, txtCaptionsRating,
          txtDuration, txtNumOfSeasons, txtUserRatingDesc);
    }
    // Maps the recorded id to its resource name for the message; only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
