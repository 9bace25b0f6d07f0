/*
 * Wraps season_item, a LinearLayout with a gradient view, a RecyclerView and a season description,
 * as typed fields. inflate builds the tree and delegates to bind, which looks up gradient_view,
 * rv_list_item and txt_season_description in that order and throws at the first one missing. The
 * RecyclerView is only bound here; nothing in this class sets its adapter or layout manager.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code season_item.xml}.
 */
public final class SeasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final TextView txtSeasonDescription;

  private SeasonItemBinding(@NonNull LinearLayout rootView, @NonNull View gradientView,
      @NonNull RecyclerView rvListItem, @NonNull TextView txtSeasonDescription) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.rvListItem = rvListItem;
    this.txtSeasonDescription = txtSeasonDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes do not become layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.gradient_view;
      // Declared as plain View, so any view class under gradient_view is accepted; only its
      // absence fails.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.rv_list_item;
      // Assigned as RecyclerView, so a view of another class under this ID throws
      // ClassCastException.
      RecyclerView rvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListItem == null) {
        break missingId;
      }

      id = R.id.txt_season_description;
      TextView txtSeasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException after all three lookups passed.
      return new SeasonItemBinding((LinearLayout) rootView, gradientView, rvListItem,
          txtSeasonDescription);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // With gradient_view missing, the other two IDs are never searched and only gradient_view is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
