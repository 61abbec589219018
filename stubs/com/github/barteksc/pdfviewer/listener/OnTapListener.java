// Stand-in for the PDF view library's tap listener (the renderer is not rebuilt here).
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent event);
}
