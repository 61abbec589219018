// Stand-in for the ad service's rewarded ad (ad services are not rebuilt here). Showing it calls
// "shown", then the reward listener, then "dismissed"; while a test has set AdView.noFill it fails.
package e.e.b.a.a.f0;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

import e.e.b.a.a.FullScreenContentCallback;
import e.e.b.a.a.l;
import e.e.b.a.a.o;

public class b {
    private FullScreenContentCallback callback;

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void b(Activity activity, o listener) {
        if (AdView.noFill) {
            callback.onAdFailedToShow(new l("The ad failed to show."));
            return;
        }
        callback.onAdShowed();
        listener.a(new a());
        callback.onAdDismissed();
    }
}
