/*
 * Reuses the X2ViewHolder setup and changes only how the web view is sized. It overrides
 * getWebViewDimens to write the view model's width into the bound web view's layout params.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel;

import com.ensighten.Ensighten;

public class X3ViewHolder extends X2ViewHolder {

    public X3ViewHolder(View rowView, Fragment fragment, WebEntryViewModel interactor, int dimensionId) {
        super(rowView, fragment, interactor, dimensionId);
    }

    @Override
    protected void getWebViewDimens() {
        Ensighten.evaluateEvent(this, "getWebViewDimens", null);
        // Only the width is changed here; the height keeps whatever the layout params already
        // hold.
        getX2Binding().webView.getLayoutParams().width = entryVm.getWidth();
    }
}
