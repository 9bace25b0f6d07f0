/*
 * Base factory for page entry view holders: createViewHolder hands each row view, its PageEntry
 * and the Page to the subclass's createPageEntryViewHolder. The hosting fragment is kept for
 * subclasses.
 */
package axis.android.sdk.app.templates.pageentry.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public abstract class BasePageEntryFactory {

  protected final Fragment pageFragment;

  public BasePageEntryFactory(Fragment pageFragment) {
    this.pageFragment = pageFragment;
  }

  public BasePageEntryViewHolder createViewHolder(View itemView, PageEntry pageEntry, Page page) {
    Ensighten.evaluateEvent(this, "createViewHolder", new Object[]{itemView, pageEntry, page});
    return createPageEntryViewHolder(itemView, pageEntry, page);
  }

  /**
   * Implementations choose the holder for the entry; returning null makes BasePageEntryAdapter
   * abort with an exception.
   */
  protected abstract BasePageEntryViewHolder createPageEntryViewHolder(View itemView, PageEntry pageEntry,
                                                                       Page page);

}
