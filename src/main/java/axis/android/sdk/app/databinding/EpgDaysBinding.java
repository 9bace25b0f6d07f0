/*
 * Binds the epg_days layout: a RelativeLayout root holding next and previous image views and a
 * pager_days view typed only as View. inflate builds the tree and hands it to bind. bind looks up
 * the two buttons, casts the root, then looks up the pager, reporting the first absent id by name.
 * The root is also exposed as epgDays.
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

public final class EpgDaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final RelativeLayout epgDays;

  /**
   * Held as plain View, so any pager-specific method needs a cast by the caller.
   */
  @NonNull
  public final View pagerDays;

  private EpgDaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPrevious, @NonNull RelativeLayout epgDays,
      @NonNull View pagerDays) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.epgDays = epgDays;
    this.pagerDays = pagerDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static EpgDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgDaysBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_next;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      // This cast runs after both buttons have been found. A wrong root type therefore shows up as
      // ClassCastException only when button_next and button_previous are present; otherwise the
      // missing-view error comes first.
      RelativeLayout epgDays = (RelativeLayout) rootView;

      // A missing pager_days is reported only after both buttons pass. id is set here so the
      // message names pager_days, not button_previous.
      id = R.id.pager_days;
      View pagerDays = ViewBindings.findChildViewById(rootView, id);
      if (pagerDays == null) {
        break missingId;
      }

      return new EpgDaysBinding((RelativeLayout) rootView, buttonNext, buttonPrevious, epgDays,
          pagerDays);
    }
    // Reached only through a break, with id holding the first of the three lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
