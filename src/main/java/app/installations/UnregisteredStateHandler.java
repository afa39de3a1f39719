/*
 * Answers an ID request with the entry's fid when its status is UNREGISTERED, REGISTERED or
 * REGISTER_ERROR. For any other status it returns false and sets nothing.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import persistence.InstallationEntry;
import tasks.ResultSource;

public final class UnregisteredStateHandler implements RegistrationStateHandler {
    public final ResultSource callback;

    public UnregisteredStateHandler(ResultSource callback) {
        this.callback = callback;
    }

    @Override
    public final boolean tryHandle(InstallationEntry entity) {
        PersistedInstallation$RegistrationStatus status = entity.registrationStatus;
        if (status != PersistedInstallation$RegistrationStatus.UNREGISTERED
            && status != PersistedInstallation$RegistrationStatus.REGISTERED
            && status != PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        // The fid is handed over as stored, with no null check.
        String fid = entity.fid;
        this.callback.trySetResult(fid);
        return true;
    }

    /**
     * Exceptions are not consumed here: returning false leaves the callback unset.
     */
    @Override
    public final boolean handleException(Exception ex) {
        return false;
    }
}
