/*
 * Binds the drawer's account section views from a source view tree into the fragment's fields and
 * wires four click handlers, then undoes both in unbind. The constructor looks up each required
 * view by resource id and assigns it to the target. For each clickable view it also keeps its own
 * reference, so unbind can detach that view's listener later. Each click is reported to Ensighten
 * first and then forwarded to the matching method on the target. unbind may run once per binding;
 * a second call throws IllegalStateException.
 */
package axis.android.sdk.app.drawer.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class AccountContentFragment_ViewBinding implements Unbinder {
    private AccountContentFragment target;
    /**
     * These four fields hold the clickable views; nothing else keeps the two button views, so
     * unbind needs them to clear the listeners.
     */
    private View view7f0a027e;
    private View view7f0a002c;
    private View view7f0a0077;
    private View view7f0a0076;

    public AccountContentFragment_ViewBinding(final AccountContentFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the source tree, and the quoted text
        // names the field in that error, so a layout missing any of these ids fails at bind time
        // rather than later.
        View view = Utils.findRequiredView(source, R.id.account_content_holder, "field 'accountContentHolder'");
        target.accountContentHolder = view;
        target.accountContentView = Utils.findRequiredViewAsType(source, R.id.rv_account_content_list, "field 'accountContentView'", RecyclerView.class);
        target.defaultLayout = Utils.findRequiredView(source, R.id.drawer_default_header_layout, "field 'defaultLayout'");
        target.accountHeaderLayout = Utils.findRequiredView(source, R.id.drawer_account_header_layout, "field 'accountHeaderLayout'");
        View view2 = Utils.findRequiredView(source, R.id.profile_name_holder, "field 'profileNameHolder' and method 'openAccountOverviewPage'");
        // The same view serves as both the typed LinearLayout field and the click source, so the
        // cast must succeed or binding fails.
        target.profileNameHolder = Utils.castView(view2, R.id.profile_name_holder, "field 'profileNameHolder'", LinearLayout.class);
        this.view7f0a027e = view2;
        // The debouncing listener drops a click that arrives too soon after another, so a fast
        // double tap opens the overview page once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.openAccountOverviewPage();
            }
        });
        target.shortName = Utils.findRequiredViewAsType(source, R.id.account_header_short_name, "field 'shortName'", TextView.class);
        target.fullName = Utils.findRequiredViewAsType(source, R.id.account_header_full_name, "field 'fullName'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.account_header_switch_profile, "field 'txtSwitchProfile' and method 'openSwitchProfile'");
        target.txtSwitchProfile = Utils.castView(view3, R.id.account_header_switch_profile, "field 'txtSwitchProfile'", TextView.class);
        this.view7f0a002c = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.openSwitchProfile();
            }
        });
        target.txtMyList = Utils.findRequiredViewAsType(source, R.id.my_list_text_view, "field 'txtMyList'", TextView.class);
        // The sign-in button has no field on the target, only a click method, so this binding
        // holds the only reference to it.
        View view4 = Utils.findRequiredView(source, R.id.btn_drawer_sign_in, "method 'openSignInPage'");
        this.view7f0a0077 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.openSignInPage();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_drawer_register, "method 'openRegistrationPage'");
        this.view7f0a0076 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.openRegistrationPage();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        AccountContentFragment target = this.target;
        // The null target doubles as the "already unbound" marker.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first means a second unbind hits the guard above even if a later
        // step throws.
        this.target = null;
        target.accountContentHolder = null;
        target.accountContentView = null;
        target.defaultLayout = null;
        target.accountHeaderLayout = null;
        target.profileNameHolder = null;
        target.shortName = null;
        target.fullName = null;
        target.txtSwitchProfile = null;
        target.txtMyList = null;
        // The anonymous listeners capture the target, so clearing them stops the views from
        // keeping the fragment reachable.
        this.view7f0a027e.setOnClickListener(null);
        this.view7f0a027e = null;
        this.view7f0a002c.setOnClickListener(null);
        this.view7f0a002c = null;
        this.view7f0a0077.setOnClickListener(null);
        this.view7f0a0077 = null;
        this.view7f0a0076.setOnClickListener(null);
        this.view7f0a0076 = null;
    }
}
