/*
 * Binds the x2_view_holder layout: a LinearLayout root that also serves as rowEntryContainer,
 * holding a nested rowLayout, title and tag-line TextViews and a WebView. inflate creates the tree
 * and delegates to bind, which checks the four required children in a fixed order and throws an
 * exception naming the first one that is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code x2_view_holder.xml}.
 */
public final class X2ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rowEntryContainer;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtRowCustomTagLine;

  @NonNull
  public final TextView txtRowTitle;

  @NonNull
  public final WebView webView;

  private X2ViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowEntryContainer, @NonNull LinearLayout rowLayout,
      @NonNull TextView txtRowCustomTagLine, @NonNull TextView txtRowTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.txtRowCustomTagLine = txtRowCustomTagLine;
    this.txtRowTitle = txtRowTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      // The root itself is rowEntryContainer, so there is no lookup.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      // Worked case: row_layout and the title exist, but txt_row_custom_tag_line does not. The
      // second check breaks out with id set to that ID. The title and WebView are never looked up,
      // and the message ends in the package:id/txt_row_custom_tag_line resource name.
      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_row_custom_tag_line;
      TextView txtRowCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The object is built only after every lookup succeeded, so every public field is non-null
      // as annotated.
      return new X2ViewHolderBinding((LinearLayout) rootView, rowEntryContainer, rowLayout,
          txtRowCustomTagLine, txtRowTitle, webView);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
