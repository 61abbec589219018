// Stand-in for the PDF view library's tap listener (the renderer is not rebuilt here).
package e.d.a.a.j;

import android.view.MotionEvent;

public interface j {
    boolean a(MotionEvent event);
}
