/*
 * Builds the view models for row-style entries: standard lists, branded rows, hero carousels,
 * continuous rows and EPG channel lists. Each method gets a ListConfigHelper from
 * ListConfigUtil.INSTANCE and passes it, with the page, the entry and the shared ContentActions,
 * to the view model. The standard and branded rows first run their template through
 * getPageEntryTemplate, which swaps the two search templates for a layout chosen by the app
 * config's image types. H5 fixes its template and the hero peeking methods take it from the
 * caller. The EPG4 and DREPG methods throw IllegalStateException for templates they don't handle.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedBackgroundViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedCoverViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedTitleViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.DRBrandedImageViewModel;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ListViewModel;
import axis.android.sdk.app.templates.pageentry.continuous.viewmodel.CsViewModel;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.DREPGListViewModel;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.DRHeroPeekingViewModel;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H5ViewModel;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.HeroPeekingViewModel;
import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;
import java.util.Objects;

public class ListEntryVmFactory {
    /**
     * Read by every builder and by getPageEntryTemplate to reach the app config; getContentActions
     * exposes the same instance.
     */
    private final ContentActions contentActions;

    public ListEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ListEntryViewModel getListEntryVm(
            Context context,
            Page page,
            PageEntry pageEntry,
            RowType rowType
    ) {
        Ensighten.evaluateEvent(this, "getListEntryVm", new Object[]{context, page, pageEntry, rowType});
        // Parsed from the entry's template string, then remapped by getPageEntryTemplate.
        // SEARCH_PLAYABLE and SEARCH_SERIES rows therefore get the list layout that matches the
        // configured movie or show image type.
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // The playback helper is created per call from the caller's context, so each list view
        // model gets its own. The branded builders below take no playback helper.
        return new ListEntryViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions,
                PlayerUtil.createPlaybackHelper(context, contentActions)
        );
    }

    public BrandedTitleViewModel getBrandedTitleVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getBrandedTitleVm", new Object[]{context, page, pageEntry, rowType});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // The title, image, DR image, cover and background builders differ only in the view model
        // class they construct. Each one keys its list config by the same possibly search-remapped
        // template as the standard list.
        return new BrandedTitleViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions);
    }

    public BrandedImageViewModel getBrandedImageVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getBrandedImageVm", new Object[]{context, page, pageEntry, rowType});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        return new BrandedImageViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions);
    }

    public DRBrandedImageViewModel getDRBrandedImageVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getDRBrandedImageVm", new Object[]{context, page, pageEntry, rowType});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        return new DRBrandedImageViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions);
    }

    public BrandedCoverViewModel getBrandedCoverVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getBrandedCoverVm", new Object[]{context, page, pageEntry, rowType});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        return new BrandedCoverViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions);
    }

    public BrandedBackgroundViewModel getBrandedBackgroundVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getBrandedBackgroundVm", new Object[]{context, page, pageEntry, rowType});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        return new BrandedBackgroundViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, getPageEntryTemplate(pageEntryTemplate)),
                contentActions);
    }

    public H5ViewModel getH5EntryVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        Ensighten.evaluateEvent(this, "getH5EntryVm", new Object[]{context, page, pageEntry, rowType});
        // H5 ignores the entry's template string and skips the search remapping, so the config is
        // always built for H_5.
        return new H5ViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, PageEntryTemplate.H_5),
                contentActions);
    }

    /**
     * The template comes from the caller rather than the entry, so the caller decides which hero
     * layout the config is built for, and no search remapping is applied.
     */
    public HeroPeekingViewModel getHeroPeekingEntryVm(Context context, Page page, PageEntry pageEntry, RowType rowType, PageEntryTemplate pageEntryTemplate) {
        Ensighten.evaluateEvent(this, "getHeroPeekingEntryVm", new Object[]{context, page, pageEntry, rowType, pageEntryTemplate});
        return new HeroPeekingViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, pageEntryTemplate),
                contentActions);
    }

    /**
     * Same config path as getHeroPeekingEntryVm, with the template taken from the caller, but it
     * yields the DR variant.
     */
    public DRHeroPeekingViewModel getDRHeroPeekingEntryVm(Context context, Page page, PageEntry pageEntry, RowType rowType, PageEntryTemplate pageEntryTemplate) {
        Ensighten.evaluateEvent(this, "getDRHeroPeekingEntryVm", new Object[]{context, page, pageEntry, rowType, pageEntryTemplate});
        return new DRHeroPeekingViewModel(
                page,
                pageEntry,
                ListConfigUtil.INSTANCE.getListConfigHelper(context, rowType, pageEntryTemplate),
                contentActions);
    }

    public CsViewModel getCsListEntryVm(Context context, Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getCsListEntryVm", new Object[]{context, page, pageEntry});
        // The continuous row config is derived from the entry and the config actions rather than
        // from a RowType and template. The four setters below then override its layout flags
        // before the helper reaches CsViewModel.
        ListConfigHelper listConfigHelper = ListConfigUtil.INSTANCE.createContinuousRowConfig(context, pageEntry, contentActions.getConfigActions());
        // The row is made vertical and unsnapped, and these values replace whatever
        // createContinuousRowConfig set.
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);
        return new CsViewModel(
                page,
                pageEntry,
                listConfigHelper,
                contentActions
        );
    }

    public EPG4ListViewModel getEPG4ListEntryVm(Context context, Page page, PageEntry pageEntry, Lifecycle lifecycle) {
        Ensighten.evaluateEvent(this, "getEPG4ListEntryVm", new Object[]{context, page, pageEntry, lifecycle});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // The raw template string is compared case-insensitively with EPG4's toString; the parsed
        // enum only feeds the config and the error message.
        if (pageEntry.getTemplate().equalsIgnoreCase(PageEntryTemplate.EPG4.toString())) {
            // Unlike the continuous row, the horizontal flag is left as createEPGRowConfig sets
            // it; only snapping, retention and adapter updates are overridden.
            ListConfigHelper listConfigHelper = ListConfigUtil.INSTANCE.createEPGRowConfig(context, pageEntryTemplate);
            listConfigHelper.setSnapped(false);
            listConfigHelper.setRetained(false);
            listConfigHelper.setAdapterUpdatable(true);
            return new EPG4ListViewModel(
                    page,
                    pageEntry,
                    listConfigHelper,
                    contentActions,
                    lifecycle
            );
        }
        // Reached for every template other than EPG4. For example, a DREPG5 entry sent here fails
        // even though getDREPGListEntryVm accepts it.
        throw new IllegalStateException(MessageFormat.format("{0} Not identified as a channel template", pageEntryTemplate));
    }

    public DREPGListViewModel getDREPGListEntryVm(Context context, Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getDREPGListEntryVm", new Object[]{context, page, pageEntry});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // Only DREPG5 and DREPG6 pass, matched case-insensitively against the enum's toString, and
        // the check runs before any config is built.
        if (!pageEntry.getTemplate().equalsIgnoreCase(PageEntryTemplate.DREPG5.toString())
                && !pageEntry.getTemplate().equalsIgnoreCase(PageEntryTemplate.DREPG6.toString())) {
            throw new IllegalStateException(MessageFormat.format("{0} Not identified as a channel template", pageEntryTemplate));
        }

        // The row type is always STANDARD here, and the template is used as parsed, with no search
        // remapping.
        final ListConfigHelper listConfigHelper = ListConfigUtil.INSTANCE.getListConfigHelper(context, RowType.STANDARD, pageEntryTemplate);
        return new DREPGListViewModel(page, pageEntry, listConfigHelper, contentActions);
    }

    public EPGViewModel getEpgListEntryVm(Context context, Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getEpgListEntryVm", new Object[]{context, page, pageEntry});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        // Unlike the EPG4 and DREPG builders, no template check is made, so any parsed template
        // gets a STANDARD row config.
        final ListConfigHelper listConfigHelper = ListConfigUtil.INSTANCE.getListConfigHelper(context, RowType.STANDARD, pageEntryTemplate);
        return new EPGViewModel(page, pageEntry, listConfigHelper, contentActions);
    }

    /**
     * Returns the factory's shared ContentActions, the same instance all its view models receive.
     */
    public ContentActions getContentActions() {
        Ensighten.evaluateEvent(this, "getContentActions", null);
        return contentActions;
    }

    // Search templates take their layout from the image type configured for the item type
    private PageEntryTemplate getPageEntryTemplate(final PageEntryTemplate previous) {
        Ensighten.evaluateEvent(this, "getPageEntryTemplate", new Object[]{previous});
        // The app config is read on each call, so a changed config affects later rows. With no
        // config yet, the template comes back unchanged.
        AppConfigGeneral appConfigGeneral = contentActions.getConfigActions().getAppConfigGeneral();
        PageEntryTemplate pageEntryTemplate = null;
        if (appConfigGeneral != null) {
            switch (previous) {
                case SEARCH_PLAYABLE:
                    // For example, a movie image type of "poster" turns SEARCH_PLAYABLE into P_1;
                    // the lookup key is MOVIE's toString.
                    pageEntryTemplate = getTemplate(appConfigGeneral.getItemImageTypes()
                            .get(ItemSummary.TypeEnum.MOVIE.toString()));
                    break;
                case SEARCH_SERIES:
                    // Series results follow the SHOW image type; for example, "square" gives S_1.
                    pageEntryTemplate = getTemplate(appConfigGeneral.getItemImageTypes()
                            .get(ItemSummary.TypeEnum.SHOW.toString()));
                    break;
                default:
                    // Every non-search template passes through unchanged.
                    pageEntryTemplate = previous;
            }
        }

        // A null from the search lookup (missing image type or unmatched value) falls back to the
        // original template; requireNonNull throws if that is null too.
        return pageEntryTemplate != null ? pageEntryTemplate : Objects.requireNonNull(previous);
    }

    private PageEntryTemplate getTemplate(String value) {
        Ensighten.evaluateEvent(this, "getTemplate", new Object[]{value});
        // A missing image type returns null so the caller falls back. Matching is case-sensitive.
        // "tile", "wallpaper" and "tall" all give T_1, and any other value returns null so the
        // caller falls back.
        if (value == null) {
            return null;
        }
        switch (value) {
            case "poster":
                return PageEntryTemplate.P_1;
            case "tile":
            case "wallpaper":
                return PageEntryTemplate.T_1;
            case "square":
                return PageEntryTemplate.S_1;
            case "block":
                return PageEntryTemplate.B_1;
            case "tall":
                return PageEntryTemplate.T_1;
            default:
                return null;
        }
    }
}
