// Stand-in for Facebook Audience Network's SDK entry point, which no registry serves: ads are a
// service and are not rebuilt here. Initialising needs no work.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing here; the SDK sets itself up when this is called.
     */
    public static void initialize(Context context) {
    }
}
