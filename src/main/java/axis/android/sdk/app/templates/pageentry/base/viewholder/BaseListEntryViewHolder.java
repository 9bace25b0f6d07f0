package axis.android.sdk.app.templates.pageentry.base.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryViewModel;

import butterknife.BindView;

import com.ensighten.Ensighten;

/**
 * Subclasses create the list adapter in setupListView; this class never assigns it.
 */
@SuppressWarnings("PMD.ImmutableField")
public abstract class BaseListEntryViewHolder<V extends BasePageEntryViewModel>
        extends BasePageEntryViewHolder {
    /**
     * Set by the generated binding class after construction and set back to null when that binding
     * is unbound.
     */
    @BindView(R.id.list_view_horizontal)
    protected RecyclerView listEntryView;
    protected RecyclerView.Adapter<BaseListItemSummaryViewHolder> listEntryItemAdapter;

    /**
     * @param itemView       row view
     * @param pageFragment   page fragment
     * @param rowResourceId  row layout for generic view
     * @param viewModel      page entry view model
     */
    public BaseListEntryViewHolder(View itemView, Fragment pageFragment, int rowResourceId,
                                   BasePageEntryViewModel viewModel) {
        super(itemView, pageFragment, rowResourceId, viewModel);
    }

    /**
     * Setup row layout and list view
     */
    protected void setupLayout() {
        Ensighten.evaluateEvent(this, "setupLayout", null);
        // The row layout is set up before the list view; subclasses supply both steps.
        setupRowLayout();
        setupListView();
    }

    /**
     * Check if view model is valid or not
     *
     * @return true if it is valid
     */
    protected abstract boolean validateRowEntry();

    /**
     * Setup row label
     */
    protected abstract void setupRowLayout();

    /**
     * Setup list item recycler view, adaptor and layout manager
     */
    protected abstract void setupListView();


    /**
     * Get list entry view
     *
     * @return RecyclerView entry
     */
    public RecyclerView getListEntryView() {
        // Returns null before binding or after unbind.
        Ensighten.evaluateEvent(this, "getListEntryView", null);
        return listEntryView;
    }
}
