/*
 * Robolectric tests of the widget config store: configs written through WidgetConfigDatabase's DAO
 * are replaced when their widget id repeats and removed by a list of ids. Each test first nulls
 * the shared instance so that instance() opens the database anew.
 */
package widget2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase

@RunWith(RobolectricTestRunner::class)
class WidgetConfigStoreTest {
    /**
     * Configs built here differ only in id, theme and the last argument, so equality checks
     * compare whole rows.
     */
    private fun config(id: Int, theme: String = "DARK", neon: String? = null) =
        WidgetConfig(id, false, true, "neon", theme, WidgetStyleType.SMALL.value, null, true, null, neon)

    // Each test runs in a fresh application, so the shared handle is opened again.
    @Before
    fun reopen() {
        WidgetConfigDatabase.instance = null
    }

    @Test
    fun aConfirmedConfigIsStoredAndReplacedByItsWidgetId() {
        val dao = WidgetConfigDatabase.instance().getWidgetConfigDao()
        dao.upsert(config(7))
        dao.upsert(config(7, theme = "LIGHT", neon = "noodle"))
        dao.upsert(config(8))
        assertEquals(config(7, theme = "LIGHT", neon = "noodle"), dao.findByWidgetId(7))
        // Sorted, so the check holds whatever order getWidgetConf returns.
        assertEquals(listOf(7, 8), dao.getWidgetConf().map { it.widgetId }.sorted())
    }

    @Test
    fun deletingWidgetIdsRemovesOnlyTheirConfigs() {
        val dao = WidgetConfigDatabase.instance().getWidgetConfigDao()
        dao.upsert(config(21))
        dao.upsert(config(22))
        dao.upsert(config(23))
        dao.deleteByWidgetIds(intArrayOf(21, 23))
        assertNull(dao.findByWidgetId(21))
        // Exact list equality: only widget 22's config remains.
        assertEquals(listOf(config(22)), dao.getWidgetConf())
    }
}
