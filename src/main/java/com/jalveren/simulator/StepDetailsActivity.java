/*
 * Shows one step's title and body under banner and native ads. It reads step_id and step_title
 * from the launching intent and picks the body from the content_of_steps string array by that
 * index. Missing or out-of-range input closes the screen with a short message instead of showing
 * it.
 */
package com.jalveren.simulator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.util.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class StepDetailsActivity extends AppCompatActivity {

    public TextView stepTitle;
    public TextView stepContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_details);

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

            stepTitle = findViewById(R.id.step_title);
            stepContent = findViewById(R.id.step_content);

            // -1 is the default when no step_id extra was supplied, and the check below treats it
            // as missing.
            int stepId = getIntent().getIntExtra("step_id", -1);
            String stepTitleText = getIntent().getStringExtra("step_title");
            String[] contentsOfStep = getResources().getStringArray(R.array.content_of_steps);
            // Example: with five entries, step_id 4 shows the last body, while 5 fails stepId >=
            // length and is rejected; an empty array rejects every id.
            if (stepId == -1 || stepTitleText == null || contentsOfStep.length == 0 || stepId >= contentsOfStep.length) {
                Toast.makeText(StepDetailsActivity.this, "There is no details, try again later", Toast.LENGTH_SHORT).show();
                finish();
                // finish does not end onCreate, so the return keeps the setText calls from running
                // for a rejected step.
                return;
            }
            stepTitle.setText(stepTitleText);
            // The title comes from the intent, but the body is looked up by position, so the
            // sender's index and the array order must agree.
            stepContent.setText(contentsOfStep[stepId]);

        } catch (Exception x) {
            x.printStackTrace();
            Toast.makeText(StepDetailsActivity.this, getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }

}
