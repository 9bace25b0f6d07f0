/*
 * Maps a season pager item's entry template to one of three episode-list fragments and fills in
 * that fragment's arguments. The bundle carries the season id, the default episode list id and the
 * template's string form. The page and page entry are set directly on the fragment. An unsupported
 * template is logged and yields null, so callers must handle a null fragment.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.android.sdk.app.templates.pageentry.itemdetail.model.SeasonPagerItem;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

public class DRSeasonFragmentFactory {

    public Fragment getFragment(SeasonPagerItem seasonPagerItem, Page page, PageEntry pageEntry) {

        BaseSeasonListFragment fragment;

        // Switching on a null enum throws NullPointerException, so the item must carry a template.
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

        // Arguments are packed only for a created fragment; the null from the default branch is
        // returned untouched.
        if (fragment != null) {
            packArguments(fragment, seasonPagerItem.getItemId(), seasonPagerItem.getEntryTemplate(), seasonPagerItem.getDefaultEpisodesListId(),
                    page, pageEntry);
        }

        return fragment;
    }

    private void packArguments(BaseSeasonItemFragment seasonFragment, String seasonId, PageEntryTemplate pageEntryTemplate,
                               String assetId, Page page, PageEntry pageEntry) {
        // Existing arguments are kept and extended rather than replaced; a fresh newInstance has
        // none, so a new Bundle is made here.
        Bundle args = seasonFragment.getArguments();
        if (args == null) args = new Bundle();

        args.putString("season_id", seasonId);
        args.putString("default_episode_list_id", assetId);
        // The template is stored through toString(), so any reader must match that exact string
        // form.
        args.putString("row_properties_key", pageEntryTemplate.toString());
        seasonFragment.setArguments(args);

        // also set page and page entry in fragment
        seasonFragment.setPage(page);
        seasonFragment.setPageEntry(pageEntry);
    }
}
