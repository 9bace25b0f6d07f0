/*
 * Binds the ch2_entry_view_holder tree: a header sub-layout, a horizontal RecyclerView and a text
 * view. The header is wrapped in its own StandardRowHeaderLayoutBinding rather than exposed as a
 * raw view. Inflation goes through bind, which checks each ID in order. It builds the nested
 * header binding as soon as that view is found, and throws naming the first missing ID.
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
 * A view binding class for the layout file {@code ch2_entry_view_holder.xml}.
 */
public final class Ch2EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included header, created by bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding header;

  @NonNull
  public final RecyclerView listViewHorizontal;

  @NonNull
  public final TextView txtNoScheduleContainer;

  private Ch2EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull StandardRowHeaderLayoutBinding header, @NonNull RecyclerView listViewHorizontal,
      @NonNull TextView txtNoScheduleContainer) {
    this.rootView = rootView;
    this.header = header;
    this.listViewHorizontal = listViewHorizontal;
    this.txtNoScheduleContainer = txtNoScheduleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by hand after inflating, so bind always runs on the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.ch2_entry_view_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception propagates
      // unchanged and listViewHorizontal is never looked up.
      StandardRowHeaderLayoutBinding binding_header = StandardRowHeaderLayoutBinding.bind(header);

      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule_container;
      TextView txtNoScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoScheduleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new Ch2EntryViewHolderBinding((LinearLayout) rootView, binding_header,
          listViewHorizontal, txtNoScheduleContainer);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
