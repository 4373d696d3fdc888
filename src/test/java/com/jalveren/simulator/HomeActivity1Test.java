/*
 * Checks the first home screen's ads and buttons. On start, a native ad is shown. Start leads to
 * the second home screen, through the interstitial or past it when there is none. Share and Rate
 * send intents that carry the store page.
 */
package com.jalveren.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.core.util.AdsManager;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity1Test {

    /**
     * The web store page, expected both as the second paragraph of the shared text and as the Rate
     * fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.jalveren.simulator";

    @Test
    public void startGoesThroughTheInterstitialToHome2() {
        // The splash activity is set up before the home screen, and the interstitial checked at
        // the end is read from the shared AdsManager singleton.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        HomeActivity1 home = Robolectric.buildActivity(HomeActivity1.class).setup().get();
        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        // AdLoader fills a request inside loadAd, and loadNativeAd clears the placeholder before
        // adding the ad view, so after setup the ad view is its first child.
        assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_container).getVisibility());

        // With a loaded interstitial, show() clears its loaded flag and calls
        // onInterstitialDismissed at once, which runs the pending callback and then loads again.
        home.startButton.performClick();
        assertEquals(HomeActivity2.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The dismissed interstitial is replaced by the next one.
        assertTrue(AdsManager.getInstance().interstitialAd.isAdLoaded());
    }

    @Test
    public void startWithoutAnInterstitialGoesStraightToHome2() {
        // With no interstitial, showInterstitial runs the callback at once.
        AdsManager.getInstance().interstitialAd = null;
        HomeActivity1 home = Robolectric.buildActivity(HomeActivity1.class).setup().get();
        home.startButton.performClick();
        assertEquals(HomeActivity2.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheNameAndTheStoreLink() {
        HomeActivity1 home = Robolectric.buildActivity(HomeActivity1.class).setup().get();
        home.shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Splitting on a blank line must give exactly two parts, a non-empty name and the store
        // link, so neither part may hold a blank line.
        String[] text = send.getStringExtra(Intent.EXTRA_TEXT).split("\n\n");
        assertEquals(2, text.length);
        assertTrue(!text[0].isEmpty());
        assertEquals(STORE_PAGE, text[1]);
    }

    @Test
    public void rateOpensTheMarketAndFallsBackToTheWebPage() {
        HomeActivity1 home = Robolectric.buildActivity(HomeActivity1.class).setup().get();
        home.rateButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.jalveren.simulator"),
                shadowOf(home).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; the market link has no handler, so the second click must fall
        // back to the web page, which the browser entry resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.rateButton.performClick();
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(home).getNextStartedActivity().getData());
    }
}
