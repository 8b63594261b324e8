package com.lanletia.bts.video.call.rba;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class endaudiocall extends AppCompatActivity {

    MediaPlayer sound;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.endaudiocall);

        // R.raw.bt1 starts as soon as the screen is created, is stopped in end() and is released
        // when the screen is destroyed. MediaPlayer.create returns null if it cannot be prepared.
        sound = MediaPlayer.create(this,R.raw.bt1);
        sound.start();

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    /**
     * Stops the sound and returns to data_1 with the interstitial or the fallback ad, then
     * finishes this screen.
     */
    public void end(View view) {
        startActivity(new Intent(this,data_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        sound.stop();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else startAppAd.showAd();
        finish();
    }

    @Override
    protected void onDestroy() {
        sound.release();
        super.onDestroy();
    }
}
