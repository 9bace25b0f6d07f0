/*
 * Holds the item list the bookmarks screen last received and regroups it into a Page for the row
 * adapter. createBookmarksPage turns the flat list into one list entry per distinct item type. It
 * keeps the order in which types first appear, and the order of items within each type, exactly as
 * they came in.
 */
package axis.android.sdk.app.templates.page.bookmarks.viewmodels;

import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class BookmarksViewModel extends AccountContentViewModel {

    /**
     * Declared size of a newly created row list that holds one item.
     */
    private static final int SIZE_ONE = 1;
    private ItemList itemList;

    public BookmarksViewModel(ContentActions contentActions, AccountContentHelper accountContentHelper) {
        super(contentActions, accountContentHelper);
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * Precondition: setItemList was called with a non-null list, and every item has a non-null
     * type, because both the title lookup and the type toString dereference them. An empty item
     * list yields a titled page with no entries.
     */
    public Page createBookmarksPage() {
        Page bookmarksPage = new Page();
        List<PageEntry> pageEntries = new ArrayList<>();
        bookmarksPage.setEntries(pageEntries);
        bookmarksPage.setTitle(itemList.getTitle());

        // Item types in the order their page entries were created
        List<Object> itemSeparator = new ArrayList<>();

        for (ItemSummary item : itemList.getItems()) {
            if (!itemSeparator.contains(item.getType())) {
                itemSeparator.add(item.getType());

                PageEntry pageEntry = new PageEntry();
                pageEntry.setTemplate(PageEntryTemplate.T_1.toString());
                pageEntry.setType(PageEntry.TypeEnum.LISTENTRY);
                pageEntry.setTitle(item.getType().toString());
                pageEntry.setList(new ItemList().addItemsItem(item).size(SIZE_ONE));

                bookmarksPage.addEntriesItem(pageEntry);
            } else {
                // The indices line up because each new type is appended to itemSeparator and to
                // the entries list in the same step. Example: item types A, B, A give entry 0 for
                // A and entry 1 for B. The second A finds index 0 and grows that entry's list to
                // two items, so its size becomes 2.
                int index = itemSeparator.indexOf(item.getType());
                ItemList pExistingEntryList = bookmarksPage.getEntries().get(index).getList();
                pExistingEntryList.addItemsItem(item);
                pExistingEntryList.size(pExistingEntryList.getItems().size());
            }
        }
        return bookmarksPage;
    }
}
