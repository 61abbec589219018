package app.common.ads.support;

import e.e.b.a.a.FullScreenContentCallback;
import e.e.b.a.a.f0.c_2;
import e.e.b.a.a.l;

/**
 * Full-screen callback of the rewarded ad: watching it to the end removes the banner, and a
 * failure to show is reported through the load callback that received the ad.
 */
public class RewardedAdContentCallback extends FullScreenContentCallback {
    private final c_2 loadCallback;
    private boolean shown;

    public RewardedAdContentCallback(c_2 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowed() {
        shown = true;
    }

    @Override
    public void onAdDismissed() {
        if (shown) {
            AdStatus.bannerRemoved = 1;
        }
    }

    @Override
    public void onAdFailedToShow(l error) {
        loadCallback.a(error);
    }
}
