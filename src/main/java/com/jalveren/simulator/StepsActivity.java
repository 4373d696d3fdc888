/*
 * Lists step titles from the titles_of_steps array in a RecyclerView backed by StepsAdapter, under
 * a banner ad. Any failure while building the list is logged and shown as an error toast.
 */
package com.jalveren.simulator;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.AdsManager;
import app.core.util.StepsAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class StepsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public String[] titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);

        //admob
        AdsManager admobAds = AdsManager.getInstance();
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        AdView adView = findViewById(R.id.adView);
        View bannerAdView = admobAds.loadBanner(this, adView);
        // The banner is added before the try, so errors from it do not turn into the toast.
        bannerAdContainer.addView(bannerAdView);

        try {

            recyclerView = findViewById(R.id.steps_recycler_view);
            titles = getResources().getStringArray(R.array.titles_of_steps);
            // The adapter is given the Application as its context, not this activity.
            StepsAdapter adapter = new StepsAdapter(titles, StepsActivity.this.getApplication());
            recyclerView.setAdapter(adapter);
            // A grid with a span count of 1 lays the items out as a single vertical column.
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(StepsActivity.this, getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
        }
    }
}
