package in.privatix.up.ncertmaths11h;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here, Robolectric: mvn -B test -Dtest=RunApp -Dchapter=N
 * opens the launcher, clicks chapter N, starts the reader from the intent the launcher sent and
 * saves both screens under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    static MainActivity launcher;
    static Intent sent;

    /** Launches the launcher, clicks the row of the chapter and starts the reader as it asks. */
    static ActivityController<pdfView> open(int chapter) {
        launcher = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        list.setSelection(chapter - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(chapter - 1 - list.getFirstVisiblePosition());
        list.performItemClick(row, chapter - 1, list.getItemIdAtPosition(chapter - 1));
        sent = shadowOf(launcher).getNextStartedActivity();
        ActivityController<pdfView> reader = Robolectric.buildActivity(pdfView.class, sent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    @Test
    public void run() throws Exception {
        int chapter = Integer.getInteger("chapter", 1);
        pdfView reader = open(chapter).get();
        save(launcher, "launcher.png");
        save(reader, "reader-chapter" + chapter + ".png");
    }
}
