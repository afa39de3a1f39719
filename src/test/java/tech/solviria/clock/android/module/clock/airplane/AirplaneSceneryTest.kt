/*
 * Runs the airplane clock face against a local photo server. MainUI opens the face, and its view
 * model fetches a day or night photo chosen by the local hour. The image viewer credits that photo
 * and saves it through MediaStore, and a WorkManager worker preloads photos into Glide's cache.
 * The time of day is set by switching the default time zone, which is restored after each test.
 * waitFor polls a condition while idling the main looper, because loads finish on background
 * threads and post back.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.clock.model.ClockItem
import app.font.AppGlobals
import clocksettings.ClockSettings
import com.bumptech.glide.Glide
import java.io.File
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photoserver.LocalPhotoServer
import tech.solviria.clock.android.data.ClockRepository
import tech.solviria.clock.android.data.model.SplashImageTheme
import tech.solviria.clock.android.data.worker.PreloadImageAssetsWorker
import tech.solviria.clock.android.module.main.MainUI

@RunWith(RobolectricTestRunner::class)
class AirplaneSceneryTest {
    companion object {
        // The API client is built once per process, so the stand-in server lives as long.
        val server: LocalPhotoServer by lazy {
            LocalPhotoServer(File("stubs/photoserver/photos")).start(0).also {
                System.setProperty("photo.api.base_url", it.baseUrl())
            }
        }
    }

    private val zone = TimeZone.getDefault()

    @Before
    fun freshInstall() {
        // Reading the lazy value starts the server and sets its URL property before the first test
        // needs it.
        server
        // commit, so the clear is written before MainUI reads the preferences.
        AppGlobals.prefs.edit().clear().commit()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
        // A device always has a brightness setting; the sun visor starts from it.
        Settings.System.putInt(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    // Puts the local clock at the given hour by choosing the time zone.
    private fun atLocalHour(hour: Int) {
        // For example, with the UTC hour at 20 and a wanted hour of 12, (12 − 20 + 36) % 24 − 12 =
        // −8 gives "GMT-08:00", and 20 − 8 = 12. The +36 keeps the sum positive, so offsets run
        // from −12 to +11.
        val utcHour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // %+03d always writes a sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (hour - utcHour + 36) % 24 - 12)))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Twenty seconds of wall time, polled every 20 ms, with the main looper idled on each
        // round.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth first, the view itself before its children; returns null if nothing in the tree is of
     * that type.
     */
    private fun find(view: View, type: Class<*>): View? =
        if (type.isInstance(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun startFace(): Pair<MainUI, AirplaneClockWindow> {
        // Marks onboarding as finished and makes the airplane face the last session's clock, which
        // the test expects MainUI to open.
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, ClockItem.AIRPLANE.type.value, false)
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no AirplaneClockWindow was inflated.
        return ui to find(ui.window.decorView, AirplaneClockWindow::class.java) as AirplaneClockWindow
    }

    /**
     * Invokes AirplaneLazyProvider(1, face) and casts the result to AirplaneSceneryViewModel.
     */
    private fun viewModelOf(face: AirplaneClockWindow) = AirplaneLazyProvider(1, face)() as AirplaneSceneryViewModel

    @Test
    fun faceLoadsTheSceneryOfTheTimeOfDayIntoRoom() {
        // Noon local time, so a day photo is expected.
        atLocalHour(12)
        val (_, face) = startFace()
        val viewModel = viewModelOf(face)
        waitFor("scenery") { viewModel.sceneryAlias.value != null }
        val photo = viewModel.sceneryAlias.value!!
        assertTrue(photo.isForDay)
        assertTrue(photo.regularResolutionURL, photo.regularResolutionURL.startsWith(server.baseUrl() + "/images/MCJv-ZsD26Q/"))
        // The photo replaces the window's placeholder, and the face takes the theme of its colour.
        waitFor("photo in the window") { face.binding.frameContainer.scenery.drawable is BitmapDrawable }
        assertEquals(photo.calculateProperTheme().backgroundColor, (face.binding.layout.background as ColorDrawable).color)
        // The service's answer is now in Room: the cache alone (no request) gives a day photo.
        val cached = runBlocking { ClockRepository().fetchThemedSplashImage(0, SplashImageTheme.DAY) }!!
        assertTrue(cached.isForDay)
        // The bottom bar shows the next stop from the photo of the next hour.
        waitFor("next stop") { viewModel.stateAlias.value != null }
        // stateAlias arrives after the scenery, and its location must be the bottom bar's text.
        assertEquals(viewModel.stateAlias.value!!.displayLocation, face.clockBottomRef!!.binding!!.location.text.toString())
    }

    @Test
    fun atNightTheFaceShowsANightPhoto() {
        // One in the morning local time, for which a night photo is expected.
        atLocalHour(1)
        val (_, face) = startFace()
        val viewModel = viewModelOf(face)
        waitFor("scenery") { viewModel.sceneryAlias.value != null }
        assertTrue(!viewModel.sceneryAlias.value!!.isForDay)
        assertTrue(viewModel.sceneryAlias.value!!.regularResolutionURL.contains("/images/sUsTn8Ir2gE/"))
    }

    @Test
    fun tapOpensTheViewerWithTheAuthorLinkAndDownloadSavesToPictures() {
        atLocalHour(12)
        val (ui, face) = startFace()
        // The activity that the tap starts is read from MainUI's queue.
        face.binding.frameContainer.scenery.performClick()
        val intent = shadowOf(ui).nextStartedActivity
        assertEquals(AirplaneImageViewerUI::class.java.name, intent.component!!.className)

        // The viewer is built from that same intent.
        val viewer = Robolectric.buildActivity(AirplaneImageViewerUI::class.java, intent).setup().get()
        waitFor("viewer photo") { viewer.viewModel.sceneryAlias.value != null }
        val photo = viewer.viewModel.sceneryAlias.value!!
        assertEquals("Photo by ${photo.userdisplayname} on Unsplash", viewer.binding.credit.text.toString())
        waitFor("viewer image") { viewer.binding.image.drawable is BitmapDrawable }
        // Tapping the credit must open the photo's link with ACTION_VIEW.
        viewer.binding.credit.performClick()
        val link = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(photo.openLink, link.dataString)

        viewer.binding.download.performClick()
        val resolver = shadowOf(viewer.contentResolver)
        // A save consists of an insert followed by an update, so the wait is for both.
        waitFor("saved photo") { resolver.insertStatements.isNotEmpty() && resolver.updateStatements.isNotEmpty() }
        val saved = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals(Environment.DIRECTORY_DCIM, saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val name = saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        // The test reads the saved copy from the app's external DCIM directory under the inserted
        // display name.
        val file = File(viewer.getExternalFilesDir(Environment.DIRECTORY_DCIM), name)
        // The bytes saved are the photo the service serves for the download.
        val served = File("stubs/photoserver/photos/MCJv-ZsD26Q/${photo.id}.jpg")
        assertTrue(file.readBytes().contentEquals(served.readBytes()))
        // The final update sets IS_PENDING to 0.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.Images.Media.IS_PENDING))
    }

    @Test
    fun preloadWorkerLoadsTheGivenUrlsAndFailsWithoutAny() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The parameters are built by hand, with run-attempt count and generation both 0. The
        // progress and foreground updaters throw, so any call to either fails the run.
        fun worker(input: Data) = PreloadImageAssetsWorker(context, WorkerParameters(UUID.randomUUID(), input, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }))
        fun cached(url: String): Boolean {
            var hit: Boolean? = null
            // Glide's get() blocks, so it runs on its own thread while waitFor idles the main
            // looper. With onlyRetrieveFromCache a miss fails the request, so a success means the
            // url was cached.
            Thread { hit = runCatching { Glide.with(context).load(url).onlyRetrieveFromCache(true).submit().get() }.isSuccess }.start()
            waitFor("cache of $url") { hit != null }
            return hit!!
        }
        // At 7 the day photos (those of an hour ago) are dropped, so new ones are fetched and stored.
        atLocalHour(7)
        val workManager = WorkManagerImpl.getInstance(context)
        // Cancelling, then waiting on the result, starts the test with no queued work.
        workManager.cancelAllWork().result.get()
        // The fetch is what must enqueue the preload work, tagged with the worker's class name.
        val photo = runBlocking { ClockRepository().fetchSplashImage(true) }
        val tag = PreloadImageAssetsWorker::class.java.name
        waitFor("preload enqueued") { workManager.getWorkInfosByTag(tag).get().any { it.state == WorkInfo.State.ENQUEUED } }
        val work = workManager.getWorkInfosByTag(tag).get().single { it.state == WorkInfo.State.ENQUEUED }
        // The WorkSpec is read on another thread, off the main looper.
        val urls = Executors.newSingleThreadExecutor().submit<Array<String>?> {
            workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input.getStringArray(PreloadImageAssetsWorker.KEY)
        }.get()!!
        assertTrue(urls.all { it.startsWith(server.baseUrl() + "/images/MCJv-ZsD26Q/") } && photo.regularResolutionURL in urls)
        // Both Glide caches are emptied so that a later hit can only come from the worker;
        // clearDiskCache runs on its own thread, which is joined before going on.
        Glide.get(context).clearMemory()
        Thread { Glide.get(context).clearDiskCache() }.apply { start() }.join()
        // WorkManager runs work in its default process (":remote") only; the work is started as JobScheduler would.
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(work.id.toString(), 0)), null)
        // The run is awaited until WorkInfo reports SUCCEEDED.
        waitFor("preload") { workManager.getWorkInfoById(work.id).get().state == WorkInfo.State.SUCCEEDED }
        urls.forEach { assertTrue(it, cached(it)) }
        // With empty input data the worker must return failure.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker(Data.EMPTY).doWork() })
    }
}
