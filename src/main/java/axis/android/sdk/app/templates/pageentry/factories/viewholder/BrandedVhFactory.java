/*
 * Builds the view holder for a branded page entry row by parsing the entry's template and
 * dispatching to a small helper per holder type. The PB, TB and SB templates are grouped by their
 * number, and each number from 1 to 4 selects one holder class. DRTB_4 has its own holder and view
 * model. Every view model comes from the shared ListEntryVmFactory, using the view's context and
 * RowType.BRANDED. The helpers pair that view model with the holder class and a layout resource.
 * Unmatched templates throw IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedBackgroundVh;
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedCoverVh;
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedImageVh;
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedTitleVh;
import axis.android.sdk.app.templates.pageentry.branded.viewholder.DRBrandedImageVh;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedBackgroundViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedCoverViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedTitleViewModel;
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.DRBrandedImageViewModel;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * Branded view holder factory
 */
public class BrandedVhFactory {

    /**
     * Branded view model factory
     */
    private final ListEntryVmFactory vmFactory;

    /**
     * Constructor
     *
     * @param vmFactory branded view model factory
     */
    public BrandedVhFactory(ListEntryVmFactory vmFactory) {
        // Stored without a null check; a null factory surfaces as a NullPointerException in
        // createBrandedVh when the first view model is requested.
        this.vmFactory = vmFactory;
    }

    /**
     * Create branded view holder
     *
     * @param view holder view
     * @param fragment associated fragment
     * @param page page model
     * @param entry page / block entry model
     * @return returns view holder for given template
     */
    public BasePageEntryViewHolder createBrandedVh(View view, Fragment fragment, Page page, PageEntry entry) {
        // Records the call with Ensighten before the template is parsed, so rejected templates are
        // still reported.
        Ensighten.evaluateEvent(this, "createBrandedVh", new Object[]{view, fragment, page, entry});

        // Parsed once here; the switch below relies on it being non-null, since switching on a
        // null enum throws NullPointerException.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());

        // Only the number suffix chooses the holder. PB_2, TB_2 and SB_2, for example, all lead to
        // BrandedTitleVh, so the prefix makes no difference in this method.
        switch (template) {
            case PB_1:
            case TB_1:
            case SB_1:
                // The view model is built inline as the helper's argument from view.getContext(),
                // and it is tagged RowType.BRANDED like every case in this switch.
                return getBrandedCoverVh(view, fragment,
                        vmFactory.getBrandedCoverVm(view.getContext(), page, entry, RowType.BRANDED));
            case PB_2:
            case TB_2:
            case SB_2:
                return getBrandedTitleVh(view, fragment,
                       vmFactory.getBrandedTitleVm(view.getContext(), page, entry, RowType.BRANDED));
            case PB_3:
            case TB_3:
            case SB_3:
                return getBrandedBackgroundVh(view, fragment,
                        vmFactory.getBrandedBackgroundVm(view.getContext(), page, entry, RowType.BRANDED));
            case PB_4:
            case TB_4:
            case SB_4:
                return getBrandedImageVh(view, fragment,
                        vmFactory.getBrandedImageVm(view.getContext(), page, entry, RowType.BRANDED));
            // DRTB_4 is the only DR-prefixed case here. It gets its own holder and view model but
            // reuses the image layout of the _4 group, as shown in getDRBrandedImageVh.
            case DRTB_4:
                return getDRBrandedImageVh(view, fragment,
                        vmFactory.getDRBrandedImageVm(view.getContext(), page, entry, RowType.BRANDED));
            // Any template not matched above, including other PB/TB/SB numbers, ends here with the
            // template value at the front of the message.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a branded entry template"
                    , template));
        }
    }

    /**
     * Get branded title view holder
     *
     * @param view branded title view
     * @param fragment associated fragment
     * @return branded title view holder
     */
    private BasePageEntryViewHolder getBrandedTitleVh(View view, Fragment fragment,
                                                      BrandedTitleViewModel brandedTitleViewModel) {
        // Each helper reports its own event, so one createBrandedVh call produces two Ensighten
        // events: the outer one and this one.
        Ensighten.evaluateEvent(this, "getBrandedTitleVh", new Object[]{view, fragment, brandedTitleViewModel});

        // The title holder is bound to branded_title_view_holder.
        return new BrandedTitleVh(view, fragment, brandedTitleViewModel, R.layout.branded_title_view_holder);
    }

    /**
     * Get branded cover view holder
     *
     * @param view branded cover view
     * @param fragment associated fragment
     * @return branded cover view holder
     */
    private BasePageEntryViewHolder getBrandedCoverVh(View view, Fragment fragment,
                                                      BrandedCoverViewModel brandedCoverViewModel) {
        Ensighten.evaluateEvent(this, "getBrandedCoverVh", new Object[]{view, fragment, brandedCoverViewModel});

        // Unlike the other helpers, the cover holder is given list_entry_view_holder rather than a
        // branded_* layout.
        return new BrandedCoverVh(view, fragment, brandedCoverViewModel, R.layout.list_entry_view_holder);
    }

    /**
     * Get branded background view holder
     *
     * @param view branded background view
     * @param fragment associated fragment
     * @return branded background view holder
     */
    private BasePageEntryViewHolder getBrandedBackgroundVh(View view, Fragment fragment,
                                                           BrandedBackgroundViewModel brandedBackgroundViewModel) {
        Ensighten.evaluateEvent(this, "getBrandedBackgroundVh",
                new Object[]{view, fragment, brandedBackgroundViewModel});

        // The background holder gets its own branded_background_view_holder layout.
        return new BrandedBackgroundVh(view, fragment, brandedBackgroundViewModel,
                R.layout.branded_background_view_holder);
    }

    /**
     * Get branded image view holder
     *
     * @param view branded image view
     * @param fragment associated fragment
     * @return branded image view holder
     */
    private BasePageEntryViewHolder getBrandedImageVh(View view, Fragment fragment,
                                                      BrandedImageViewModel brandedImageViewModel) {
        Ensighten.evaluateEvent(this, "getBrandedImageVh", new Object[]{view, fragment, brandedImageViewModel});

        return new BrandedImageVh(view, fragment, brandedImageViewModel, R.layout.branded_image_view_holder);
    }

    /**
     * Builds the DRTB_4 holder with branded_image_view_holder, the same layout getBrandedImageVh
     * uses. The two paths differ only in their holder and view model classes.
     */
    private BasePageEntryViewHolder getDRBrandedImageVh(View view, Fragment fragment,
                                                        DRBrandedImageViewModel drBrandedImageViewModel) {
        Ensighten.evaluateEvent(this, "getDRBrandedImageVh", new Object[]{view, fragment, drBrandedImageViewModel});
        return new DRBrandedImageVh(view, fragment, drBrandedImageViewModel, R.layout.branded_image_view_holder);
    }
}
