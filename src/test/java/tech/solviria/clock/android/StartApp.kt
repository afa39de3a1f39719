/*
 * Runs the app headless for a manual look. A local photo server stands in for the remote one, and
 * every manifest service is made bindable. The chosen activity is launched with intent options
 * taken from system properties, and the result is printed and drawn to a PNG. The main looper is
 * idled after the launch and again in a timed loop, so posted work and background loads land
 * before the dump. dump walks the view tree depth first and hands each Compose root to semantics,
 * and both fill one shared list of visible texts.
 */
package tech.solviria.clock.android

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoserver.LocalPhotoServer

/**
 * The start command (see README): builds MDClockApp from the manifest, launches the launcher activity or
 * -Dstart.activity=CLASS with -Dstart.action=ACTION and -Dstart.extras=k=v,k2=v2, then prints the visible
 * texts and the view tree and writes target/start.png. The photo service is the local stand-in; when the launched
 * activity finishes and has started another, that one is shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * Order matters here: the base URL property must be set before anything builds the API client,
     * and the permission and service bindings must be in place before the activity's setup runs
     * its lifecycle.
     */
    @Test
    fun start() {
        // As in the tests: the photo service's stand-in, before the API client is first built.
        System.setProperty("photo.api.base_url", LocalPhotoServer(File("stubs/photoserver/photos")).start(0).baseUrl())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        // Android grants this normal permission at install; Robolectric only when asked (RevenueCat checks it).
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // As Android does, a bindService call reaches that service's own binder (Robolectric hands back none unless told).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty().forEach {
            // A service whose class can't be loaded, or whose create() throws, is skipped, so one
            // bad entry doesn't stop the launch.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(it.name) as Class<out Service>).create().get()
                val component = ComponentName(app, it.name)
                val intent = Intent().setComponent(component)
                // The binder from the service's own onBind is registered for an intent that names
                // exactly that component, so a bindService call with that component receives it.
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
            }
        }
        // A blank -Dstart.activity counts as unset, and then the launcher intent's class is used;
        // the !! fail at once if the manifest has no launcher activity.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val intent = Intent(app, cls)
        System.getProperty("start.action")?.takeIf { it.isNotBlank() }?.let { intent.action = it }
        // The string is split on commas, and only pieces containing '=' are kept; limit = 2 keeps
        // any later '=' in the value. For example, "n=3,dark=true,q=a=b" gives Int 3, Boolean true
        // and String "a=b", while "3.5" stays a String.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (k, v) = it.split('=', limit = 2)
            when {
                v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                else -> intent.putExtra(k, v)
            }
        }
        // setup() takes the activity through create, start, resume and visible, and the idle after
        // it runs whatever the activity posted, such as a redirect started in onCreate.
        var activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // This is read only once, because nextStartedActivity removes the intent from the shadow's
        // queue.
        val started = shadowOf(activity).nextStartedActivity
        println("activity: $name${if (activity.isFinishing) " (finishing)" else ""}")
        started?.let { println("it started: ${it.component?.className ?: it.action}") }
        // Only an explicit intent can be followed. One that carries only an action is printed but
        // not launched, and the first activity stays shown.
        if (activity.isFinishing && started?.component != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<out Activity>, started).setup().get()
            println("shown: ${activity.javaClass.name}")
        }
        // Lets the loads in the background (photos, Glide) come back before the screen is drawn.
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        println("view tree:")
        dump(root, 0, texts)
        println("visible texts: $texts")
        // A decor view that was never laid out has zero size, and createBitmap would throw on it,
        // so no screenshot is taken then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath}")
        }
    }

    /**
     * Prints one line per view, indented two spaces per level of depth, with its entry name, a
     * hidden mark and its text; only shown views with non-blank text are added to texts.
     */
    private fun dump(view: View, depth: Int, texts: MutableList<String>) {
        // Ids of 0 or NO_ID are skipped. An id with no resource entry throws, and the view is then
        // printed without a name.
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.toString().orEmpty()
        if (view.isShown && text.isNotBlank()) texts += text
        println("  ".repeat(depth) + view.javaClass.simpleName + id + (if (view.isShown) "" else " (hidden)") +
            if (text.isNotEmpty()) " \"$text\"" else "")
        (view as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.let { semantics(it, depth + 1, texts) }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, texts)
    }

    /**
     * Adds each node's Text values, joined by spaces. Nodes without text are not printed, but
     * their children are still visited. Unlike dump, this doesn't check whether the node is shown.
     */
    private fun semantics(node: SemanticsNode, depth: Int, texts: MutableList<String>) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()
        if (text.isNotBlank()) {
            texts += text
            println("  ".repeat(depth) + "compose \"$text\"")
        }
        node.children.forEach { semantics(it, depth + 1, texts) }
    }
}
