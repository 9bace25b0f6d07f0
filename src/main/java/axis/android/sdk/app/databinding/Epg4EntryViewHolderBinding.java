/*
 * Binds the epg4_entry_view_holder layout, exposing a btnSeeComplete TextView, a horizontal
 * RecyclerView, and the LinearLayout root again as listEntryContainer. An inflate overload
 * inflates and then binds, or bind works on an existing root. bind looks up the two children in
 * order and throws a NullPointerException naming the first one absent.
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

public final class Epg4EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSeeComplete;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  private Epg4EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSeeComplete, @NonNull LinearLayout listEntryContainer,
      @NonNull RecyclerView listViewHorizontal) {
    this.rootView = rootView;
    this.btnSeeComplete = btnSeeComplete;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Epg4EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Epg4EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.epg4_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Epg4EntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSeeComplete;
      TextView btnSeeComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeComplete == null) {
        break missingId;
      }

      // Cast from the root, since the child lookup never examines the root itself. It throws
      // ClassCastException for a non-LinearLayout root, after btnSeeComplete has been found.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      // id is updated before this search so that a break reports list_view_horizontal, not the
      // earlier id.
      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      return new Epg4EntryViewHolderBinding((LinearLayout) rootView, btnSeeComplete,
          listEntryContainer, listViewHorizontal);
    }
    // Example: if only btnSeeComplete is missing, the first search breaks immediately and the
    // message names btnSeeComplete's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
