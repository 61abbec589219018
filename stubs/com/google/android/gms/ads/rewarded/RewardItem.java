// Stand-in for the ad service's reward (ad services are not rebuilt here).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
