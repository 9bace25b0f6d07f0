/*
 * Binds an H5ViewHolder's hero pager and thumbnail list, and routes the pager's page selection to
 * the holder's onHeroPageSelected. The constructor keeps both the pager view and the listener it
 * registers. That lets unbind remove exactly that listener instance before dropping the
 * references. Without the removal, the pager would keep calling into a holder whose fields are
 * null.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;

public class H5ViewHolder_ViewBinding implements Unbinder {
    private H5ViewHolder target;

    private View heroViewPagerView;

    /**
     * Kept in a field rather than a local variable so that unbind can pass the same instance to
     * removeOnPageChangeListener.
     */
    private ViewPager.OnPageChangeListener heroViewPagerOnPageChangeListener;

    public H5ViewHolder_ViewBinding(final H5ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hero_view_pager, "field 'heroViewPager' and method 'onHeroPageSelected'");
        target.heroViewPager = Utils.castView(view, R.id.hero_view_pager, "field 'heroViewPager'", CustomViewPager.class);
        heroViewPagerView = view;
        heroViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_ENTER(position);
                // The try/finally makes sure onPageSelected_EXIT is paired with the ENTER call
                // even if the holder's handler throws.
                try {
                    Ensighten.evaluateEvent(this, "onPageSelected", new Object[]{new Integer(position)});
                    target.onHeroPageSelected(position);
                } finally {
                    Callback.onPageSelected_EXIT();
                }
            }

            // The scroll callbacks only report events and never reach the holder.
            @Override
            public void onPageScrollStateChanged(int state) {
                Ensighten.evaluateEvent(this, "onPageScrollStateChanged", new Object[]{new Integer(state)});
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Ensighten.evaluateEvent(this, "onPageScrolled", new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
            }
        };
        ((ViewPager) view).addOnPageChangeListener(heroViewPagerOnPageChangeListener);

        target.thumbnailListView = Utils.findRequiredViewAsType(source, R.id.h5_thumbnail_rv, "field 'thumbnailListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        H5ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before the listener is removed. Both steps come after target is
        // nulled, so a repeated call throws before it touches the pager.
        target.heroViewPager = null;
        target.thumbnailListView = null;

        ((ViewPager) heroViewPagerView).removeOnPageChangeListener(heroViewPagerOnPageChangeListener);
        heroViewPagerOnPageChangeListener = null;
        heroViewPagerView = null;
    }
}
