// Stand-in for the ad service's rewarded load answer (ad services are not rebuilt here): the ad, or
// "no fill" while a test has set AdView.noFill.
package e.e.b.a.e.a;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class dj {
    private final RewardedAdLoadCallback callback;
    private final aj ad;

    public dj(RewardedAdLoadCallback callback, aj ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a() {
        if (AdView.noFill) {
            callback.onAdFailedToLoad(new LoadAdError("No fill."));
        } else {
            callback.onAdLoaded(ad);
        }
    }
}
