/*
 * Binds the ed1_view_holder layout: a LinearLayout root, also exposed as rowEntryContainer, with a
 * hero ImageContainer, a caption text view and an included row header. bind finds the hero image,
 * takes the root as the container, finds the included header view and binds it with
 * StandardRowHeaderLayoutBinding, then finds the caption. The nested binding is stored in
 * rowLayout, so the header's own views are reached through it rather than through fields here.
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
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code ed1_view_holder.xml}.
 */
public final class Ed1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageContainer imgHero;

  @NonNull
  public final LinearLayout rowEntryContainer;

  /**
   * Holds the binding built from the view found under R.id.row_layout, not that view itself.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding rowLayout;

  @NonNull
  public final TextView txtCaption;

  private Ed1ViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageContainer imgHero,
      @NonNull LinearLayout rowEntryContainer, @NonNull StandardRowHeaderLayoutBinding rowLayout,
      @NonNull TextView txtCaption) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.txtCaption = txtCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ed1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed1ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.img_hero;
      ImageContainer imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // The root itself is rowEntryContainer, so there is no lookup.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      id = R.id.row_layout;
      // Fetched as a plain View because only its presence matters here; its type is left to the
      // nested bind.
      View rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }
      // Runs before the caption lookup, so anything the nested bind throws propagates directly and
      // the caption is never searched. The missing-ID report below only covers row_layout itself.
      StandardRowHeaderLayoutBinding binding_rowLayout = StandardRowHeaderLayoutBinding.bind(rowLayout);

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rowEntryContainer, so they refer to one
      // LinearLayout.
      return new Ed1ViewHolderBinding((LinearLayout) rootView, imgHero, rowEntryContainer,
          binding_rowLayout, txtCaption);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
