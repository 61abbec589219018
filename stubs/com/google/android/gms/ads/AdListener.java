// Stand-in for the ad service's banner listener (ad services are not rebuilt here).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
