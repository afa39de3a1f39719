/*
 * Answers a pending token request from a stored entry only when its status is REGISTERED and its
 * token has at least an hour left. It wraps the token, lifetime and creation time into an
 * InstallationToken for the callback.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import persistence.InstallationEntry;
import tasks.ResultSource;

public final class RegisteredStateHandler implements RegistrationStateHandler {
    public final AuthTokenValidator validator;

    public final ResultSource callback;

    public RegisteredStateHandler(AuthTokenValidator validator, ResultSource callback) {
        this.validator = validator;
        this.callback = callback;
    }

    @Override
    public final boolean tryHandle(InstallationEntry entity) {
        PersistedInstallation$RegistrationStatus status = entity.registrationStatus;
        // Returning false here leaves the callback untouched.
        if (status != PersistedInstallation$RegistrationStatus.REGISTERED || this.validator.isExpiringSoon(entity)) {
            return false;
        }
        // The token field is read directly here, while the expiry check above goes through
        // getAuthToken().
        String token = entity.authToken;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        InstallationToken result = new InstallationToken(token, entity.expiresInSecs, entity.tokenCreationEpochInSecs);
        this.callback.setResult(result);
        return true;
    }

    /**
     * Every exception is passed to the callback, and the method reports it as handled by returning
     * true.
     */
    @Override
    public final boolean handleException(Exception ex) {
        this.callback.trySetException(ex);
        return true;
    }
}
