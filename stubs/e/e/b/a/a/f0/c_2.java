// Stand-in for the ad service's rewarded load callback (ad services are not rebuilt here): a when
// the load failed, b with the ad when it loaded.
package e.e.b.a.a.f0;

import e.e.b.a.a.l;

public abstract class c_2 {
    public abstract void a(l error);

    public abstract void b(Object ad);
}
