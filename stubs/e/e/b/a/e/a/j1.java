// Stand-in for the ad service's rewarded request (ad services are not rebuilt here).
package e.e.b.a.e.a;

public class j1 {
    public j1(i1 builder) {
    }
}
