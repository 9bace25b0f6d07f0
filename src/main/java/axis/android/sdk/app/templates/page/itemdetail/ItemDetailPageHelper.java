/*
 * Derives item detail page data from a Page whose first entry may be a hero banner. A static step
 * adjusts request parameters according to the page key. An instance built from a page picks hero
 * images from either the item itself or its show, decides whether a wallpaper hero can be shown,
 * and pushes the item detail into every item detail entry. The entry list is taken from the page
 * once, in the constructor.
 */
package axis.android.sdk.app.templates.page.itemdetail;

import android.os.Build;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemDetailPageHelper extends ItemDetailHelper {
    /**
     * The hero banner, if present, is expected as the first page entry.
     */
    private static final int HERO_PAGE_ENTRY_POSITION = 0;

    private List<PageEntry> pageEntries;
    private Page itemDetailPage;

    public ItemDetailPageHelper(Page itemDetailPage) {
        super(itemDetailPage);
        this.itemDetailPage = itemDetailPage;
        this.pageEntries = itemDetailPage.getEntries();
    }

    public static PageParams getItemDetailPageParams(PageParams params, String pageKey) {
        Ensighten.evaluateEvent(
                null,
                "axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageHelper",
                "getItemDetailPageParams",
                new Object[] {params, pageKey});

        // A null or empty key is rejected with IllegalStateException before the key is parsed.
        if (StringUtils.isNull(pageKey)) {
            throw new IllegalStateException("PageKey returned null/empty");
        }
        ItemDetailType itemDetailType = ItemDetailType.fromString(pageKey);
        // The same params object is changed and returned. For example, a key parsing to
        // SHOW_DETAIL sets expand to ALL and select season to FIRST, episode and season keys set
        // only expand to ALL, and any other type leaves params untouched.
        switch (itemDetailType) {
            case EPISODE_DETAIL:
            case SEASON_DETAIL:
                params.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                break;

            case SHOW_DETAIL:
                params.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                params.setItemDetailSelectSeason(ItemParams.SelectSeason.FIRST.toString());
                break;

            default:
                break;
        }

        return params;
    }

    public Map<String, String> getHeroImages() {
        Ensighten.evaluateEvent(this, "getHeroImages", null);

        // Throws NullPointerException if the page is null. Movie, program and episode pages use
        // the item's own images; any other key, such as a season or show page, takes the show's
        // images.
        String pageKey = Objects.requireNonNull(itemDetailPage).getKey();
        if (StringUtils.isEqual(pageKey, ItemDetailType.MOVIE_DETAIL.toString())
                || StringUtils.isEqual(pageKey, ItemDetailType.PROGRAM_DETAIL.toString())
                || StringUtils.isEqual(pageKey, ItemDetailType.EPISODE_DETAIL.toString())) {
            return getItemDetail().getImages();
        } else {
            return getShow().getImages();
        }
    }

    public static ImageType getHeroImageType() {
        Ensighten.evaluateEvent(
                null,
                "axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageHelper",
                "getHeroImageType",
                null);

        // Hero images are looked up under the wallpaper image type.
        return ImageType.fromString("wallpaper");
    }

    public PageEntry getHeroPageEntry() {
        Ensighten.evaluateEvent(this, "getHeroPageEntry", null);

        // Throws IndexOutOfBoundsException when there are no entries; isHeroImageAvailable checks
        // for emptiness before calling this.
        return pageEntries.get(HERO_PAGE_ENTRY_POSITION);
    }

    protected boolean isHeroImageAvailable() {
        Ensighten.evaluateEvent(this, "isHeroImageAvailable", null);

        // True only when there is at least one entry, a wallpaper image exists among the hero
        // images, and the first entry's template is DH_1 or DH_2; an empty entry list returns
        // false without looking at images.
        PageEntry heroPageEntry = pageEntries.isEmpty() ? null : getHeroPageEntry();
        if (heroPageEntry == null) {
            return false;
        }
        boolean isHeroBannerImageAvailable =
                PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages());
        if (isHeroBannerImageAvailable) {
            PageEntryTemplate pageEntryTemplate =
                    PageEntryTemplate.fromString(heroPageEntry.getTemplate());
            if (pageEntryTemplate == PageEntryTemplate.DH_1
                    || pageEntryTemplate == PageEntryTemplate.DH_2) {
                return true;
            }
        }

        return false;
    }

    protected void feedItemDetailEntries(List<PageEntry> pageEntries) {
        Ensighten.evaluateEvent(this, "feedItemDetailEntries", new Object[] {pageEntries});

        // Streams exist only from API 24 (Android N), so older versions take the plain loop below
        // with the same rule: every entry of type ITEMDETAILENTRY gets the current item detail and
        // other entries are left unchanged. The parameter, not the pageEntries field, is the list
        // updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Objects.requireNonNull(pageEntries)
                .stream()
                .filter(
                    entry -> {
                        Ensighten.evaluateEvent(
                                null,
                                "axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageHelper",
                                "lambda$feedItemDetailEntries$0",
                                new Object[] {entry});
                        return entry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY;
                    }
                )
                .forEach(
                    entry -> {
                        Ensighten.evaluateEvent(
                                this, "lambda$feedItemDetailEntries$1", new Object[] {entry});
                        entry.setItem(getItemDetail());
                    }
                );
        } else {
            for (PageEntry entry : pageEntries) {
                if (entry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY) {
                    entry.setItem(getItemDetail());
                }
            }
        }
    }
}
