/*
 * Shows the start screen with a banner ad and starts loading an interstitial ad. The ap method
 * leaves for data_1 and closes this screen. An interstitial is shown only if it has finished
 * loading by the time ap runs; otherwise a StartApp ad is shown instead.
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

public class MainActivity extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Audience Network is initialized before the banner and interstitial objects below are
        // created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Loading starts now so the ad can be ready when ap runs. Loading is asynchronous, so
        // isAdLoaded may still be false at that point.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    public void ap(View view){
        startActivity(new Intent(this,data_1.class));
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else startAppAd.showAd();
        // finish removes this screen, so Back from data_1 does not return here.
        finish();
    }
}
