// Stand-in for the ad service's reward (ad services are not rebuilt here).
package e.e.b.a.a.f0;

public class a {
}
