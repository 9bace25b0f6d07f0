/*
 * Recycler adapter that renders each entry of a Page as one row, building every row's holder
 * through a BasePageEntryFactory. Every position is its own view type and stable id, so
 * onCreateViewHolder receives the position and looks up that entry, and holders are never shared
 * between entries. The adapter remembers the holder created for a template starting with CS. On
 * each bind of such a holder, it pushes the adapter's sort and accessibility positions to it
 * before binding the entry.
 */
package axis.android.sdk.app.templates.pageentry.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.BasePageEntryFactory;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsViewHolder;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.util.ArrayList;
import java.util.List;

public class BasePageEntryAdapter extends RecyclerView.Adapter<BasePageEntryViewHolder> {

  private static final String CS_ROWS = "CS";

  private final Page page;
  private final BasePageEntryFactory pageEntryFactory;
  private List<PageEntry> pageEntries;
  private CsViewHolder csViewHolder;
  /**
   * sortAdapterPosition starts at 0; only accessibilityAdapterPosition receives the -1
   * initializer.
   */
  private int sortAdapterPosition, accessibilityAdapterPosition = -1;

    public BasePageEntryAdapter(Page page , BasePageEntryFactory pageEntryFactory) {
      this.page = page;
      this.pageEntries = new ArrayList<>();

      // Entries are copied into the adapter's own list, so later changes to the page's list do not
      // alter the rows; a null entry list throws here.
      this.pageEntries.addAll(page.getEntries());

      this.pageEntryFactory = pageEntryFactory;
      setHasStableIds(true);
    }

  @Override
  public BasePageEntryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Ensighten.evaluateEvent(this, "onCreateViewHolder", new Object[]{viewGroup, viewType});
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.axis_page_entry_list, viewGroup, false);
    // viewType equals the position (see getItemViewType), so this picks the entry for the row
    // being created.
    final BasePageEntryViewHolder entryViewHolder = pageEntryFactory.createViewHolder(view, getPageEntry(viewType), page);
    if (entryViewHolder == null) {
      throw new IllegalStateException("Page entry ViewHolder returned null entry rendering aborted");
    }

    // For such templates the factory must return a CsViewHolder, or the cast throws; only the most
    // recently created one is kept.
    if (getPageEntry(viewType).getTemplate().startsWith(CS_ROWS)) {
      this.csViewHolder = (CsViewHolder) entryViewHolder;
    }

    return entryViewHolder;
  }

  @Override
  public void onViewRecycled(BasePageEntryViewHolder basePageEntryViewHolder) {
    Ensighten.evaluateEvent(this, "onViewRecycled", new Object[]{basePageEntryViewHolder});
    super.onViewRecycled(basePageEntryViewHolder);
    // Each recycled holder gets unbind, the counterpart of the bindPageEntry call made in onBind.
    basePageEntryViewHolder.unbind();
  }

  @Override
  public void onBindViewHolder(BasePageEntryViewHolder entryViewHolder, int position) {
    Ensighten.evaluateEvent(this, "onBindViewHolder", new Object[]{entryViewHolder, position});
    onBind(entryViewHolder);
  }

  @Override
  public int getItemCount() {
    Ensighten.evaluateEvent(this, "getItemCount", null);
    return pageEntries.size();
  }

  @Override
  public long getItemId(int position) {
    Ensighten.evaluateEvent(this, "getItemId", new Object[]{position});
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    Ensighten.evaluateEvent(this, "getItemViewType", new Object[]{position});
    // A distinct type per position stops the RecyclerView from reusing a holder for a different
    // entry.
    return position;
  }

  public PageEntry getPageEntry(int viewType) {
    Ensighten.evaluateEvent(this, "getPageEntry", new Object[]{viewType});
    return pageEntries.get(viewType);
  }

  public void setPageEntries(List<PageEntry> pageEntries) {
    Ensighten.evaluateEvent(this, "setPageEntries", new Object[]{pageEntries});
    // Stores the caller's list itself rather than a copy; nothing here signals the change to the
    // RecyclerView.
    this.pageEntries = pageEntries;
  }

  protected void onBind(BasePageEntryViewHolder entryViewHolder) {
    Ensighten.evaluateEvent(this, "onBind", new Object[]{entryViewHolder});
    if (entryViewHolder instanceof CsViewHolder) {
      // Values given to the position setters below reach the holder only at its next bind.
      csViewHolder.setSortPosition(sortAdapterPosition);
      csViewHolder.setAccessibilityPosition(accessibilityAdapterPosition);
    }

    entryViewHolder.bindPageEntry();
  }

  public CsViewHolder getCsViewHolder() {
    Ensighten.evaluateEvent(this, "getCsViewHolder", null);
    return csViewHolder;
  }

  public void setSortAdapterPosition(int adapterPosition) {
    Ensighten.evaluateEvent(this, "setSortAdapterPosition", new Object[]{adapterPosition});
    this.sortAdapterPosition = adapterPosition;
  }

  public void setAccessibilityAdapterPosition(int adapterPosition) {
    Ensighten.evaluateEvent(this, "setAccessibilityAdapterPosition", new Object[]{adapterPosition});
    this.accessibilityAdapterPosition = adapterPosition;
  }

}
