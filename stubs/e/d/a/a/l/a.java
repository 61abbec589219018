// Stand-in for the PDF view library's scroll handle (the renderer is not rebuilt here). The view
// draws it at its edge with the number of the page shown.
package e.d.a.a.l;

import android.content.Context;

public class a {
    public a(Context context) {
    }
}
