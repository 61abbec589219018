package app.common.ads.support;

/**
 * 0 while the banner is shown; 1 once a rewarded ad was watched to the end, which removes it.
 */
public class AdStatus {
    public static int bannerRemoved = 0;
}
