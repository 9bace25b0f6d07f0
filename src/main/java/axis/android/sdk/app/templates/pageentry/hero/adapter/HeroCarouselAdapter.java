/*
 * Supplies the pages of a hero carousel as fragments, one per item in the entry's item list. The
 * entry template picks the fragment kind through a HeroCarouselFragmentFactory. The item list and
 * position mapping come from the base adapter. This class adds fragment creation and the rule for
 * when the carousel may scroll endlessly.
 */
package axis.android.sdk.app.templates.pageentry.hero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.adapter.BaseHeroCarouselAdapter;
import axis.android.sdk.app.templates.pageentry.hero.fragment.HeroCarouselFragmentFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class HeroCarouselAdapter extends BaseHeroCarouselAdapter {
    /**
     * Infinite scrolling needs more items than this, so a list of three or fewer items scrolls
     * normally even when the flag is on.
     */
    private static final int MIN_PAGE_LIMIT_FOR_INFINITE_SCROLL = 3;
    public static final String TAG = HeroCarouselAdapter.class.getSimpleName();
    private final PageEntryTemplate entryTemplate;
    private final HeroCarouselFragmentFactory carouselFactory;
    private final ItemActions itemActions;
    private final boolean isInfiniteScrollEnable;

    public HeroCarouselAdapter(FragmentManager fragmentManager,
                               ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper,
                               PageEntryTemplate entryTemplate,
                               ItemActions itemActions,
                               boolean isInfiniteScrollEnable,
                               Page page,
                               PageEntry pageEntry) {
        super(fragmentManager, itemList, listItemConfigHelper, page, pageEntry);

        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFragmentFactory();
        this.itemActions = itemActions;
        this.isInfiniteScrollEnable = isInfiniteScrollEnable;
    }

    @Override
    public Fragment getItem(int position) {
        Ensighten.evaluateEvent(this, "getItem", new Object[]{new Integer(position)});
        // An empty list yields null instead of a fragment. Otherwise getItemPosition maps the
        // pager position to an index in the list, and that same index both selects the item and is
        // passed on to the factory.
        return itemList.getItems().isEmpty() ? null : carouselFactory.getFragment(
                entryTemplate,
                itemList.getItems().get(getItemPosition(position)),
                listItemConfigHelper,
                itemActions,
                getItemPosition(position)
        );
    }

    @Override
    public boolean isInfiniteScroll() {
        Ensighten.evaluateEvent(this, "isInfiniteScroll", null);
        // Both conditions must hold. For example, with the flag on, 4 items gives true while 3
        // gives false, and with the flag off any size gives false.
        return isInfiniteScrollEnable && itemList.getSize() > MIN_PAGE_LIMIT_FOR_INFINITE_SCROLL;
    }
}
