/*
 * Maps a season pager item's entry template to a D1, D2 or D3 episode-list fragment and packs its
 * arguments. It uses the same three bundle keys as DRSeasonFragmentFactory, but sets no page or
 * page entry. Unsupported templates are logged and return null.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.itemdetail.model.SeasonPagerItem;
import axis.android.sdk.common.log.AxisLogger;

public class SeasonFragmentFactory {

    public Fragment getFragment(SeasonPagerItem seasonPagerItem) {

        BaseSeasonListFragment fragment;

        // A null template makes this switch throw NullPointerException.
        switch (seasonPagerItem.getEntryTemplate()) {

            case D_3:
                fragment = D3ListFragment.newInstance();
                break;
            case D_1:
                fragment = D1ListFragment.newInstance();
                break;
            case D_2:
                fragment = D2ListFragment.newInstance();
                break;
            default:
                fragment = null;
                AxisLogger.instance().e("Unsupported Item Detail episode list entry template " + seasonPagerItem.getEntryTemplate());
        }

        // A null fragment from an unsupported template skips argument packing and is returned as
        // is.
        if (fragment != null) {
            packArguments(fragment, seasonPagerItem.getItemId(), seasonPagerItem.getEntryTemplate(), seasonPagerItem.getDefaultEpisodesListId());
        }

        return fragment;
    }


    /**
     * Accepts any Fragment, since only the standard arguments bundle is touched. Existing
     * arguments are preserved and these three keys are overwritten.
     */
    private void packArguments(Fragment seasonFragment, String seasonId, PageEntryTemplate pageEntryTemplate,
                               String assetId) {
        Bundle args = seasonFragment.getArguments();
        if (args == null) args = new Bundle();

        args.putString("season_id", seasonId);
        args.putString("default_episode_list_id", assetId);
        // The template is stored through toString(), so readers must match that string form.
        args.putString("row_properties_key", pageEntryTemplate.toString());
        seasonFragment.setArguments(args);
    }
}
