/*
 * Robolectric tests of the reader's banner, its remove-banner panel and the rewarded ad that
 * removes it. They drive the static flags AdStatus.bannerRemoved and AdView.noFill, which the ad
 * callbacks and loaders read. Ad answers arrive as messages posted to the main looper, so a test
 * calls idle() between a request and its check.
 */
package in.privatix.up.ncertmaths11h;

import static in.privatix.up.ncertmaths11h.ReaderTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.ads.support.AdStatus;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * Both flags are static and outlive a test, so a leftover 1 or true would make later tests
     * start with no banner or with failing ads.
     */
    @After
    public void reset() {
        AdStatus.bannerRemoved = 0;
        AdView.noFill = false;
    }

    /**
     * Reads the caption of the remove-banner panel, where the reader reports the rewarded ad's
     * loading state.
     */
    static String status(pdfView reader) {
        return ((TextView) reader.findViewById(R.id.rb_ad_status)).getText().toString();
    }

    /**
     * Runs every message waiting on the main looper, which is where banner and rewarded requests
     * are answered.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedBannerShowsWithItsCaptionWhileBarsShow() {
        pdfView reader = RunApp.open(1).get();
        assertEquals(View.VISIBLE, reader.adLayout.getVisibility());
        assertEquals(View.VISIBLE, reader.bannerText.getVisibility());
        // Down and up at the same y make a tap, not a swipe. The caption hides with the bars while
        // the banner itself stays visible.
        ReaderTest.touch(reader.chaptersView, 100, 100);
        assertEquals(View.GONE, reader.bannerText.getVisibility());
        assertEquals(View.VISIBLE, reader.adLayout.getVisibility());
    }

    @Test
    public void failedBannerIsAskedForAgainByTheTimer() throws Exception {
        AdView.noFill = true;
        pdfView reader = RunApp.open(1).get();
        assertEquals(View.GONE, reader.adLayout.getVisibility());
        assertEquals(View.GONE, reader.bannerText.getVisibility());
        AdView.noFill = false;
        // Real time passes here, and the test expects the reader to have asked again within about
        // five and a half seconds. idle() then delivers the posted answer, which sets adLoaded to
        // 1 and shows the banner and caption.
        Thread.sleep(5500);
        idle();
        assertEquals(1, reader.adLoaded);
        assertEquals(View.VISIBLE, reader.adLayout.getVisibility());
        assertEquals(View.VISIBLE, reader.bannerText.getVisibility());
    }

    @Test
    public void removedBannerIsNotAskedFor() {
        // Set before opening, so the reader finds the removal as it starts; adLoaded stays 0 and
        // neither the banner nor its caption shows.
        AdStatus.bannerRemoved = 1;
        pdfView reader = RunApp.open(1).get();
        assertEquals(0, reader.adLoaded);
        assertEquals(View.GONE, reader.adLayout.getVisibility());
        assertEquals(View.GONE, reader.bannerText.getVisibility());
    }

    @Test
    public void watchingTheRewardedAdRemovesTheBanner() {
        pdfView reader = RunApp.open(1).get();
        click(reader, "Remove banner");
        assertEquals(View.VISIBLE, reader.findViewById(R.id.rb_layout).getVisibility());
        // The first click starts the load and shows the waiting text. After idle(), the second
        // click shows the ad, whose shown-then-dismissed callbacks set bannerRemoved to 1.
        click(reader, "Watch ad");
        assertEquals("Your ad loading, please wait..", status(reader));
        idle();
        assertEquals("Ad loaded, watch now.", status(reader));
        click(reader, "Watch ad");
        assertEquals(1, AdStatus.bannerRemoved);
        // A fresh reader reads the flag again, so the removal holds for later openings.
        reader = RunApp.open(1).get();
        assertEquals(View.GONE, reader.adLayout.getVisibility());
    }

    @Test
    public void failedRewardedLoadOffersRetryAndUpdate() {
        pdfView reader = RunApp.open(1).get();
        // Set after opening, so the banner has already loaded and only the rewarded load started
        // by Remove banner fails.
        AdView.noFill = true;
        click(reader, "Remove banner");
        idle();
        assertEquals("Failed to load video ad.", status(reader));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.retry_btn).getVisibility());
        assertEquals(View.VISIBLE, reader.updateButton.getVisibility());
        AdView.noFill = false;
        reader.findViewById(R.id.retry_btn).performClick();
        assertEquals("retrying, loading ad", status(reader));
        idle();
        assertEquals("Ad loaded, watch now.", status(reader));
        click(reader, "Cancel");
        assertEquals(View.GONE, reader.findViewById(R.id.rb_layout).getVisibility());
    }

    @Test
    public void adThatFailsToShowKeepsTheBanner() {
        pdfView reader = RunApp.open(1).get();
        click(reader, "Remove banner");
        idle();
        // Set after the rewarded ad loaded, so only showing fails. The failure is passed to the
        // load callback's failure path, giving the same text as a failed load and leaving
        // bannerRemoved at 0.
        AdView.noFill = true;
        click(reader, "Watch ad");
        assertEquals("Failed to load video ad.", status(reader));
        assertEquals(View.VISIBLE, reader.updateButton.getVisibility());
        assertEquals(0, AdStatus.bannerRemoved);
    }

    @Test
    public void updateOpensStorePageInNewTask() {
        pdfView reader = RunApp.open(1).get();
        reader.updateButton.performClick();
        Intent sent = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=in.privatix.up.ncertmaths11h", sent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, sent.getFlags());
    }
}
