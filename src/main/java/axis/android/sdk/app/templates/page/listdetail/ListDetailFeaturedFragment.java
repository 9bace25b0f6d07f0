/*
 * Shows a category-style page for list details. Once the page is bound it hides the page progress
 * bar and attaches a CsItemRecycler to the list only when some entry uses a CS template.
 * createAdapter builds the ListDetailPageHelper from the view model's page before the superclass
 * creates the adapter.
 */
package axis.android.sdk.app.templates.page.listdetail;

import android.view.View;

import axis.android.sdk.app.templates.page.category.CategoryFragment;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ListDetailFeaturedFragment extends CategoryFragment {

    protected ListDetailPageHelper listDetailPageHelper;

    @Override
    protected void bindPage() {
        Ensighten.evaluateEvent(this, "bindPage", null);

        super.bindPage();

        getPageProgressBar().setVisibility(View.GONE);

        if (containsCsEntry()) {
            getLifecycle().addObserver(new CsItemRecycler(listView));
        }
    }

    @Override
    protected void createAdapter() {
        Ensighten.evaluateEvent(this, "createAdapter", null);

        // Assigned first so the helper already exists while super.createAdapter runs.
        listDetailPageHelper = new ListDetailPageHelper(pageViewModel.page);
        super.createAdapter();
    }

    public boolean containsCsEntry() {
        Ensighten.evaluateEvent(this, "containsCsEntry", null);

        // Returns on the first entry whose template is CS_1 to CS_5; an empty entry list gives
        // false.
        for (PageEntry entry : pageViewModel.getEntries()) {
            PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
            if (template == PageEntryTemplate.CS_1
                || template == PageEntryTemplate.CS_2
                || template == PageEntryTemplate.CS_3
                || template == PageEntryTemplate.CS_4
                || template == PageEntryTemplate.CS_5) {
                return true;
            }
        }
        return false;
    }
}
