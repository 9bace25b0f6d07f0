/*
 * Binds the drst1_sports_list_legacy_entry_view_holder layout, exposing a horizontal RecyclerView
 * and the LinearLayout root, which also appears as listEntryContainer. Callers get an instance
 * through an inflate overload, which inflates and then binds, or through bind on an existing root.
 * bind requires only one child lookup and throws a NullPointerException naming it when it is
 * absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Drst1SportsListLegacyEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, reached through a second field.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  private Drst1SportsListLegacyEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drst1SportsListLegacyEntryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drst1SportsListLegacyEntryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.drst1_sports_list_legacy_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drst1SportsListLegacyEntryViewHolderBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of the wrong type throws ClassCastException and
    // never reaches the missing-id message.
    LinearLayout listEntryContainer = (LinearLayout) rootView;

    int id;
    // With a single required child, a break can only mean list_view_horizontal was not found.
    missingId: {
      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      return new Drst1SportsListLegacyEntryViewHolderBinding((LinearLayout) rootView,
          listEntryContainer, listViewHorizontal);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
