// Stand-in for a library call the reader makes with itself before its ad requests. Nothing in the
// reader uses its effect or a result, so it does nothing.
package d.u;

import android.content.Context;

public class a {
    public static void r(Context context) {
    }
}
