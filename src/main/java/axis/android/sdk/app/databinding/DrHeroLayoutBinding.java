/*
 * Gives typed access to dr_hero_layout: a ConstraintLayout root with next and previous image
 * buttons and a CustomViewPager. The inflate overloads build the tree and pass it to bind, which
 * requires all three children and throws, naming the first one it cannot find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

public final class DrHeroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final CustomViewPager heroViewPager;

  private DrHeroLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPrevious, @NonNull CustomViewPager heroViewPager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.heroViewPager = heroViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrHeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params are left to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrHeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; if attachToParent is true, parent must not be null
    // for the addView below.
    View root = inflater.inflate(R.layout.dr_hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrHeroLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Checked in order next, previous, pager. For example, if button_next exists but
      // button_previous does not, id is R.id.button_previous at the break and the pager is never
      // searched.
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id = R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id = R.id.button_previous);
      if (buttonPrevious == null) {
        break missingId;
      }

      // Assignment casts to CustomViewPager, so a view with this id but another type throws
      // ClassCastException.
      CustomViewPager heroViewPager = ViewBindings.findChildViewById(rootView, id = R.id.hero_view_pager);
      if (heroViewPager == null) {
        break missingId;
      }

      return new DrHeroLayoutBinding((ConstraintLayout) rootView, buttonNext, buttonPrevious,
          heroViewPager);
    }
    // The resolved name takes the package:type/name form, for example ending in
    // :id/hero_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
