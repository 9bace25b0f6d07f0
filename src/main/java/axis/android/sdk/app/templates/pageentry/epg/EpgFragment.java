/*
 * Hosts one EPG page entry inside the dynamic page framework: the base page class reaches the
 * toolbar, app bar, progress bar and collapsing toolbar through the getters, and gets its view
 * model from the injected factory. When the page is bound, the first page entry is turned into an
 * EPGViewHolder by PageEntryFactory, and that holder renders the guide. The selected day position
 * and filter position are read from the saved bundle in onActivityCreated, handed to the holder in
 * bindPage, and read back from the holder in onSaveInstanceState. Resume refreshes the holder's
 * current progress, and destroy unbinds the views and destroys the holder.
 */
package axis.android.sdk.app.templates.pageentry.epg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.PageViewModel;
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;
import axis.android.sdk.app.templates.pageentry.PageEntryFactory;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.EPGViewHolder;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class EpgFragment extends BaseDynamicPageFragment {

    /**
     * Bundle keys for the selected day and filter, so both survive the fragment being recreated.
     */
    private static final String ADAPTER_POSITION = "position";
    private static final String FILTER_POSITION = "filter_position";

    /**
     * Seeds for the view holder in bindPage: the day position defaults to -1 and the filter
     * position to 0 when nothing was saved.
     */
    private int filterPosition;
    private int adapterPosition;

    /**
     * This and the next three view fields are filled when setupLayout binds the layout, and
     * cleared when onDestroy unbinds it.
     */
    @BindView(R.id.toolbar)
    Toolbar fragmentToolbar;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Override
    public Toolbar getPageToolBar() {
        // Each lifecycle and getter method first reports its own name to Ensighten, then does its
        // work.
        Ensighten.evaluateEvent(this, "getPageToolBar", null);
        return fragmentToolbar;
    }

    @Override
    public AppBarLayout getAppbar() {
        Ensighten.evaluateEvent(this, "getAppbar", null);
        return appBarLayout;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        Ensighten.evaluateEvent(this, "getPageProgressBar", null);
        return progressBar;
    }

    @Override
    public CollapsingToolbarLayout getCollapsingToolbar() {
        Ensighten.evaluateEvent(this, "getCollapsingToolbar", null);
        return collapsingToolbarLayout;
    }

    @Override
    public ImageView getToolbarLogoImage() {
        Ensighten.evaluateEvent(this, "getToolbarLogoImage", null);
        // No logo view is bound in this layout, so callers always get null here and must handle
        // it.
        return null;
    }

    /**
     * Set by EpgFragment_MembersInjector; providePageViewModel needs it to build the
     * PageViewModel.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Stays null until bindPage runs, which is why resume, destroy and save each check it first.
     */
    private EPGViewHolder epgViewHolder;

    /**
     * Returns layout id of the view.
     *
     * @return  layout id
     */
    @Override
    protected int getLayoutId() {
        Ensighten.evaluateEvent(this, "getLayoutId", null);
        return R.layout.fragment_epg;
    }

    /**
     * Set up layout for the view.
     */
    @Override
    protected void setupLayout() {
        Ensighten.evaluateEvent(this, "setupLayout", null);
        // requireNonNull fails at once if the root view has not been inflated; the unbinder kept
        // here is released in onDestroy.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(rootView));
    }

    /**
     * Returns {@link PageViewModel} instance.
     *
     * @return  PageViewModel
     */
    @Override
    protected PageViewModel providePageViewModel() {
        Ensighten.evaluateEvent(this, "providePageViewModel", null);
        // Scoped to this fragment, so repeated calls on the same fragment get the same
        // PageViewModel back.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    /**
     * Called when the fragment’s activity has been created.
     *
     * @param savedInstanceState    saved data bundle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onActivityCreated", new Object[]{savedInstanceState});
        super.onActivityCreated(savedInstanceState);
        // Example: a first launch gives -1 and 0; a restored bundle that lacks either key falls
        // back to the same defaults.
        if (savedInstanceState != null) {
            adapterPosition = savedInstanceState.getInt(ADAPTER_POSITION, -1);
            filterPosition = savedInstanceState.getInt(FILTER_POSITION , 0);
        } else {
            adapterPosition = -1;
            filterPosition = 0;
        }
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    @Override
    public void onResume() {
        Ensighten.evaluateEvent(this, "onResume", null);
        super.onResume();
        if (epgViewHolder != null) {
            epgViewHolder.updateCurrentProgress();
        }
        UiUtils.setStatusBarTransparent(requireActivity());
    }

    /**
     * Called when the fragment is no longer in use.
     */
    @Override
    public void onDestroy() {
        Ensighten.evaluateEvent(this, "onDestroy", null);
        // Views are unbound before the holder is destroyed, and both happen before the base class
        // tears down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (epgViewHolder != null) {
            epgViewHolder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adds necessary observers to the lifecycle of this fragment.
     */
    @Override
    protected void addToLifeCycle() {
        Ensighten.evaluateEvent(this, "addToLifeCycle", null);
        super.addToLifeCycle();
        // Adds a PlaybackHelper observer on top of whatever observers the base class registers.
        getLifecycle().addObserver(new PlaybackHelper());
    }

    /**
     * Binds the page data to the view.
     */
    @Override
    protected void bindPage() {
        Ensighten.evaluateEvent(this, "bindPage", null);
        // Only entry 0 is used, so the page must have at least one entry or get(0) throws; the
        // progress bar's parent becomes the container for the holder's views, and the factory must
        // return an EPGViewHolder or the cast fails.
        epgViewHolder = (EPGViewHolder) new PageEntryFactory(this, pageViewModel.contentActions).createViewHolder((View) progressBar.getParent(),
                (PageEntry) pageViewModel.getEntries().get(0),
                pageViewModel.page);
        // Both positions are set before bindPageEntry, so the first render already shows the
        // restored day and filter.
        epgViewHolder.setCurrentDayPosition(adapterPosition);
        epgViewHolder.setFilterPosition(filterPosition);
        epgViewHolder.bindPageEntry();
    }

    /**
     * Save view state
     *
     * @param savedInstanceState    saved data bundle
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onSaveInstanceState", new Object[]{savedInstanceState});
        // If the page was never bound, nothing is stored, and the next onActivityCreated falls
        // back to -1 and 0.
        if (epgViewHolder != null) {
            savedInstanceState.putInt(ADAPTER_POSITION, epgViewHolder.getCurrentDayPosition());
            savedInstanceState.putInt(FILTER_POSITION, epgViewHolder.getFilterPosition());
        }
        super.onSaveInstanceState(savedInstanceState);
    }
}
