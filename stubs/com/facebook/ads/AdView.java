// Stand-in for the Audience Network ad SDK's banner (ad service, not rebuilt). It is an empty
// view in the banner's place; no ad is fetched, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdView", "loadAd " + placementId);
    }
}
