// Stand-in for androidx.work:work-multiprocess (not served): RemoteListenableWorker with the members the app calls.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A worker whose work runs in another process of the app; in this stand-in startRemoteWork runs in
 * the calling process, as there is no remote service to bind.
 */
public abstract class RemoteListenableWorker extends ListenableWorker {
    /** The log tag. */
    public static final String D = "WM-RemoteListenableWorker";

    /** The client that holds the binding to the remote worker service. */
    public final ListenableWorkerImplClient w;

    public RemoteListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        w = new ListenableWorkerImplClient(appContext);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The library first needs the remote service's package and class names in the input data
        // and fails without them; this stub checks neither.
        return startRemoteWork();
    }

    @NonNull
    public abstract ListenableFuture<Result> startRemoteWork();
}
