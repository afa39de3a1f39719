/*
 * Builds a new Uploader on each get() by asking nine providers for its dependencies and passing
 * them to the constructor. Each provider slot must already hold an InstanceProvider; an unset slot
 * throws NullPointerException when get() is called. The values are read fresh on each call, so any
 * sharing between Uploaders depends on what the providers return.
 */
package app.ui;

import android.content.Context;

import events.EventStore;
import inject.InstanceProvider;
import scheduling.EventScheduler;
import scheduling.SchedulerConfig;
import sync.SynchronizationGuard;
import timing.Clock;
import upload.UploadScheduler;
import upload.Uploader;

import java.util.concurrent.Executor;

public final class RendererFactory implements InstanceProvider {
    public Object schedulerProvider;
    public Object uploaderProvider;
    public Object configProvider;
    public Object executorProvider;
    public Object guardProvider;
    public Object workerProvider;
    public Object timeProvider;
    public Object contextProvider;
    public Object eventStoreProvider;

    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) contextProvider).get();
        EventStore eventStore = (EventStore) ((InstanceProvider) eventStoreProvider).get();
        EventScheduler scheduler = (EventScheduler) ((InstanceProvider) schedulerProvider).get();
        UploadScheduler uploader = (UploadScheduler) ((InstanceProvider) uploaderProvider).get();
        Executor executor = (Executor) ((InstanceProvider) executorProvider).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((InstanceProvider) guardProvider).get();
        // workerProvider supplies the first Clock and timeProvider the second, in the order the
        // Uploader constructor expects.
        Clock clock = (Clock) ((InstanceProvider) workerProvider).get();
        Clock uptimeClock = (Clock) ((InstanceProvider) timeProvider).get();
        SchedulerConfig config = (SchedulerConfig) ((InstanceProvider) configProvider).get();

        return new Uploader(context, eventStore, scheduler, uploader, executor, guard, clock, uptimeClock, config);
    }
}
