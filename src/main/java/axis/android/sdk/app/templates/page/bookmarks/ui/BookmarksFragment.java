/*
 * Lists the items returned by the view model's active-content lookup as a dynamic page. When the
 * base class calls bindPage, the lookup runs with the view model's default list parameters. A
 * non-empty result is stored in the view model, regrouped into a page with one row per item type,
 * and attached through the inherited adapter. A null or empty result hides the list and shows the
 * no-items text instead. All view references come from the layout binding made in onViewCreated.
 */
package axis.android.sdk.app.templates.page.bookmarks.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.FragmentBookmarksBinding;
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;
import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.service.model.ItemList;

import javax.inject.Inject;
import javax.inject.Named;

public class BookmarksFragment extends BaseDynamicPageFragment {

    @Inject
    BookmarksViewModel bookmarksViewModel;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    RecyclerView listView;
    Toolbar fragmentToolbar;

    ProgressBar progressBar;

    TextView txtNoItems;

    FragmentBookmarksBinding binding;

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is inherited; when it is null, the binding and all four view fields stay unset,
        // and any later code that touches them depends on this branch having run.
        if (rootView != null) {
            binding = FragmentBookmarksBinding.bind(rootView);
            listView = binding.contentBookmarks.rvList;
            fragmentToolbar = binding.toolbar;
            progressBar = binding.contentBookmarks.pbPageLoad;
            txtNoItems = binding.contentBookmarks.txtNoItems;
        }
    }

    @Override
    public PageViewModel providePageViewModel() {
        // ViewModelProvider is keyed to this fragment, so repeated calls return the same
        // PageViewModel while the fragment's store lives; the injected named factory is used only
        // to create it the first time.
        return new ViewModelProvider(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    public Toolbar getPageToolBar() {
        return fragmentToolbar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    public ImageView getToolbarLogoImage() {
        return null;
    }

    @Override
    public View getOfflineView() {
        return null;
    }

    @Override
    public void setOfflineView(View offlineView) {
    }

    @Override
    protected void bindPage() {
        ListParams params = bookmarksViewModel.getDefaultListParams();
        // The subscription is kept in the inherited disposables so it is cleared along with the
        // fragment's other subscriptions; lookup errors go to the shared error logger.
        disposables.add(
                bookmarksViewModel.lookupActiveContent(params).subscribe(this::populateBookmarks,
                        this::logCommonError));
    }

    private void populateBookmarks(ItemList itemList) {
        if (itemList != null && itemList.getSize() > 0) {
            listView.setVisibility(View.VISIBLE);
            txtNoItems.setVisibility(View.GONE);
            // setItemList must run before createBookmarksPage, because that method reads the
            // stored list to build its rows.
            bookmarksViewModel.setItemList(itemList);
            createAdapter(bookmarksViewModel.createBookmarksPage());
            listView.setAdapter(pageEntryAdapter);
        } else {
            // Reached both when the list is null and when its size is zero.
            listView.setVisibility(View.GONE);
            txtNoItems.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmarks;
    }
}
