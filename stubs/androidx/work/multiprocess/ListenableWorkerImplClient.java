// Stand-in for androidx.work:work-multiprocess (not served): the client that binds the remote worker service.
package androidx.work.multiprocess;

import android.content.Context;
import android.content.ServiceConnection;

/** Holds the service connection; lock guards connection. */
public final class ListenableWorkerImplClient {
    public final Context context;
    public final Object lock = new Object();
    public ServiceConnection connection;

    public ListenableWorkerImplClient(Context context) {
        this.context = context;
    }
}
