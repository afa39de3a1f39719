/*
 * A Runnable that calls a() on its target when run. The stored kind selects a switch branch, but
 * case 0 and default make the same call.
 */
package app.installations;

public final class InstallationTask implements Runnable {
    public final int kind;

    public final com.google.firebase.installations.a_2 target;

    public InstallationTask(com.google.firebase.installations.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int k = kind;
        com.google.firebase.installations.a_2 target = this.target;
        switch (k) {
            case 0 -> target.a();
            default -> target.a();
        }
    }
}
