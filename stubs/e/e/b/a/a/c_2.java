// Stand-in for the ad service's banner listener (ad services are not rebuilt here): c when a load
// failed, f when it loaded.
package e.e.b.a.a;

public class c_2 {
    public void c(l error) {
    }

    public void f() {
    }
}
