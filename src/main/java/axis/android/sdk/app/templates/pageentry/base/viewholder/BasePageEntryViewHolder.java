package axis.android.sdk.app.templates.pageentry.base.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryViewModel;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;

import com.ensighten.Ensighten;

import io.reactivex.disposables.CompositeDisposable;

import java.text.MessageFormat;

import javax.annotation.Nonnull;

@SuppressWarnings("PMD.ImmutableField")
public abstract class BasePageEntryViewHolder<V extends BasePageEntryViewModel> extends
        RecyclerView.ViewHolder {

    private static final String TAG = BasePageEntryViewHolder.class.getSimpleName();
    protected V entryVm;
    protected int rowResourceId;
    protected final Fragment pageFragment;
    protected CompositeDisposable compositeDisposable;

    /**
     * Creates the view holder; the disposables are taken from the page fragment
     * when it is a BaseFragment.
     *
     * @param itemView       - row view
     * @param pageFragment   - page fragment
     * @param rowResourceId  - row layout resource
     * @param entryVm        - page entry view model
     */
    public BasePageEntryViewHolder(View itemView,
                                   @Nonnull Fragment pageFragment,
                                   int rowResourceId,
                                   V entryVm) {
        // The view model is stored before registerViewItems runs. That method is overridable and
        // runs from this constructor, before any subclass field initialisers, so overrides may
        // read entryVm but not their own fields.
        super(itemView);
        this.pageFragment = pageFragment;
        this.rowResourceId = rowResourceId;
        initViewModel(entryVm);
        // Only a BaseFragment exposes disposables. For any other fragment the cast fails, the
        // error is logged, construction goes on and compositeDisposable stays null.
        try {
            compositeDisposable = ((BaseFragment) pageFragment).getDisposables();
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e);
        }
        registerViewItems();
    }

    /**
     * Method to bind page entry to view
     */
    public abstract void bindPageEntry();


    /**
     * Add main row layout resource
     */
    public void addView() {
        Ensighten.evaluateEvent(this, "addView", null);
        // Zero is never a valid Android resource id, so nothing is inflated and only an error is
        // logged.
        if (rowResourceId != 0) {
            // itemView must be a ViewGroup. The row is inflated without a parent and then added so
            // that it fills itemView in both directions.
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            ((ViewGroup) itemView).addView(inflater.inflate(rowResourceId,
                    null, false), new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            AxisLogger.instance().e(MessageFormat.format("Main layout resource id is invalid : {0}", rowResourceId));
        }
    }

    /**
     * Any resources to be injected here
     */
    protected void registerViewItems() {
        Ensighten.evaluateEvent(this, "registerViewItems", null);
        addView();
    }

    /**
     * init view model before using it
     */
    protected void initViewModel(V entryVm) {
        Ensighten.evaluateEvent(this, "initViewModel", new Object[]{entryVm});
        this.entryVm = entryVm;
    }

    /**
     * Unbind : allows for proper disposing of resources
     */
    @CallSuper
    public abstract void unbind();

    /**
     * Get string resource
     *
     * @param resId
     * @return the resource
     */
    protected String getString(int resId) {
        Ensighten.evaluateEvent(this, "getString", new Object[]{new Integer(resId)});
        return UiUtils.getStringRes(itemView.getContext(), resId);
    }

    /**
     * Get string resource with format
     *
     * @param resId
     * @return the resource
     */
    protected String getString(int resId, Object... formatResource) {
        Ensighten.evaluateEvent(this, "getString", new Object[]{new Integer(resId), formatResource});
        return UiUtils.getStringRes(itemView.getContext(), resId, formatResource);
    }

    /**
     * Check if the device is a tablet.
     *
     * @return true if it is a tablet
     */
    protected boolean isTablet() {
        Ensighten.evaluateEvent(this, "isTablet", null);
        return UiUtils.isTablet(itemView.getContext());
    }


    /**
     * Get context.
     * Its just a convenience as it's... it's not kept as member here as it may not have the right context
     *
     * @return the context
     */
    protected Context getContext() {
        // Read from itemView on every call, so it always reflects the context the view currently
        // holds.
        Ensighten.evaluateEvent(this, "getContext", null);
        return itemView.getContext();
    }

    /**
     * Add page entry to empty
     */
    protected void addPageEntryToEmpty() {
        Ensighten.evaluateEvent(this, "addPageEntryToEmpty", null);
        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is not bound to a
        // position, and that value is recorded as it is.
        entryVm.addPageEntryToEmpty(getAdapterPosition());
    }

    /**
     * Remove page entry from empty
     */
    protected void removePageEntryFromEmpty() {
        Ensighten.evaluateEvent(this, "removePageEntryFromEmpty", null);
        entryVm.removePageEntryFromEmpty();
    }
}
