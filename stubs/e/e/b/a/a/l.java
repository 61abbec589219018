// Stand-in for the ad service's load error (ad services are not rebuilt here).
package e.e.b.a.a;

public class l {
    public final String message;

    public l(String message) {
        this.message = message;
    }
}
