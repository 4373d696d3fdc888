/*
 * Splash screen: it shimmers the title and starts loading a full-screen interstitial into the
 * shared AdsManager so later screens can show it. After three seconds it opens HomeActivity1 and
 * finishes itself.
 */
package com.jalveren.simulator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.core.util.AdsManager;
import app.core.util.InterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class LoadingActivity extends AppCompatActivity {

    public ShimmerTextView appTitle;
    public Shimmer shimmerAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // Checks for null before calling hide(), since getSupportActionBar() may return nothing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        appTitle = findViewById(R.id.app_title);

        shimmerAnimator = new Shimmer();
        shimmerAnimator.start(appTitle);

        //interstitial
        AdsManager admobAds = AdsManager.getInstance();
        // The interstitial is stored on the AdsManager singleton, which is how the other
        // activities reach it later.
        admobAds.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        admobAds.interstitialAd.loadAd();
        admobAds.interstitialRequested = true;
        // The listener is constructed with the AdsManager instance and is attached through the
        // load config below, which also caches every asset type.
        InterstitialListener listener = new InterstitialListener(admobAds);
        InterstitialAd interstitialAd = admobAds.interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(listener)
                .withCacheFlags(CacheFlag.ALL)
                .build());

        // A Handler built with no argument uses the current thread's looper, here the main thread,
        // so run executes on the UI thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The shimmer may not be animating yet, so it is cancelled only while it runs.
                if (shimmerAnimator.isAnimating()) {
                    shimmerAnimator.cancel();
                }

                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity1.class);
                startActivity(homeIntent);
                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                finish();
            }
        }, 3000);
    }
}
