package axis.android.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.smartadserver.android.library.ui.SASBannerView;

/***
 * ClickSASBannerView is extension of SASBannerView that resolves the "sas:click" placeholder to the
 * current ad's click url and records the click on the ad.
 */
public class ClickSASBannerView extends SASBannerView {

    public ClickSASBannerView(Context context) {
        super(context);
    }

    public ClickSASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void open(String url) {
        // "sas:click" is replaced by the current ad's click URL, or by empty text when no ad is
        // loaded.
        if ("sas:click".equals(url)) {
            //getting click url of current ad element
            if (mCurrentAdElement != null) {
                url = mCurrentAdElement.getClickUrl();
            } else {
                url = "";
            }
        }

        // A null or empty URL stops here, with no tracking.
        if (url == null || url.length() == 0) {
            return;
        }

        // Tracking and the bidder notification run only for a current ad. super.open is not
        // called.
        if (mCurrentAdElement != null) {
            fireTrackClickPixels();

            if (mBidderAdapter != null && mPrimarySDKUsedToDisplayBidderAdapterAd) {
                mBidderAdapter.primarySDKClickedBidderAd();
            }

            markAdOpened();
        }
    }
}
