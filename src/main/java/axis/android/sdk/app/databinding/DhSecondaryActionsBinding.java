/*
 * Binds the dh_secondary_actions layout: four action text views inside a LinearLayout root that is
 * also exposed as dhSecondaryActions. Inflating produces the root and hands it to bind, which
 * resolves bookmark, rating, share and trailer in that order and builds the instance only when all
 * four exist. A missing one ends binding with a NullPointerException carrying its resource name,
 * so a bound instance never has a null field.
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
 * A view binding class for the layout file {@code dh_secondary_actions.xml}.
 */
public final class DhSecondaryActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBookmark and the other btn fields are declared as TextView, so bind accepts any TextView
   * subclass at those IDs.
   */
  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnRating;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnTrailer;

  @NonNull
  public final LinearLayout dhSecondaryActions;

  private DhSecondaryActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookmark,
      @NonNull TextView btnRating, @NonNull TextView btnShare, @NonNull TextView btnTrailer,
      @NonNull LinearLayout dhSecondaryActions) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnRating = btnRating;
    this.btnShare = btnShare;
    this.btnTrailer = btnTrailer;
    this.dhSecondaryActions = dhSecondaryActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhSecondaryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhSecondaryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false. If attachToParent is true with
    // a null parent, addView throws before bind runs.
    View root = inflater.inflate(R.layout.dh_secondary_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhSecondaryActionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If btn_bookmark and btn_rating resolve but btn_share does not, id is R.id.btn_share at the
    // break and btn_trailer is never searched.
    missingId: {
      id = R.id.btn_bookmark;
      TextView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      TextView btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      TextView btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      // The root itself is dhSecondaryActions, so there is no lookup.
      LinearLayout dhSecondaryActions = (LinearLayout) rootView;

      // The root is passed twice, once as the root and once as dhSecondaryActions, so both refer
      // to the same view.
      return new DhSecondaryActionsBinding((LinearLayout) rootView, btnBookmark, btnRating,
          btnShare, btnTrailer, dhSecondaryActions);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
