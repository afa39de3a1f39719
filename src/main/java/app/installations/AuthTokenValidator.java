/*
 * Decides whether a stored installation's auth token needs refreshing. A missing token counts as
 * expiring, and otherwise expiry is the creation time plus the lifetime, both in seconds.
 */
package app.installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

public final class AuthTokenValidator {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    public static AuthTokenValidator instance;

    public static final Pattern AUTH_TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock clock;

    public AuthTokenValidator(Clock clock) {
        this.clock = clock;
    }

    public final boolean isExpiringSoon(PersistedInstallationEntry entity) {
        if (TextUtils.isEmpty(entity.getAuthToken())) {
            return true;
        }
        long expiresInSecs = entity.getTokenCreationEpochInSecs() + entity.getExpiresInSecs();
        TimeUnit millis = TimeUnit.MILLISECONDS;
        this.clock.getClass();
        long nowSecs = millis.toSeconds(System.currentTimeMillis());
        // The token counts as expiring once less than an hour remains. For example, created at
        // 1000 with a lifetime of 3600 gives 4600, so at now 1000 it is kept (4600 < 4600 is
        // false), and at 1001 it is expiring.
        return expiresInSecs < nowSecs + ONE_HOUR_SECONDS;
    }
}
