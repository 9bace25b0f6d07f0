/*
 * Binds the create_new_profile_item layout, a LinearLayout root with a required image child and a
 * required text child. bind finds both children by id, reuses the root as layoutProfileItem, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class CreateNewProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddProfile;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutProfileItem;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, so all three views are known to be present.
   */
  private CreateNewProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddProfile, @NonNull LinearLayout layoutProfileItem,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAddProfile = imgAddProfile;
    this.layoutProfileItem = layoutProfileItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_new_profile_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add_profile;
      ImageView imgAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProfile == null) {
        break missingId;
      }

      // Taken by cast because it is the root; a root that is not a LinearLayout fails with a
      // ClassCastException before txt_name is checked.
      LinearLayout layoutProfileItem = (LinearLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CreateNewProfileItemBinding((LinearLayout) rootView, imgAddProfile,
          layoutProfileItem, txtName);
    }
    // id holds whichever of img_add_profile or txt_name was looked up last, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
