/*
 * Builds the list of support links from the app's navigation config by flattening the
 * grandchildren of the navigation footer into one list. The constructor stores the config actions
 * before calling init, because setupItemList reads navigation through them. init can be called
 * again to rebuild the list; it clears the list first so entries are not duplicated. The row
 * counts as valid only when at least one link was found.
 */
package axis.android.sdk.app.templates.pageentry.support.viewmodel;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.ArrayList;
import java.util.List;

public class SupportEntryViewModel extends BasePageEntryViewModel {
    private List<NavEntry> itemList;
    private ConfigActions configActions;

    public SupportEntryViewModel(Page page, PageEntry pageEntry, ConfigActions configActions) {
        super(page, pageEntry);

        this.configActions = configActions;

        init();
    }

    @Override
    public boolean isRowEntryValid() {
        // Example: a footer with two groups holding three and zero links yields three items, so
        // the row is valid; no footer yields an empty list and an invalid row.
        return itemList != null && !itemList.isEmpty();
    }

    @Override
    public void init() {
        // The same list object is refilled on re-init rather than replaced, so a reference
        // obtained earlier from getItemList sees the new contents.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }

        itemList.clear();

        setupItemList();
    }

    public List<NavEntry> getItemList() {
        return itemList;
    }

    private Navigation getNavigation() {
        return configActions.getNavigation();
    }

    private NavEntry getFooter() {
        Navigation navigation = getNavigation();
        NavEntry footer = null;

        // Any exception while reading the footer is logged and treated as no footer, which leaves
        // the item list empty.
        try {
            if (navigation != null) {
                footer = getNavigation().getFooter();
            }
        } catch (Exception ex) {
            AxisLogger.instance().e("No navigation footer exception occurred", ex);
        }

        return footer;
    }

    private void setupItemList() {
        NavEntry footer = getFooter();

        if (footer != null && footer.getChildren() != null && !footer.getChildren().isEmpty()) {
            for (NavEntry navEntry : footer.getChildren()) {
                // Only second-level entries are collected; a footer child without children adds
                // nothing, and the footer's direct children are never added themselves.
                if (navEntry.getChildren() != null && !navEntry.getChildren().isEmpty()) {
                    itemList.addAll(navEntry.getChildren());
                }
            }
        }
    }

}
