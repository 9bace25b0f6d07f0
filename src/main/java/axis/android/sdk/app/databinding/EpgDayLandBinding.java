/*
 * Binds the epg_day_land layout: a LinearLayout root, also held as epgDayHolder, containing two
 * text views found by id. inflate builds the tree and passes it to bind. bind casts the root
 * first, then looks up txt_date before txt_date_day, and names the first one that is absent in a
 * NullPointerException.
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

public final class EpgDayLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout epgDayHolder;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateDay;

  private EpgDayLandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout epgDayHolder,
      @NonNull TextView txtDate, @NonNull TextView txtDateDay) {
    this.rootView = rootView;
    this.epgDayHolder = epgDayHolder;
    this.txtDate = txtDate;
    this.txtDateDay = txtDateDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgDayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static EpgDayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_day_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgDayLandBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when both text views exist.
      LinearLayout epgDayHolder = (LinearLayout) rootView;

      // Setting id before each lookup ties the error to the view that failed. If txt_date is
      // present but txt_date_day is not, the message names txt_date_day.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_day;
      TextView txtDateDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDay == null) {
        break missingId;
      }

      return new EpgDayLandBinding((LinearLayout) rootView, epgDayHolder, txtDate, txtDateDay);
    }
    // Reached only through a break. getResourceName turns the stored integer id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
