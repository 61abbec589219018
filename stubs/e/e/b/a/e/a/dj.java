// Stand-in for the ad service's rewarded load answer (ad services are not rebuilt here): the ad, or
// "no fill" while a test has set AdView.noFill.
package e.e.b.a.e.a;

import com.google.android.gms.ads.AdView;

import e.e.b.a.a.f0.c_2;
import e.e.b.a.a.l;

public class dj {
    private final c_2 callback;
    private final aj ad;

    public dj(c_2 callback, aj ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a() {
        if (AdView.noFill) {
            callback.a(new l("No fill."));
        } else {
            callback.b(ad);
        }
    }
}
