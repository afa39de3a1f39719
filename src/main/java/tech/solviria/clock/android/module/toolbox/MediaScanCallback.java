/*
 * Carries a MediaScannerConnection scan result into a waiting coroutine continuation, resuming it
 * either with the scanned Uri or with a failure.
 */
package tech.solviria.clock.android.module.toolbox;

import android.media.MediaScannerConnection;
import android.net.Uri;


public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlinx.coroutines.CancellableContinuation<? super Uri> continuation;
    public final String path;

    public MediaScanCallback(kotlinx.coroutines.CancellableContinuation<? super Uri> continuation, String path) {
        this.continuation = continuation;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        kotlinx.coroutines.CancellableContinuation<? super Uri> continuation = this.continuation;
        // A null Uri means the scan failed. The failure message names the path given at
        // construction, for example "File x.txt could not be scanned".
        if (uri == null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception(
                    "File " + this.path + " could not be scanned")));
        } else {
            continuation.resumeWith(uri);
        }
    }
}
