package app.core.util;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {

    private final AdsManager adsManager;

    public InterstitialListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // The pending callback runs once, then the next ad is loaded for the next show.
        AdsManager.AdCallback callback = adsManager.pendingCallback;
        // Cleared before the callback runs, so a callback that shows another interstitial keeps
        // its own pending callback.
        adsManager.pendingCallback = null;
        if (callback != null) {
            callback.onComplete();
        }
        ad.loadAd();
    }
}
