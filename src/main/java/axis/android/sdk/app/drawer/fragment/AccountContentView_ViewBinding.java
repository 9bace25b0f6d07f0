/*
 * Connects AccountContentView's annotated fields and click handlers to views inside its inflated
 * layout. Each field is looked up by id and type-checked, and four views get debounced click
 * listeners that call the target's open methods. unbind clears the fields and listeners and may
 * run only once.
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

public class AccountContentView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the binding as already cleared.
   */
  private AccountContentView target;

  /**
   * These four references exist so unbind can remove the listeners. The sign-in and register
   * buttons have no field on the target, so these are the only handles on them.
   */
  private View profileNameHolderView;

  private View switchProfileView;

  private View signInView;

  private View registerView;

  public AccountContentView_ViewBinding(AccountContentView target) {
    // The single-argument form searches the view's own hierarchy, which matches
    // ButterKnife.bind(this, this) in AccountContentView.
    this(target, target);
  }

  public AccountContentView_ViewBinding(final AccountContentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is not in the
    // layout, so a layout that drops one of these ids fails at bind time.
    target.accountContentHolder = Utils.findRequiredView(source, R.id.account_content_holder, "field 'accountContentHolder'");
    target.accountsView = Utils.findRequiredViewAsType(source, R.id.rv_account_content_list, "field 'accountsView'", RecyclerView.class);
    target.defaultLayout = Utils.findRequiredView(source, R.id.drawer_default_header_layout, "field 'defaultLayout'");
    target.accountHeaderLayout = Utils.findRequiredView(source, R.id.drawer_account_header_layout, "field 'accountHeaderLayout'");
    view = Utils.findRequiredView(source, R.id.profile_name_holder, "field 'profileNameHolder' and method 'openAccountOverviewPage'");
    // One view serves both the field and the click method, so it is found once and then cast; a
    // wrong type throws with the field name.
    target.profileNameHolder = Utils.castView(view, R.id.profile_name_holder, "field 'profileNameHolder'", LinearLayout.class);
    profileNameHolderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap calls openAccountOverviewPage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openAccountOverviewPage();
      }
    });
    target.shortName = Utils.findRequiredViewAsType(source, R.id.account_header_short_name, "field 'shortName'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.account_header_full_name, "field 'fullName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_header_switch_profile, "field 'txtSwitchProfile' and method 'openSwitchProfile'");
    target.txtSwitchProfile = Utils.castView(view, R.id.account_header_switch_profile, "field 'txtSwitchProfile'", TextView.class);
    switchProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSwitchProfile();
      }
    });
    target.txtMyList = Utils.findRequiredViewAsType(source, R.id.my_list_text_view, "field 'txtMyList'", TextView.class);
    // The description names only the method, because no field holds this button.
    view = Utils.findRequiredView(source, R.id.btn_drawer_sign_in, "method 'openSignInPage'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSignInPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawer_register, "method 'openRegistrationPage'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openRegistrationPage();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of clearing
    // twice.
    AccountContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountContentHolder = null;
    target.accountsView = null;
    target.defaultLayout = null;
    target.accountHeaderLayout = null;
    target.profileNameHolder = null;
    target.shortName = null;
    target.fullName = null;
    target.txtSwitchProfile = null;
    target.txtMyList = null;

    // Removing the listeners stops these views from holding inner classes that still reference the
    // old target.
    profileNameHolderView.setOnClickListener(null);
    profileNameHolderView = null;
    switchProfileView.setOnClickListener(null);
    switchProfileView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
