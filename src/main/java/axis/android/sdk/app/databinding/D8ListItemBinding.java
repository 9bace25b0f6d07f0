/*
 * Binds the three text views of the d8_list_item layout under its LinearLayout root. Both inflate
 * overloads end in bind, which finds each required child by ID and builds an instance only once
 * all of them are present; otherwise it throws a NullPointerException naming the first missing ID.
 * The instance just holds those views, which callers reach through its public fields and getRoot.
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
 * A view binding class for the layout file {@code d8_list_item.xml}.
 */
public final class D8ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCharacter;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameInitials;

  private D8ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCharacter,
      @NonNull TextView txtName, @NonNull TextView txtNameInitials) {
    this.rootView = rootView;
    this.txtCharacter = txtCharacter;
    this.txtName = txtName;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // view is added afterwards only on request, and then parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.d8_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D8ListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups stop at the first miss. If txt_character is found but txt_name is not, the break
    // leaves id at R.id.txt_name, and that name is reported even if txt_name_initials is missing
    // too.
    missingId: {
      id = R.id.txt_character;
      TextView txtCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacter == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      TextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitials == null) {
        break missingId;
      }

      return new D8ListItemBinding((LinearLayout) rootView, txtCharacter, txtName, txtNameInitials);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
