/*
 * Binds the episodes_list_entry_view_holder layout to typed fields for its season pager, season
 * spinner, season tabs and row title. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child by id and throws if one is absent; only after that does the
 * private constructor store the references.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

public final class EpisodesListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager seasonContainerViewPager;

  @NonNull
  public final AppCompatSpinner spnSeasonSelector;

  @NonNull
  public final TabLayout tabSeasonSelector;

  @NonNull
  public final TextView txtRowTitle;

  /**
   * Called only from bind, which passes the root cast to RelativeLayout along with the four
   * children it found.
   */
  private EpisodesListEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager seasonContainerViewPager,
      @NonNull AppCompatSpinner spnSeasonSelector, @NonNull TabLayout tabSeasonSelector,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.seasonContainerViewPager = seasonContainerViewPager;
    this.spnSeasonSelector = spnSeasonSelector;
    this.tabSeasonSelector = tabSeasonSelector;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. Attaching happens
    // next, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.episodes_list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.season_container_view_pager;
      CustomViewPager seasonContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (seasonContainerViewPager == null) {
        break missingId;
      }

      // If spn_season_selector is the first absent view, id still holds its value when the block
      // is left, and the message names that resource.
      id = R.id.spn_season_selector;
      AppCompatSpinner spnSeasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (spnSeasonSelector == null) {
        break missingId;
      }

      id = R.id.tab_season_selector;
      TabLayout tabSeasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSeasonSelector == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, after all lookups have passed.
      return new EpisodesListEntryViewHolderBinding((RelativeLayout) rootView,
          seasonContainerViewPager, spnSeasonSelector, tabSeasonSelector, txtRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
