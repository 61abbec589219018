// Stand-in for the ad service's full-screen callback (ad services are not rebuilt here).
package e.e.b.a.a;

public class FullScreenContentCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(l error) {
    }
}
