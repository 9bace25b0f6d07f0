/*
 * Binds the views of the a1_view_holder layout. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id and stores it in a public final field. The root
 * must be a RelativeLayout, and it also serves as rowEntryContainer. The lookup stops at the first
 * missing child and throws a NullPointerException naming that id's resource, so a layout that
 * drops or renames a view fails as soon as it is bound.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class A1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToAccount;

  @NonNull
  public final TextView btnSetPin;

  @NonNull
  public final RelativeLayout rowEntryContainer;

  @NonNull
  public final TextView txtRowDescription;

  @NonNull
  public final TextView txtRowTitle;

  @NonNull
  public final TextView txtSetPin;

  @NonNull
  public final TextView txtTitlePin;

  private A1ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoToAccount,
      @NonNull TextView btnSetPin, @NonNull RelativeLayout rowEntryContainer,
      @NonNull TextView txtRowDescription, @NonNull TextView txtRowTitle,
      @NonNull TextView txtSetPin, @NonNull TextView txtTitlePin) {
    this.rootView = rootView;
    this.btnGoToAccount = btnGoToAccount;
    this.btnSetPin = btnSetPin;
    this.rowEntryContainer = rowEntryContainer;
    this.txtRowDescription = txtRowDescription;
    this.txtRowTitle = txtRowTitle;
    this.txtSetPin = txtSetPin;
    this.txtTitlePin = txtTitlePin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind receives the layout's own root and not
    // the parent. When attachToParent is true the root is added afterwards, and parent must then
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.a1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1ViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_to_account;
      Button btnGoToAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAccount == null) {
        break missingId;
      }

      id = R.id.btn_set_pin;
      TextView btnSetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPin == null) {
        break missingId;
      }

      // rowEntryContainer is the root view itself, so no lookup by id is made. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      id = R.id.txt_row_description;
      TextView txtRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRowDescription == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      id = R.id.txt_set_pin;
      TextView txtSetPin = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPin == null) {
        break missingId;
      }

      id = R.id.txt_title_pin;
      TextView txtTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePin == null) {
        break missingId;
      }

      return new A1ViewHolderBinding((RelativeLayout) rootView, btnGoToAccount, btnSetPin,
          rowEntryContainer, txtRowDescription, txtRowTitle, txtSetPin, txtTitlePin);
    }
    // id still holds the last id tried, which is the missing one. For example, if txt_row_title is
    // absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
