// Stand-in for Google Mobile Ads' banner view, which no registry serves: ads are a service and are
// not rebuilt here. A request is filled at once with a test ad, a line of text.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        if (getChildCount() == 0) {
            TextView testAd = new TextView(getContext());
            testAd.setText("Test ad");
            addView(testAd);
        }
    }
}
