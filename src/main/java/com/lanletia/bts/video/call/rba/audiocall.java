/*
 * Plays R.raw.mus from the moment the screen is created and lets the user choose through rep.
 * imag1 opens endaudiocall with no ad; imag2 goes back to data_1 and shows an ad. Both choices
 * stop the sound and finish this screen, and onDestroy releases the player.
 */
package com.lanletia.bts.video.call.rba;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class audiocall extends AppCompatActivity {

    /**
     * Set in onCreate, stopped by either rep branch and released in onDestroy.
     */
    MediaPlayer sound;
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audiocall);

        sound = MediaPlayer.create(this,R.raw.mus);
        sound.start();

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    public void rep(View view) {
        // Any view id other than imag1 or imag2 matches no case, so the screen stays open and the
        // sound keeps playing.
        switch (view.getId()){
            case R.id.imag1:
                startActivity(new Intent(this,endaudiocall.class));
                sound.stop();
                finish();
                break;
            case R.id.imag2:
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing data_1 in the task come back by
                // closing the screens above it, instead of stacking another copy.
                startActivity(new Intent(this,data_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                sound.stop();
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }else startAppAd.showAd();
                finish();
                break;
        }
    }

    /**
     * This release runs however the screen is left, including Back, where rep never ran and stop
     * was never called.
     */
    @Override
    protected void onDestroy() {
        sound.release();
        super.onDestroy();
    }
}
