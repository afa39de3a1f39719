/*
 * Lets a thread wait on a CountDownLatch until an image load ends.
 */
package tech.solviria.clock.android.data.worker;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CountDownLatch;

import request.ImageLoadListener;

/** Counts the latch down once a load ends, whether it succeeded or failed. */
public final class GlideLatchListener implements ImageLoadListener {
    /**
     * Shared with the waiting thread; each outcome counts down once, so a latch made with count 1
     * opens on the first success or failure.
     */
    public final CountDownLatch latch;

    public GlideLatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final boolean onResourceReady(Object resource) {
        this.latch.countDown();
        // Both callbacks return true whatever the outcome.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception) {
        this.latch.countDown();
        return true;
    }
}
