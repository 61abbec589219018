// Stand-in for the ad service's request maker (ad services are not rebuilt here).
package e.e.b.a.e.a;

import android.content.Context;

public class fr2 {
    public static final fr2 a = new fr2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
