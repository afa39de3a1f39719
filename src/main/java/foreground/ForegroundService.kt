/*
 * Promotes the service to the foreground through ServiceCompat, with a service type chosen by API
 * level.
 */
package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat

/**
 * Puts the service in the foreground with its notification, under the same fixed id (999) that
 * the pre-Q path uses, with the service types that the manifest declares.
 */
fun startInForeground(service: Service, notification: Notification) {
    // Before Q the type is 0, meaning none; from Q on, FOREGROUND_SERVICE_TYPE_MANIFEST asks for
    // every type the manifest declares.
    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST else 0
    ServiceCompat.startForeground(service, 999, notification, type)
}
