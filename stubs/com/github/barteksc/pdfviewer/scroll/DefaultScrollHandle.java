// Stand-in for the PDF view library's scroll handle (the renderer is not rebuilt here). The view
// draws it at its edge with the number of the page shown.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
