// Stand-in for the ad service's rewarded request builder (ad services are not rebuilt here).
package e.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class i1 {
    public final List<String> d = new ArrayList<String>();
}
