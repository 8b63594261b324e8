/*
 * Plays a ringing sound and waits for end3 to choose the outcome. imag1 opens the end4 clip screen
 * with no ad. imag2 returns to videocall and shows the interstitial, or a StartApp ad if the
 * interstitial has not loaded yet. Both branches finish this screen, so it is not left in the back
 * stack under the next one.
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

public class callbts4 extends AppCompatActivity {

    MediaPlayer sound;
    /**
     * Created and loaded in onCreate; it is read only in end3's imag2 branch.
     */
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callbts4);

        // The sound starts with the screen and is stopped when one of end3()'s two branches
        // runs. It is released when the screen is destroyed, Back included.
        sound = MediaPlayer.create(this,R.raw.mus);
        sound.start();

        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();
    }

    public void end3(View view) {
        // Clicks from views other than imag1 or imag2 match no case and change nothing.
        switch (view.getId()){
            case R.id.imag1:
                startActivity(new Intent(this,end4.class));
                sound.stop();
                finish();
                break;
            case R.id.imag2:
                startActivity(new Intent(this,videocall.class));
                sound.stop();
                // If the interstitial's asynchronous load has not completed, isAdLoaded returns
                // false and the StartApp ad is used.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }else startAppAd.showAd();
                finish();
                break;
        }
    }

    /**
     * After release this MediaPlayer cannot be used again, so release has to stay the last use of
     * the sound field.
     */
    @Override
    protected void onDestroy() {
        sound.release();
        super.onDestroy();
    }
}
