/*
 * Binds the views of the account_content_fragment layout to typed fields, so callers reach each
 * view without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id, wraps the default header view in its own nested
 * binding, and hands everything to the private constructor. After construction the instance only
 * holds these references, and getRoot returns the RelativeLayout at the top of the tree.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class AccountContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountContentHolder;

  @NonNull
  public final TextView accountHeaderFullName;

  @NonNull
  public final TextView accountHeaderShortName;

  @NonNull
  public final TextView accountHeaderSwitchProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout drawerAccountHeaderLayout;

  /**
   * Holds a nested binding rather than a raw view, so the header's own children are reached
   * through it; bind builds it from the view found under drawer_default_header_layout.
   */
  @NonNull
  public final DrawerAccountHeaderDefaultBinding drawerDefaultHeaderLayout;

  @NonNull
  public final TextView myListTextView;

  @NonNull
  public final LinearLayout profileNameHolder;

  @NonNull
  public final RecyclerView rvAccountContentList;

  @NonNull
  public final View rvDivider;

  /**
   * Private so instances come only from bind, which passes an argument here only after every
   * lookup has succeeded.
   */
  private AccountContentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountContentHolder, @NonNull TextView accountHeaderFullName,
      @NonNull TextView accountHeaderShortName, @NonNull TextView accountHeaderSwitchProfile,
      @NonNull View divider, @NonNull ConstraintLayout drawerAccountHeaderLayout,
      @NonNull DrawerAccountHeaderDefaultBinding drawerDefaultHeaderLayout,
      @NonNull TextView myListTextView, @NonNull LinearLayout profileNameHolder,
      @NonNull RecyclerView rvAccountContentList, @NonNull View rvDivider) {
    this.rootView = rootView;
    this.accountContentHolder = accountContentHolder;
    this.accountHeaderFullName = accountHeaderFullName;
    this.accountHeaderShortName = accountHeaderShortName;
    this.accountHeaderSwitchProfile = accountHeaderSwitchProfile;
    this.divider = divider;
    this.drawerAccountHeaderLayout = drawerAccountHeaderLayout;
    this.drawerDefaultHeaderLayout = drawerDefaultHeaderLayout;
    this.myListTextView = myListTextView;
    this.profileNameHolder = profileNameHolder;
    this.rvAccountContentList = rvAccountContentList;
    this.rvDivider = rvDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root
    // rather than the parent, and bind receives the right view. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.account_content_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountContentFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.account_content_holder;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the throw after the block.
      LinearLayout accountContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountContentHolder == null) {
        break missingId;
      }

      id = R.id.account_header_full_name;
      TextView accountHeaderFullName = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderFullName == null) {
        break missingId;
      }

      id = R.id.account_header_short_name;
      TextView accountHeaderShortName = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderShortName == null) {
        break missingId;
      }

      id = R.id.account_header_switch_profile;
      TextView accountHeaderSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderSwitchProfile == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawer_account_header_layout;
      ConstraintLayout drawerAccountHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerAccountHeaderLayout == null) {
        break missingId;
      }

      id = R.id.drawer_default_header_layout;
      View drawerDefaultHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerDefaultHeaderLayout == null) {
        break missingId;
      }
      // The header is found as a plain View and then handed to its own binding's bind. The
      // constructor receives that binding, not the view.
      DrawerAccountHeaderDefaultBinding binding_drawerDefaultHeaderLayout = DrawerAccountHeaderDefaultBinding.bind(drawerDefaultHeaderLayout);

      id = R.id.my_list_text_view;
      TextView myListTextView = ViewBindings.findChildViewById(rootView, id);
      if (myListTextView == null) {
        break missingId;
      }

      id = R.id.profile_name_holder;
      LinearLayout profileNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileNameHolder == null) {
        break missingId;
      }

      id = R.id.rv_account_content_list;
      RecyclerView rvAccountContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountContentList == null) {
        break missingId;
      }

      id = R.id.rv_divider;
      View rvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new AccountContentFragmentBinding((RelativeLayout) rootView, accountContentHolder,
          accountHeaderFullName, accountHeaderShortName, accountHeaderSwitchProfile, divider,
          drawerAccountHeaderLayout, binding_drawerDefaultHeaderLayout, myListTextView,
          profileNameHolder, rvAccountContentList, rvDivider);
    }
    // Reached only through a break. For example, if only rv_divider is absent, id still equals
    // R.id.rv_divider, and getResourceName turns it into the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
