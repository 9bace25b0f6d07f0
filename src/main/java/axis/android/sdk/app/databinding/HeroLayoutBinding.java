/*
 * Wraps an inflated hero_layout tree whose one required child is a CustomViewPager. Both inflate
 * overloads end in bind, which finds the pager under the root or throws naming the id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

public final class HeroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager heroViewPager;

  private HeroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager heroViewPager) {
    this.rootView = rootView;
    this.heroViewPager = heroViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind sees the same root either way; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed; the check and throw sit inline.
    int id = R.id.hero_view_pager;
    CustomViewPager heroViewPager = ViewBindings.findChildViewById(rootView, id);
    if (heroViewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new HeroLayoutBinding((LinearLayout) rootView, heroViewPager);
  }
}
