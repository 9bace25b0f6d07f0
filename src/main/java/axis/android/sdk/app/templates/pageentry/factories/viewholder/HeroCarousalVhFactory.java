/*
 * Builds the view holder for a hero/banner carousel row. createHeroListVh parses the entry's
 * template and picks one of four holder classes, each with its own layout. Every view model comes
 * from the shared ListEntryVmFactory, tagged RowType.HERO_CAROUSAL. The peeking variants also
 * receive the parsed template, so one view model method serves several templates. Unmatched
 * templates throw IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.DRHeroPeekingViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H5ViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.HeroCarouselViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.HeroPeekingViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * Hero carousal / banner row view holder factory
 */
public class HeroCarousalVhFactory {

    /**
     * List entry view model factory interface
     */
    private final ListEntryVmFactory vmFactory;

    /**
     * Constructor
     *
     * @param vmFactory list view model factory interface
     */
    public HeroCarousalVhFactory(ListEntryVmFactory vmFactory) {
        // Stored without a null check; a null factory fails later, inside getListEntryViewModel,
        // on the first createHeroListVh call.
        this.vmFactory = vmFactory;
    }

    /**
     * Create hero view holder
     *
     * @param view layout view
     * @param fragment associated fragment
     * @param page page model
     * @param entry Entry model
     * @return view holder as {@link BasePageEntryViewHolder}
     */
    public BasePageEntryViewHolder createHeroListVh(View view,Fragment fragment, Page page, PageEntry entry) {
        // Recorded before parsing, so even rejected templates produce an Ensighten event.
        Ensighten.evaluateEvent(this, "createHeroListVh", new Object[]{view, fragment, page, entry});
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        // Built for every template before the switch, although only the H_1 case uses it. Through
        // getListEntryViewModel, this adds a second Ensighten event on each call.
        ListEntryViewModel viewModel = getListEntryViewModel(view.getContext(), page, entry,
                RowType.HERO_CAROUSAL);
        switch (template) {
            case H_1:
                // H_1 shows the generic list view model in hero_layout, the same layout the
                // peeking holder uses.
                return new HeroCarouselViewHolder(view, fragment, viewModel, R.layout.hero_layout);
            case H_2:
            // H_2 and H_6 share a holder and layout. The template is passed on to
            // getHeroPeekingEntryVm, which is the only thing that tells the two apart here.
            case H_6:
                return new HeroPeekingViewHolder(view, fragment, vmFactory.getHeroPeekingEntryVm(view.getContext(),
                        page, entry, RowType.HERO_CAROUSAL, template),
                        R.layout.hero_layout);
            // DRH_6 also passes its template but uses a separate view model method and
            // dr_hero_layout.
            case DRH_6:
                return new DRHeroPeekingViewHolder(view, fragment, vmFactory.getDRHeroPeekingEntryVm(view.getContext(),
                        page, entry, RowType.HERO_CAROUSAL, template), R.layout.dr_hero_layout);
            // H_5's view model method takes no template, only the row type.
            case H_5:
                return new H5ViewHolder(view, fragment, vmFactory.getH5EntryVm(view.getContext(), page, entry,
                        RowType.HERO_CAROUSAL), R.layout.h5_view_holder);
            // Any template not matched above ends here. The generic view model at the top has
            // already been built by then.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a hero entry template",
                    template));
        }
    }

    /**
     * Wraps vmFactory.getListEntryVm so that the request is also reported to Ensighten with its
     * context, page, entry and row type.
     */
    private ListEntryViewModel getListEntryViewModel(Context context, Page page, PageEntry entry, RowType type) {
        Ensighten.evaluateEvent(this, "getListEntryViewModel", new Object[]{context, page, entry, type});
        return vmFactory.getListEntryVm(context, page, entry, type);
    }


}
