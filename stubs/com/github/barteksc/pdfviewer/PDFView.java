// Stand-in for the PDF view library's view (a renderer, not rebuilt here). It opens the asset, keeps
// the pages to show, the page shown, taps, swipes and night mode, and draws each page as a plain
// placeholder naming the asset and the document's page number (also its content description).
// It opens no protected document.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.IOException;

public class PDFView extends View {
    private Configurator shown;
    private int page;
    private float downY;
    private boolean moved;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String asset) {
        return new Configurator(asset);
    }

    public int getCurrentPage() {
        return page;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.abs(dy) > 16 * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    shown.onTapListener.onTap(event);
                } else if (shown.enableSwipe) {
                    show(page + (dy < 0 ? 1 : -1));
                }
                break;
        }
        return true;
    }

    /** Shows the page at that index of the pages given, kept inside them, and names it. */
    private void show(int index) {
        page = Math.max(0, Math.min(shown.pageNumbers.length - 1, index));
        setContentDescription(shown.name + ", page " + (shown.pageNumbers[page] + 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(shown.nightMode ? Color.rgb(33, 33, 33) : Color.rgb(250, 250, 245));
        paint.setColor(shown.nightMode ? Color.WHITE : Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
        canvas.drawText(getContentDescription().toString(), getWidth() / 2f, getHeight() / 2f, paint);
        if (shown.scrollHandle != null) {
            float top = getHeight() * (page + 1f) / (shown.pageNumbers.length + 1);
            paint.setColor(Color.GRAY);
            canvas.drawRect(getWidth() - 36 * density, top - 14 * density, getWidth(), top + 14 * density, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * density);
            canvas.drawText(String.valueOf(page + 1), getWidth() - 18 * density, top + 5 * density, paint);
        }
    }

    /** The settings of one load: load() shows page defaultPage of the pages pageNumbers. */
    public class Configurator {
        private final String name;
        public int[] pageNumbers;
        public boolean enableSwipe;
        public OnTapListener onTapListener;
        public int defaultPage;
        public String password;
        public DefaultScrollHandle scrollHandle;
        public boolean nightMode;

        Configurator(String name) {
            this.name = name;
        }

        public void load() {
            try {
                getContext().getAssets().open(name).close();
                shown = this;
                show(defaultPage);
            } catch (IOException ex) {
                Log.e("PDFView", "load error: " + name, ex);
                shown = null;
                setContentDescription(null);
                invalidate();
            }
        }
    }
}
