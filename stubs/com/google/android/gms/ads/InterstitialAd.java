// Stand-in for the ad service's interstitial: its load answers no fill, so show()
// has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, while the real interstitial throws IllegalStateException from loadAd
     * when no unit id is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Answers no fill on the main looper, to the listener set by then. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
    }
}
