/*
 * ButterKnife binding for BaseSeasonListFragment. It adds the episode list and show-more button on
 * top of the superclass bindings and clears them again in unbind.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class BaseSeasonListFragment_ViewBinding extends BaseSeasonItemFragment_ViewBinding {
    private BaseSeasonListFragment target;

    @UiThread
    public BaseSeasonListFragment_ViewBinding(BaseSeasonListFragment target, View source) {
        // The superclass binds the inherited view fields before this class binds its own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if either view is missing or has a different type.
        target.episodeListView = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'episodeListView'", RecyclerView.class);
        target.showMoreButton = Utils.findRequiredViewAsType(source, R.id.btn_show_more, "field 'showMoreButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        BaseSeasonListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target makes a second unbind fail instead of clearing fields twice.
        this.target = null;

        target.episodeListView = null;
        target.showMoreButton = null;

        // Own fields are cleared first, then the superclass releases its fields, using its own
        // target reference and check.
        super.unbind();
    }
}
