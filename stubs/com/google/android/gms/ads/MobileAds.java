// Stand-in for the ad service's set-up: it only takes its arguments.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
