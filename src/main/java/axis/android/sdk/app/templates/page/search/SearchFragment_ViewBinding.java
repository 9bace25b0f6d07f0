/*
 * Binds the search screen's views from a source view into the fields of a SearchFragment, and
 * routes clicks on the voice-search button and the clear-history text to fragment methods. The
 * constructor does all the binding in one pass. Each lookup throws if its id is absent or holds a
 * view of another type, so the layout must contain every listed id. unbind undoes the work: it
 * nulls each bound field and detaches both click listeners. A binding can be unbound only once.
 */
package axis.android.sdk.app.templates.page.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

@SuppressWarnings("ALL")
public class SearchFragment_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; setting it to null is what marks this binding as cleared.
     */
    private SearchFragment target;

    /**
     * These two views are kept so that unbind can remove the listeners from the exact views they
     * were attached to.
     */
    private View voiceSearchView;
    private View clearSearchHistoryView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source)
    {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'searchView'", SearchView.class);
        target.searchResultsList =
                Utils.findRequiredViewAsType(source, R.id.rv_search_results, "field 'searchResultsList'", RecyclerView.class);
        target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_no_results_layout, "field 'noResultsLayout'",
                                                              RelativeLayout.class);
        target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
        target.recentSearchesTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_suggestion_header, "field 'recentSearchesTitle'", TextView.class);
        target.recentSearchMainLayout =
                Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'recentSearchMainLayout'", RelativeLayout.class);
        target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'recentSearchList'",
                                                               RecyclerView.class);
        // The view is looked up and cast in two steps because it is both stored in a field and
        // given a listener; the description names both uses so a lookup failure reports them.
        View imgVoiceSearchView = Utils.findRequiredView(source, R.id.ib_voice_search, "field 'imgVoiceSearch' and method 'requestVoiceSearch'");
        target.imgVoiceSearch = Utils.castView(imgVoiceSearchView, R.id.ib_voice_search, "field 'imgVoiceSearch'", ImageButton.class);
        voiceSearchView = imgVoiceSearchView;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap starts voice search once.
        imgVoiceSearchView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // Ensighten is told about the click before the fragment handles it.
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.requestVoiceSearch();
            }
        });
        // This uses the same lookup, cast and listener pattern as the voice button, here for
        // clearing the recent searches.
        View clearSearchHistoryClickView = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearSearchHistory' and method 'clearRecentSearchResults'");
        target.clearSearchHistory = Utils.castView(clearSearchHistoryClickView, R.id.tv_clear_history, "field 'clearSearchHistory'", TextView.class);
        clearSearchHistoryView = clearSearchHistoryClickView;
        clearSearchHistoryClickView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.clearRecentSearchResults();
            }
        });
        target.noResultsLine1 = Utils.findRequiredViewAsType(source, R.id.txt_search_no_result_line_1, "field 'noResultsLine1'", TextView.class);
        target.noResultsLine2 = Utils.findRequiredViewAsType(source, R.id.txt_search_no_result_line_2, "field 'noResultsLine2'", TextView.class);
    }

    @Override
    public void unbind()
    {
        Ensighten.evaluateEvent(this, "unbind", null);
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call finds null and throws instead of touching the views again.
        SearchFragment target = this.target;
        if (target == null)
        { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.searchView = null;
        target.searchResultsList = null;
        target.noResultsLayout = null;
        target.fragmentToolbar = null;
        target.recentSearchesTitle = null;
        target.recentSearchMainLayout = null;
        target.recentSearchList = null;
        target.imgVoiceSearch = null;
        target.clearSearchHistory = null;
        target.noResultsLine1 = null;
        target.noResultsLine2 = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        voiceSearchView.setOnClickListener(null);
        voiceSearchView = null;
        clearSearchHistoryView.setOnClickListener(null);
        clearSearchHistoryView = null;
    }
}
