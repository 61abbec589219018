// Stand-in for the ad service's reward listener (ad services are not rebuilt here).
package e.e.b.a.a;

public interface o {
    void a(e.e.b.a.a.f0.a reward);
}
