package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.util.SASConfiguration;

/**
 * Stand-in for the Smart AdServer banner view (com.smartadserver.android.library.ui
 * .SASBannerView), which the Maven registry does not serve. No ad server can be reached here,
 * so every load answers "no ad": the registered listener's onBannerAdFailedToLoad runs on the
 * main thread, and the view never holds an ad element.
 */
public class SASBannerView extends FrameLayout {

    /**
     * Receives the outcome of loadAd and the ad's later events.
     */
    public interface BannerListener {
        void onBannerAdLoaded(SASBannerView bannerView, SASAdElement adElement);

        void onBannerAdFailedToLoad(SASBannerView bannerView, Exception e);

        void onBannerAdClicked(SASBannerView bannerView);

        void onBannerAdVideoEvent(SASBannerView bannerView, int event);

        void onBannerAdClosed(SASBannerView bannerView);

        void onBannerAdResized(SASBannerView bannerView);

        void onBannerAdExpanded(SASBannerView bannerView);

        void onBannerAdCollapsed(SASBannerView bannerView);
    }

    /**
     * An ad won through header bidding that this view displays for another SDK.
     */
    public interface BidderAdapter {
        void primarySDKClickedBidderAd();
    }

    protected SASAdElement mCurrentAdElement;
    protected BidderAdapter mBidderAdapter;
    protected boolean mPrimarySDKUsedToDisplayBidderAdapterAd;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BannerListener bannerListener;
    private Runnable pendingLoad;

    public SASBannerView(Context context) {
        super(context);
    }

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void loadAd(final SASAdPlacement placement) {
        cancelPendingLoad();
        mCurrentAdElement = null;
        final String reason = SASConfiguration.getSharedInstance().isConfigured()
                ? "No ad to deliver for " + placement
                : "SASConfiguration.configure was not called";
        pendingLoad = new Runnable() {
            @Override
            public void run() {
                pendingLoad = null;
                if (bannerListener != null) {
                    bannerListener.onBannerAdFailedToLoad(SASBannerView.this, new Exception(reason));
                }
            }
        };
        mainHandler.post(pendingLoad);
    }

    public SASAdElement getCurrentAdElement() {
        return mCurrentAdElement;
    }

    /**
     * The height the current ad wants at this view's width; 0 without an ad.
     */
    public int getOptimalHeight() {
        // Returns the view's own measured height rather than a height worked out from the ad's
        // size, as the library does.
        return mCurrentAdElement == null ? 0 : getMeasuredHeight();
    }

    public void executeOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Opens a URL of the current ad: the click is tracked and reported to the listener.
     */
    public void open(String url) {
        if (mCurrentAdElement == null || url == null || url.isEmpty()) {
            return;
        }
        // Nothing is opened here: the URL is only checked for content and the click is reported,
        // whereas the library's open launches the URL.
        fireTrackClickPixels();
        markAdOpened();
    }

    /**
     * Calls the click-tracking pixels of the current ad; the stand-in's ads carry none.
     */
    protected void fireTrackClickPixels() {
    }

    protected void markAdOpened() {
        if (bannerListener != null) {
            bannerListener.onBannerAdClicked(this);
        }
    }

    public void onDestroy() {
        cancelPendingLoad();
        bannerListener = null;
        mCurrentAdElement = null;
    }

    private void cancelPendingLoad() {
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }
    }
}
