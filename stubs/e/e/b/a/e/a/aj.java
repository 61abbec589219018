// Stand-in for the ad service's rewarded ad being loaded (ad services are not rebuilt here): a_4
// loads it, b is the Context it was made with.
package e.e.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class aj extends RewardedAd {
    public final ri a_4 = new ri();
    public final Context b;

    public aj(Context context, String adUnitId) {
        b = context;
    }
}
