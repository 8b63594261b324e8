// Stand-in for the Audience Network ad SDK's interstitial (ad service, not rebuilt). No ad network
// is reachable, so an ad never loads and isAdLoaded() answers false.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loadAd " + placementId);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
        Log.i("InterstitialAd", "show " + placementId);
    }
}
