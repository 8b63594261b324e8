// Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt: no ad network is
// reachable here, so its calls only log what they would have asked for.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize");
    }
}
