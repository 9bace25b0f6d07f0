/*
 * Wraps pr1_entry_view_holder, a FrameLayout holding an ImageContainer hero image, as typed
 * fields. inflate builds the tree and always ends in bind, which finds img_hero or throws naming
 * it. The root FrameLayout is stored both as rootView and as rowEntryContainer.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code pr1_entry_view_holder.xml}.
 */
public final class Pr1EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageContainer imgHero;

  /**
   * The same FrameLayout as the root, filled by a cast after img_hero was found, so a root of
   * another type throws ClassCastException only then.
   */
  @NonNull
  public final FrameLayout rowEntryContainer;

  private Pr1EntryViewHolderBinding(@NonNull FrameLayout rootView, @NonNull ImageContainer imgHero,
      @NonNull FrameLayout rowEntryContainer) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.rowEntryContainer = rowEntryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr1EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params stay unset until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr1EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pr1_entry_view_holder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr1EntryViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.img_hero;
      // Assigned as ImageContainer, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      ImageContainer imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // The root itself is rowEntryContainer, so there is no lookup.
      FrameLayout rowEntryContainer = (FrameLayout) rootView;

      // rootView and rowEntryContainer receive one object, so changes through either field affect
      // the same view.
      return new Pr1EntryViewHolderBinding((FrameLayout) rootView, imgHero, rowEntryContainer);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only img_hero is looked up, so it is always the ID named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
