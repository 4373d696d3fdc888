/*
 * Second home screen: it loads the same banner and native ad slots as the first screen, runs a
 * shimmer on a prompt label, and sends its single button to StepsActivity. A counter stored
 * through PrefManager under adIndex decides on each click whether an interstitial comes first.
 * Each navigation that completes increments the counter.
 */
package com.jalveren.simulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.util.AdsManager;
import app.core.util.PrefManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class HomeActivity2 extends AppCompatActivity {

    public Button gameInformationButton;
    public ShimmerTextView clickHereTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);

        //admob
        AdsManager admobAds = AdsManager.getInstance();
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        AdView adView = findViewById(R.id.adView);
        View bannerAdView = admobAds.loadBanner(this, adView);
        bannerAdContainer.addView(bannerAdView);
        NativeAdLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = getLayoutInflater();
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_native, null);
        admobAds.loadNativeAd(this, nativeAdContainer, getResources().getString(R.string.Admob_Native), fl_adplaceholder, nativeAdView);

        try {

            gameInformationButton = findViewById(R.id.btn_game_information);
            clickHereTextView = findViewById(R.id.click_here_text_view);

            // The shimmer is started on the label and is not cancelled anywhere in this activity.
            Shimmer shimmer = new Shimmer();
            shimmer.start(clickHereTextView);

            gameInformationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the interstitial is shown on every other click
                    if (PrefManager.getMyInt("adIndex") % 2 == 0) {
                        // Worked case: adIndex 0 is even, so the ad runs, and onComplete opens the
                        // list and saves 1. The next click reads 1, goes straight in and saves 2,
                        // and the ad path comes back.
                        AdsManager.getInstance().showInterstitial(new AdsManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(HomeActivity2.this, StepsActivity.class));
                                // The counter advances only after the ad completes, so later
                                // clicks keep taking the ad path until then.
                                int index = PrefManager.getMyInt("adIndex") + 1;
                                PrefManager.saveMyInt("adIndex", index);
                            }
                        });
                    } else {
                        startActivity(new Intent(HomeActivity2.this, StepsActivity.class));
                        // The stored count is read fresh here, so the increment builds on whatever
                        // the other branch last saved.
                        int index = PrefManager.getMyInt("adIndex") + 1;
                        PrefManager.saveMyInt("adIndex", index);
                    }

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(HomeActivity2.this, getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }
}
