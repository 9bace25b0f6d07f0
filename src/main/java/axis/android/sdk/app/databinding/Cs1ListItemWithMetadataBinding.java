/*
 * Binds the cs1_list_item_with_metadata layout, a RelativeLayout root with four required
 * descendants: an ImageContainer, a LinearLayout and two TextViews. Entry is through either
 * inflate overload or bind directly. bind searches the four ids in order and constructs the
 * binding only when every one resolves. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class Cs1ListItemWithMetadataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom widget type from the client package; callers use it through this field like any other
   * view.
   */
  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView txtMetadata;

  @NonNull
  public final TextView txtTitle;

  private Cs1ListItemWithMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull LinearLayout titleContainer,
      @NonNull TextView txtMetadata, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.titleContainer = titleContainer;
    this.txtMetadata = txtMetadata;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cs1ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cs1ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done on the next lines so that bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.cs1_list_item_with_metadata, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cs1ListItemWithMetadataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_container, title_container, txt_metadata, then txt_title. If txt_metadata is
    // missing, the break leaves id at txt_metadata, and txt_title is never searched.
    missingId: {
      id = R.id.img_container;
      // The lookup returns the type of the receiving variable, so a view of another class under
      // img_container fails with a ClassCastException at this assignment.
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.txt_metadata;
      TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
      if (txtMetadata == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast here is the only check of the root's type in this method.
      return new Cs1ListItemWithMetadataBinding((RelativeLayout) rootView, imgContainer,
          titleContainer, txtMetadata, txtTitle);
    }
    // id names the failed lookup, and getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
