// Stand-in for the ad service's banner view (ad services are not rebuilt here). A request is answered
// on the main thread after the call returns: a blank placeholder banner, or "no fill" while a test
// has set noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** Set only by a test's own call: ad requests answer "no fill" and showing an ad fails. */
    public static boolean noFill;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                loaded = true;
                invalidate();
                listener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawColor(Color.rgb(255, 193, 7));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 2f);
            canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
        }
    }
}
