/*
 * Binds the profile_list_item layout: a RelativeLayout root with an ImageView and three TextViews.
 * inflate builds the tree and calls bind. bind resolves the four children by id, reuses the root
 * as layoutProfileItem, and returns an instance only when every lookup succeeds.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfileLock;

  /**
   * Not a child: bind fills this with the root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutProfileItem;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameInitials;

  private ProfileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProfileLock, @NonNull RelativeLayout layoutProfileItem,
      @NonNull TextView txtCategory, @NonNull TextView txtName, @NonNull TextView txtNameInitials) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.layoutProfileItem = layoutProfileItem;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    int id;
    // The failing id survives the break. If img_profile_lock is absent the search stops at once,
    // before the root cast below and before txt_category, txt_name or txt_name_initials are looked
    // up.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLock == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a wrong root type only surfaces if
      // img_profile_lock was found.
      RelativeLayout layoutProfileItem = (RelativeLayout) rootView;

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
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

      return new ProfileListItemBinding((RelativeLayout) rootView, imgProfileLock,
          layoutProfileItem, txtCategory, txtName, txtNameInitials);
    }
    // Resolves the stored id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
