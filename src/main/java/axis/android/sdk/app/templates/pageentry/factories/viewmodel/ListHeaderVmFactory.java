/*
 * Builds a ListHeaderViewModel from only the page and the entry. Unlike the other entry factories
 * it holds no ContentActions and keeps no state.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.templates.pageentry.listdetail.viewmodel.ListHeaderViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ListHeaderVmFactory {

    public ListHeaderVmFactory() {
    }

    public ListHeaderViewModel getListHeaderViewModel(Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getListHeaderViewModel", new Object[]{page, entry});
        return new ListHeaderViewModel(page, entry);
    }
}
