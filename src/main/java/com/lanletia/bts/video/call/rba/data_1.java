/*
 * Shows a chooser screen with a banner ad and starts loading an interstitial ad. The call method
 * sends bt1 to videocall with an ad, and bt2 to audiocall with no ad. This screen does not finish
 * itself, so it stays in the back stack under the call screens. audiocall and endaudiocall come
 * back to it using FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lanletia.bts.video.call.rba;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class data_1 extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_1);

        AudienceNetworkAds.initialize(this);

        // The banner is placed in banner_container from activity_data_1 and starts loading at
        // once.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    public void call(View v){
        // Only bt1 shows an ad here. On the audio path, the ad is shown later, when audiocall or
        // endaudiocall returns to this screen. Any other id does nothing.
        switch (v.getId()){
            case R.id.bt1:
                startActivity(new Intent(this,videocall.class));
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }else startAppAd.showAd();
                break;
            case R.id.bt2:
                startActivity(new Intent(this,audiocall.class));
                break;
        }
    }
}
