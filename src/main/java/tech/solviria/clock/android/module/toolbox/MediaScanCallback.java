package tech.solviria.clock.android.module.toolbox;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.Result;

/**
 * Completes a coroutine when the media scan ends, either with the scanned Uri or with an error.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlinx.coroutines.j_2 continuation;
    public final String path;

    public MediaScanCallback(kotlinx.coroutines.k_2 continuation, String path) {
        this.continuation = continuation;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        kotlinx.coroutines.j_2 continuation = this.continuation;
        // A null Uri means the scan failed; the continuation fails with an error naming the path.
        if (uri == null) {
            continuation.l(new Exception(androidx.privacysandbox.ads.adservices.java.internal.a_2.p(
                    new StringBuilder("File "), this.path, " could not be scanned")));
        } else {
            continuation.resumeWith(Result.constructor_impl(uri));
        }
    }
}
