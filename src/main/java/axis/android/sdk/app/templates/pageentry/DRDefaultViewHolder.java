/*
 * A page entry holder that binds no content. Instead it reports its entry to
 * DrPageCacheManager.addEntryToEmpty, keyed by the page path and paired with the entry id and the
 * holder's current adapter position.
 */
package axis.android.sdk.app.templates.pageentry;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class DRDefaultViewHolder extends DefaultViewHolder
{
    private Page page;
    private PageEntry pageEntry;

    public DRDefaultViewHolder(View itemView, Fragment fragment, Page page, PageEntry pageEntry)
    {
        super(itemView, fragment);
        this.page = page;
        this.pageEntry = pageEntry;
    }

    @Override
    public void bindPageEntry()
    {
        Ensighten.evaluateEvent(this, "bindPageEntry", null);
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is detached
        // or a layout is pending, and that value is passed on as is; page and pageEntry must be
        // non-null here.
        DrPageCacheManager.addEntryToEmpty(page.getPath(),
                                           Tuple2.create(pageEntry.getId(), getAdapterPosition()));
    }
}
