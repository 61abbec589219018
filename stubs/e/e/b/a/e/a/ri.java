// Stand-in for the ad service's rewarded loader (ad services are not rebuilt here): the answer comes
// on the main thread after the call returns.
package e.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class ri {
    public void x0(j1 request, dj callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
