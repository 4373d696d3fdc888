// Stand-in for Facebook Audience Network's interstitial listener, which no registry serves.
package com.facebook.ads;

public interface InterstitialAdListener {

    /**
     * Only dismissal here; the SDK's listener also reports loads, errors and display.
     */
    void onInterstitialDismissed(InterstitialAd ad);
}
