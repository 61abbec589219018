/*
 * Builds a plain list of sixteen rows, "Chapter 1" to "Chapter 16", as the whole screen. A tap
 * stores the one-based chapter in the reader's static currentChapter and starts the reader.
 */
package in.privatix.up.ncertmaths11h;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the 16 chapters and opens the reader at the one chosen.
 */
public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] chapters = new String[16];
        for (int i = 0; i < chapters.length; i++) {
            chapters[i] = "Chapter " + (i + 1);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, chapters));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Position is zero-based, so the first row gives chapter 1. The field is written
            // before the start call because the intent carries only the class, not the chapter.
            pdfView.currentChapter = position + 1;
            startActivity(new Intent(this, pdfView.class));
        });
        setContentView(list);
    }
}
