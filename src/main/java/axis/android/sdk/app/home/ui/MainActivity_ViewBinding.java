/*
 * Assigns the main activity's pager, tab bar, toolbar, app bar and cast button by looking them up
 * in a view tree, and unbind nulls those fields again. The one-argument constructor searches the
 * window's decor view, so it only succeeds once the activity's content view holds all five ids.
 */
package axis.android.sdk.app.home.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Binding against the decor view covers the whole window, not one content subtree.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the requested class.
        target.homePager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'homePager'", CustomViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_nav_tabs, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        MainActivity target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.homePager = null;
        target.tabLayout = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.mediaRouteButton = null;
    }
}
