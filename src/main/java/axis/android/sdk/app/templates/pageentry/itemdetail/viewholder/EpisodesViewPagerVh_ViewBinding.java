/*
 * Binds the row title, season spinner and season tabs of an EpisodesViewPagerVh, and sets its
 * season prefix string from resources; unbind clears the three views and throws if called twice.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.tabs.TabLayout;

public class EpisodesViewPagerVh_ViewBinding implements Unbinder {
  private EpisodesViewPagerVh target;

  public EpisodesViewPagerVh_ViewBinding(EpisodesViewPagerVh target, View source) {
    this.target = target;

    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'rowTitle'", TextView.class);
    target.spnSeasonSelector = Utils.findRequiredViewAsType(source, R.id.spn_season_selector, "field 'spnSeasonSelector'", CustomOverlaySpinner.class);
    target.tabSeasonSelector = Utils.findRequiredViewAsType(source, R.id.tab_season_selector, "field 'tabSeasonSelector'", TabLayout.class);

    // The prefix is read once here and left set by unbind because it holds no view; the holder
    // passes it to the view model when building the season pager and the spinner list.
    target.seasonPrefix = source.getContext().getResources().getString(R.string.txt_season_prefix);
  }

  @Override
  public void unbind() {
   Ensighten.evaluateEvent(this, "unbind", null);
    EpisodesViewPagerVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitle = null;
    target.spnSeasonSelector = null;
    target.tabSeasonSelector = null;
  }
}
