// Stand-in for the Start.io ad SDK, which is not served here (ad service, not rebuilt). The app
// builds it in a field initializer, before onCreate, so the constructor leaves the context alone.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd");
    }
}
