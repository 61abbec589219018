/*
 * Robolectric tests of the chapter reader, drawn with native graphics so that pixels can be
 * sampled. Each test starts from the launcher through RunApp.open, so the chapter reaches the
 * reader through the launcher's static field. Helpers find views by their text, send made-up touch
 * sequences, read the page a PDF view names in its content description, and test one pixel for
 * night mode.
 */
package in.privatix.up.ncertmaths11h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
    /**
     * Clicks the first view whose text contains the given text, in view-tree order. If nothing
     * matches, get(0) throws IndexOutOfBoundsException.
     */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Touches the view at x 50: down at the first y, moves through the others, up at the last. */
    static void touch(View view, float... ys) {
        for (int i = 0; i < ys.length; i++) {
            // One value sends only a down; two send down then up, a tap when both y are equal;
            // three send down, move, up. With 300, 100, 100 the finger moves 200 px up, past the
            // 16 dp threshold, and dy is below 0 at the up, so the view advances one page.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < ys.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, ys[i], 0));
        }
    }

    static String shown(View pdf) {
        // PDFView names the asset and the one-based document page, for example "chapters.pdf, page
        // 35". After a failed load the description is null and toString throws.
        return pdf.getContentDescription().toString();
    }

    static boolean dark(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples the blue channel at (1,1): the night background gives 33 and the day background
        // 245, so 128 separates them. The view must already have a size, because createBitmap
        // rejects a width or height of 0.
        return (bitmap.getPixel(1, 1) & 0xff) < 128;
    }

    @Test
    public void launcherStartsReaderOfChosenChapter() {
        pdfView reader = RunApp.open(2).get();
        assertEquals(pdfView.class.getName(), RunApp.sent.getComponent().getClassName());
        // Static, and written by the launcher's click, not read from the intent.
        assertEquals(2, pdfView.currentChapter);
        assertEquals(View.VISIBLE, reader.answerBarLayout.getVisibility());
        assertEquals(View.VISIBLE, reader.backButton.getVisibility());
        assertEquals(View.VISIBLE, reader.darkButton.getVisibility());
    }

    @Test
    public void chapterShowsItsPagesAndSolutions() {
        pdfView reader = RunApp.open(2).get();
        // Chapter 2 opens at page 35 of the chapters document, and one upward swipe moves to 36.
        assertEquals("chapters.pdf, page 35", shown(reader.chaptersView));
        touch(reader.chaptersView, 300, 100, 100);
        assertEquals("chapters.pdf, page 36", shown(reader.chaptersView));
        click(reader, "Solutions");
        assertEquals(View.VISIBLE, reader.answerLayout.getVisibility());
        assertEquals("sol.pdf, page 32", shown(reader.solutionsView));
        click(reader, "Back to chapter");
        assertEquals(View.INVISIBLE, reader.answerLayout.getVisibility());
    }

    @Test
    public void rangesCoverBothDocumentsChapterByChapter() {
        pdfView reader = RunApp.open(16).get();
        assertEquals("chapters.pdf, page 404", shown(reader.chaptersView));
        assertEquals("sol.pdf, page 466", shown(reader.solutionsView));
        for (int i = 1; i < 16; i++) {
            // Each chapter starts on the page after the previous chapter ends, in both documents,
            // so the ranges leave no gap and no overlap. The cast makes both sides primitive so
            // that a numeric overload of assertEquals applies.
            assertEquals(reader.chapterEnds.get(i - 1) + 1, (int) reader.chapterStarts.get(i));
            assertEquals(reader.solutionEnds.get(i - 1) + 1, (int) reader.solutionStarts.get(i));
        }
        assertEquals(433, (int) reader.chapterEnds.get(15));
        assertEquals(498, (int) reader.solutionEnds.get(15));
    }

    @Test
    public void tapHidesAndShowsBars() {
        pdfView reader = RunApp.open(1).get();
        // Taps on either view flip one shared state: the first tap hides the bars and caption, and
        // a tap on the other view shows them again.
        touch(reader.chaptersView, 100, 100);
        assertEquals(View.GONE, reader.answerBarLayout.getVisibility());
        assertEquals(View.GONE, reader.darkButton.getVisibility());
        assertEquals(View.GONE, reader.bannerText.getVisibility());
        touch(reader.solutionsView, 100, 100);
        assertEquals(View.VISIBLE, reader.answerBarLayout.getVisibility());
        assertEquals(View.VISIBLE, reader.backButton.getVisibility());
        assertEquals(View.VISIBLE, reader.bannerText.getVisibility());
    }

    @Test
    public void nightButtonTogglesBothViewsOnThePageShown() {
        pdfView reader = RunApp.open(3).get();
        // Chapter 3 opens one page lower in each view, so after one swipe each the pages are 57
        // and 51. The toggle must keep those pages rather than return to the chapter's first page.
        touch(reader.chaptersView, 300, 100, 100);
        touch(reader.solutionsView, 300, 100, 100);
        assertFalse(dark(reader.chaptersView));
        reader.darkButton.performClick();
        assertTrue(dark(reader.chaptersView));
        assertTrue(dark(reader.solutionsView));
        assertEquals("chapters.pdf, page 57", shown(reader.chaptersView));
        assertEquals("sol.pdf, page 51", shown(reader.solutionsView));
        reader.darkButton.performClick();
        assertFalse(dark(reader.chaptersView));
        assertFalse(dark(reader.solutionsView));
        assertEquals("chapters.pdf, page 57", shown(reader.chaptersView));
    }

    @Test
    @Config(qualifiers = "night")
    public void deviceNightOpensInNightMode() {
        pdfView reader = RunApp.open(1).get();
        assertTrue(dark(reader.chaptersView));
        assertTrue(dark(reader.solutionsView));
    }

    @Test
    public void pagesAreRememberedPerChapterAndView() {
        ActivityController<pdfView> controller = RunApp.open(4);
        pdfView reader = controller.get();
        // Two swipes on the chapter and one on the solutions, then Back and full destruction.
        // Reopening chapter 4 must restore 96 and 84, so the pages outlive the activity. Chapter 5
        // then shows 105 and 99, not chapter 4's pages.
        touch(reader.chaptersView, 300, 100, 100);
        touch(reader.chaptersView, 300, 100, 100);
        touch(reader.solutionsView, 300, 100, 100);
        reader.backButton.performClick();
        assertTrue(reader.isFinishing());
        controller.pause().stop().destroy();
        reader = RunApp.open(4).get();
        assertEquals("chapters.pdf, page 96", shown(reader.chaptersView));
        assertEquals("sol.pdf, page 84", shown(reader.solutionsView));
        reader = RunApp.open(5).get();
        assertEquals("chapters.pdf, page 105", shown(reader.chaptersView));
        assertEquals("sol.pdf, page 99", shown(reader.solutionsView));
    }

    @Test
    public void backKeyClosesOverlayThenPanelThenReader() {
        pdfView reader = RunApp.open(1).get();
        // The overlay opens before the panel, yet the first Back closes the overlay, the second
        // closes the panel, and only the third finishes the reader.
        click(reader, "Solutions");
        click(reader, "Remove banner");
        reader.onBackPressed();
        assertEquals(View.INVISIBLE, reader.answerLayout.getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.rb_layout).getVisibility());
        reader.onBackPressed();
        assertEquals(View.GONE, reader.findViewById(R.id.rb_layout).getVisibility());
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
