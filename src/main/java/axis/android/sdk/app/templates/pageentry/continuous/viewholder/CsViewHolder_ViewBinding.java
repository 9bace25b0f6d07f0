/*
 * Extends the parent binding for CsViewHolder's own views. The constructor first lets the parent
 * bind the inherited fields. It then finds six views, routes max-rating selections to
 * onSpnMaxRating and clear-button clicks to onBtnClear. unbind nulls those fields and detaches
 * both listeners before calling the parent's unbind. viewSource and viewSource2 keep the two views
 * whose listeners must be removed.
 */
package axis.android.sdk.app.templates.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder_ViewBinding;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;

public class CsViewHolder_ViewBinding extends ListEntryViewHolder_ViewBinding {
    private CsViewHolder target;

    /**
     * Kept so unbind can remove the item-selected listener from the max-rating spinner.
     */
    private View viewSource;
    /**
     * Kept so unbind can remove the click listener from the clear button.
     */
    private View viewSource2;

    public CsViewHolder_ViewBinding(CsViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.spnFilterSort = Utils.findRequiredViewAsType(source, R.id.spn_sort_filter, "field 'spnFilterSort'", CustomOverlaySpinner.class);
        // The view is fetched untyped first because it is needed both as a typed field and as an
        // AdapterView for the listener.
        view = Utils.findRequiredView(source, R.id.spn_max_rating_filter, "field 'spnFilterMaxRating' and method 'onSpnMaxRating'");
        target.spnFilterMaxRating = Utils.castView(view, R.id.spn_max_rating_filter, "field 'spnFilterMaxRating'", AppCompatSpinner.class);
        viewSource = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent, View selectedView, int position,
                    long id) {
                // ENTER and EXIT bracket each selection. The catch makes EXIT run even when
                // onSpnMaxRating throws, and then rethrows the same throwable.
                Callback.onItemSelected_ENTER(selectedView, position);
                try {
                    Ensighten.evaluateEvent(this, "onItemSelected", new Object[]{parent, selectedView, position, id});
                    target.onSpnMaxRating(selectedView, position);
                    Callback.onItemSelected_EXIT();
                } catch (Throwable ensightenInternalVar) {
                    Callback.onItemSelected_EXIT();
                    throw ensightenInternalVar;
                }
            }

            // Clearing the selection does not reach the view holder, so onSpnMaxRating only sees
            // real selections.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Ensighten.evaluateEvent(this, "onNothingSelected", new Object[]{parent});
            }
        });
        target.spnFilterAccessibility = Utils.findRequiredViewAsType(source, R.id.spn_accessibility_filter, "field 'spnFilterAccessibility'", CustomOverlaySpinner.class);
        target.noResultsLayout = Utils.findRequiredView(source, R.id.no_results_found_layout, "field 'noResultsLayout'");
        target.listFilterOptionsLayout = Utils.findRequiredView(source, R.id.filter_options_layout, "field 'listFilterOptionsLayout'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_list_load, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_clear_filter, "method 'onBtnClear'");
        viewSource2 = view;
        // The debouncing listener drops a second click that comes right after the first, so one
        // tap on clear starts one reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onBtnClear();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        CsViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spnFilterSort = null;
        target.spnFilterMaxRating = null;
        target.spnFilterAccessibility = null;
        target.noResultsLayout = null;
        target.listFilterOptionsLayout = null;
        target.progressBar = null;

        ((AdapterView<?>) viewSource).setOnItemSelectedListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;

        // The parent clears its own fields last, after this class has released its views and
        // listeners.
        super.unbind();
    }
}
