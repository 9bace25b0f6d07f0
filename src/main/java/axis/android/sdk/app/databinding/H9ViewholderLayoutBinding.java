/*
 * Wraps a RelativeLayout root with one ImageContainer and one TextView as required children. Views
 * are either created by inflate or supplied to bind. bind confirms img_hero and then
 * txt_image_text, throwing a NullPointerException that names the first absent ID. Otherwise it
 * returns a new binding holding all three references.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code h9_viewholder_layout.xml}.
 */
public final class H9ViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer imgHero;

  @NonNull
  public final TextView txtImageText;

  private H9ViewholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer imgHero, @NonNull TextView txtImageText) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.txtImageText = txtImageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H9ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's layout params from XML have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H9ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h9_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H9ViewholderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      // img_hero is looked up first, so a layout lacking both children reports img_hero.
      id = R.id.img_hero;
      ImageContainer imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.txt_image_text;
      TextView txtImageText = ViewBindings.findChildViewById(rootView, id);
      if (txtImageText == null) {
        break missingId;
      }

      // Both children are known to be non-null here. Only the root cast can still fail, with
      // ClassCastException for a root that is not a RelativeLayout.
      return new H9ViewholderLayoutBinding((RelativeLayout) rootView, imgHero, txtImageText);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
