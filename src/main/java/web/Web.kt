/*
 * Starts whichever app handles ACTION_VIEW for the URL; when none is installed, startActivity
 * throws ActivityNotFoundException.
 */
package web

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web page in the browser. */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
