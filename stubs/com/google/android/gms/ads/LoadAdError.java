// Stand-in for the ad service's load error (ad services are not rebuilt here).
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
