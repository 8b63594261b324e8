/*
 * Shows a menu of six call screens with no ads. The endvideo method maps imag1 through imag6 to
 * callbts1 through callbts6 and finishes itself each time. Every callbts and end screen comes back
 * here by starting a new videocall, so this screen is created again on each round rather than
 * resumed.
 */
package com.lanletia.bts.video.call.rba;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class videocall extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall);


    }

    public void endvideo(View v) {
        // A view id outside imag1 to imag6 matches no case, so nothing starts and this screen
        // stays open.
        switch (v.getId()){
            case R.id.imag1:
                startActivity(new Intent(this,callbts1.class));
                // Finishing here keeps only one videocall in the back stack, since the following
                // screens start a new one when they return.
                finish();
                break;
            case R.id.imag2:
                startActivity(new Intent(this,callbts2.class));
                finish();
                break;
            case R.id.imag3:
                startActivity(new Intent(this,callbts3.class));
                finish();
                break;
            case R.id.imag4:
                startActivity(new Intent(this,callbts4.class));
                finish();
                break;
            case R.id.imag5:
                startActivity(new Intent(this,callbts5.class));
                finish();
                break;
            case R.id.imag6:
                startActivity(new Intent(this,callbts6.class));
                finish();
                break;
        }
    }
}
