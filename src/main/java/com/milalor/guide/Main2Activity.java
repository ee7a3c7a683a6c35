/*
 * Shows a screen with one image button. Tapping it shows a blocking spinner and requests an
 * interstitial ad. Once that request either loads or fails, it dismisses the spinner and starts
 * Main3Activity. The ad listener is the only path onward, so the next screen waits for the ad
 * result.
 */
package com.milalor.guide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {

    ImageView button;
    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        button =findViewById(R.id.imageButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new non-cancelable dialog and a new ad are built on each tap, so every tap
                // sends its own ad request and the fields point at the latest one.
                progressDialog2 = new ProgressDialog(Main2Activity.this);
                progressDialog2.setMessage("Loading data...");
                progressDialog2.setTitle("JUST WAIT..");
                progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog2.setCancelable(false);
                progressDialog2.show();
                mInterstitialAd = new InterstitialAd(Main2Activity.this);
                mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                        progressDialog2.dismiss();
                        // The next activity is started before the ad is shown, so the interstitial
                        // appears over Main3Activity.
                        startActivity(new Intent(getApplicationContext(), Main3Activity.class));
                        mInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int i )
                    {
                        progressDialog2.dismiss();
                        startActivity(new Intent(getApplicationContext(), Main3Activity.class));
                        mInterstitialAd.show();
                        // On failure the user also gets a long toast asking to check the
                        // connection, after already moving on.
                        Toast.makeText(Main2Activity.this, "Check Your Connexition Internet and press Accept Button again", Toast.LENGTH_LONG).show();
                    }
                });

            }
        });
    }
}
