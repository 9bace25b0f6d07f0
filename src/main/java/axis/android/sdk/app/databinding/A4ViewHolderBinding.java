/*
 * Maps the a4_view_holder layout to typed fields: a LinearLayout root holding a RecyclerView and a
 * title TextView. inflate always inflates without attaching, then adds the root to the parent
 * itself when asked, and passes it to bind. bind looks up each required child by ID and either
 * returns the binding or throws a NullPointerException naming the first ID it could not find.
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
 * A view binding class for the layout file {@code a4_view_holder.xml}.
 */
public final class A4ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvProfiles;

  @NonNull
  public final TextView txtRowTitle;

  private A4ViewHolderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvProfiles,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.rcvProfiles = rcvProfiles;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied. Use the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A4ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still resolves layout params, and attaching happens
    // separately. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.a4_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A4ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and full success returns
    // from inside. For example, if rcv_profiles is found but txt_row_title is not, id holds
    // R.id.txt_row_title at the break, and that name ends the message.
    missingId: {
      id = R.id.rcv_profiles;
      RecyclerView rcvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfiles == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new A4ViewHolderBinding((LinearLayout) rootView, rcvProfiles, txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
