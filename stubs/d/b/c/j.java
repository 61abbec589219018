// Stand-in for the compat library's activity base (androidx is not served here). The reader uses
// only Activity's own members, so this adds nothing to Activity.
package d.b.c;

import android.app.Activity;

public class j extends Activity {
}
