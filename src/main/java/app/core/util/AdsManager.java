package app.core.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * One process-wide instance holds the interstitial and the callback waiting for its dismissal.
 */
public class AdsManager {

    private static AdsManager instance;

    public InterstitialAd interstitialAd;
    public boolean interstitialRequested;

    // Run by InterstitialListener when the shown interstitial is dismissed.
    AdCallback pendingCallback;

    public interface AdCallback {
        void onComplete();
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    // Takes the layout's banner out of its parent and requests an ad into it; the caller adds it
    // to its banner container.
    public View loadBanner(Activity activity, AdView adView) {
        // A view can have only one parent, so adding the banner to the container while it still
        // sits in the layout would throw.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public void loadNativeAd(Activity activity, final NativeAdLayout nativeAdContainer, String adUnitId,
                             final FrameLayout placeholder, final UnifiedNativeAdView adView) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        adView.setNativeAd(nativeAd);
                        // Clearing first keeps adView from being added twice when a second ad
                        // arrives, since it already sits in the placeholder.
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                        // If no ad ever loads, the container keeps whatever visibility the layout
                        // gave it.
                        nativeAdContainer.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Shows the interstitial when one is loaded and runs the callback once it is dismissed;
    // otherwise runs the callback at once.
    public void showInterstitial(AdCallback callback) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // Stored before show, since the dismiss listener reads it and may run during show.
            pendingCallback = callback;
            interstitialAd.show();
        } else {
            callback.onComplete();
        }
    }
}
