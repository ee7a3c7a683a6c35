/*
 * Launcher screen that only forwards to Main2Activity when created, and holds the static Ads flag
 * for Main6Activity.
 */
package com.milalor.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    // Read by Main6Activity: true closes its spinner through the interstitial, false through the banner.
    public static boolean Ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It does not finish itself, so it stays beneath Main2Activity on the back stack.
        startActivity(new Intent(this, Main2Activity.class));
    }
}
