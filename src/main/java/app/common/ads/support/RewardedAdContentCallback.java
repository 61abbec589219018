package app.common.ads.support;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Full-screen callback of the rewarded ad: watching it to the end removes the banner, and a
 * failure to show is reported through the load callback that received the ad.
 */
public class RewardedAdContentCallback extends FullScreenContentCallback {
    private final RewardedAdLoadCallback loadCallback;
    private boolean shown;

    public RewardedAdContentCallback(RewardedAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        shown = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (shown) {
            AdStatus.bannerRemoved = 1;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
        loadCallback.onAdFailedToLoad(error);
    }
}
