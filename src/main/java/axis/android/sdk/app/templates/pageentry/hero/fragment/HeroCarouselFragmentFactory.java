/*
 * Builds the fragment for one hero carousel page. getFragment chooses a fragment class from the
 * page entry template, then packArguments registers the item and its list config with the item
 * model held by ItemActions. It also writes the lookup keys into the fragment's arguments. The
 * summary and config themselves travel through the item model, while the bundle carries only the
 * item id, the template string and the adapter position.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemSummary;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class HeroCarouselFragmentFactory {

    public Fragment getFragment(PageEntryTemplate template, ItemSummary itemSummary,
                                ListItemConfigHelper itemConfigHelper, ItemActions itemActions, int adapterPosition) {
        Ensighten.evaluateEvent(this, "getFragment", new Object[]{template, itemSummary, itemConfigHelper, itemActions, new Integer(adapterPosition)});
        Fragment fragment = getFragmentInstance(template);
        packArguments(fragment, itemSummary, itemConfigHelper, template, itemActions, adapterPosition);
        return fragment;
    }

    private void packArguments(Fragment fragment, ItemSummary itemSummary, ListItemConfigHelper itemConfigHelper,
                               PageEntryTemplate template, ItemActions itemActions, int adapterPosition) {
        Ensighten.evaluateEvent(this, "packArguments", new Object[]{fragment, itemSummary, itemConfigHelper, template, itemActions, new Integer(adapterPosition)});
        // Any existing arguments are kept and extended rather than replaced, so values set by
        // newInstance survive.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        itemActions.getItemModel().addItem(itemSummary);
        // The config helper is keyed by template.toString(), the same string stored under
        // list_item_image_type, so the two can be matched up later.
        itemActions.getItemModel().addItemConfigHelper(template.toString(), itemConfigHelper);
        args.putString("list_item_id", itemSummary.getId());
        args.putString("list_item_image_type", template.toString());
        args.putInt("adapter_position", adapterPosition);
        fragment.setArguments(args);
    }

    private Fragment getFragmentInstance(PageEntryTemplate template) {
        Ensighten.evaluateEvent(this, "getFragmentInstance", new Object[]{template});
        // H_1 and H_2 both get an H1Fragment. Any other unlisted template throws
        // IllegalStateException naming it, and a null template throws NullPointerException from
        // the switch.
        switch (template) {
            case H_1:
            case H_2:
                return H1Fragment.newInstance();
            case H_5:
                return H5Fragment.newInstance();
            case H_6:
                return H6Fragment.newInstance();
            case DRH_6:
                return DRH6Fragment.newInstance();
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a hero entry template", template));
        }
    }
}
