/*
 * Home screen opened after the splash. It fills a banner slot and a native ad slot through the
 * shared AdsManager, then wires three buttons. Start asks AdsManager to show an interstitial and
 * opens HomeActivity2 only from that ad's completion callback. Share and rate hand off to other
 * apps through implicit intents. Ad setup runs before the try block, so only failures in the
 * button wiring reach the error toast.
 */
package com.jalveren.simulator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.util.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HomeActivity1 extends AppCompatActivity {

    public Button startButton;
    public Button shareButton;
    public Button rateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        //admob
        AdsManager admobAds = AdsManager.getInstance();
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        AdView adView = findViewById(R.id.adView);
        // loadBanner is given the AdView from the layout and returns the view that is added to
        // banner_container.
        View bannerAdView = admobAds.loadBanner(this, adView);
        bannerAdContainer.addView(bannerAdView);
        NativeAdLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the native layout is not attached here; loadNativeAd
        // receives it together with the container, the placeholder and the ad unit string.
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_native, null);
        admobAds.loadNativeAd(this, nativeAdContainer, getResources().getString(R.string.Admob_Native), fl_adplaceholder, nativeAdView);

        try {

            startButton = findViewById(R.id.btn_start);
            shareButton = findViewById(R.id.btn_share);
            rateButton = findViewById(R.id.btn_rate);

            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation waits for onComplete, so if that callback never fires the second
                    // screen is not opened.
                    AdsManager.getInstance().showInterstitial(new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(HomeActivity1.this, HomeActivity2.class));
                        }
                    });
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareThisApp();
                }
            });

            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    rateThisApp();
                }
            });

        } catch (Exception x) {
            x.printStackTrace();
            Toast.makeText(HomeActivity1.this, getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }
    }

    //***********************
    //private methods
    //***********************

    //share
    private void shareThisApp() {
        String appName = "Free Fire Information";
        String packageName = "com.jalveren.simulator";
        // The shared text is the app name, a blank line, then the store listing URL built from the
        // package id.
        String shareBody = appName + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the user pick a target app each time instead of using a saved
        // default.
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    //rate
    private void rateThisApp() {
        String packageName = "com.jalveren.simulator";
        try {
            // The market scheme opens an installed store app; if nothing handles it, startActivity
            // throws ActivityNotFoundException and the https listing is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anf) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    //***********************
    //end of private methods
    //***********************

}
