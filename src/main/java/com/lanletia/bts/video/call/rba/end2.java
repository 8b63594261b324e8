/*
 * Plays the bundled R.raw.video2 clip when the screen opens. The fin1 method ends it by opening
 * videocall, pausing the clip, showing the interstitial or else a StartApp ad, and finishing.
 * callbts2 opens this screen from its imag1 branch without an ad, so the ad comes here.
 */
package com.lanletia.bts.video.call.rba;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class end2 extends AppCompatActivity {

    VideoView videoView;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end2);

        videoView = findViewById(R.id.videoView);
        // The android.resource URI is built from the package name and the raw resource's generated
        // id, read at run time.
        videoView.setVideoPath("android.resource://"+getPackageName()+"/"+R.raw.video2);
        videoView.start();

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    public void fin1(View view) {
        startActivity(new Intent(this,videocall.class));
        // Playback is paused before finish closes the screen that holds the VideoView.
        videoView.pause();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else startAppAd.showAd();
        finish();
    }
}
