/*
 * Runs one of three state changes on an AirplaneImageDownloadView, chosen at construction, so the
 * change can be posted wherever a Runnable is accepted.
 */
package tech.solviria.clock.android.module.clock.airplane;

public final class AirplaneTaskRunnable implements Runnable {
    // Selects which view callback is run.
    public final int action;

    public AirplaneTaskRunnable(AirplaneImageDownloadView airplaneImageDownloadView, int action) {
        this.action = action;
        this.view = airplaneImageDownloadView;
    }

    @Override
    public final void run() {
        // 0 sets downloading and 1 sets failed; any other value, such as 2 or -1, sets complete.
        switch (this.action) {
            case 0:
                this.view.setDownloading();
                break;
            case 1:
                this.view.setFailed();
                break;
            default:
                this.view.setComplete();
                break;
        }
    }

    public final AirplaneImageDownloadView view;
}
